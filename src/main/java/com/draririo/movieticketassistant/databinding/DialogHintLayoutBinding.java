/*
 * Entry points for the empty hint dialog: inflate makes its views and binding at once, and bind
 * wraps existing views. Both rely on the default DataBindingComponent, and no view or variable is
 * exposed.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.movieticketassistant.R;

/**
 * Views and variables of R.layout.dialog_hint_layout, an empty hint dialog frame.
 */
public abstract class DialogHintLayoutBinding extends ViewDataBinding {
  /**
   * The slot count is forwarded unchanged; its subclass passes 0.
   */
  public DialogHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached tree that the caller adds itself.
    return ViewDataBinding.<DialogHintLayoutBinding>inflateInternal(inflater, R.layout.dialog_hint_layout, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHintLayoutBinding bind(@NonNull View view) {
    return (DialogHintLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_hint_layout);
  }
}
