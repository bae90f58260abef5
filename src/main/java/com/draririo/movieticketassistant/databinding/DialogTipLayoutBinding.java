/*
 * Entry points for the empty tip dialog: inflate returns a new tree with its binding, and bind
 * wraps a tree already inflated. Both use the default DataBindingComponent.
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
 * Views and variables of R.layout.dialog_tip_layout, an empty tip dialog frame.
 */
public abstract class DialogTipLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards the slot count, which is 0 for its subclass.
   */
  public DialogTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates dialog_tip_layout and returns the binding built for its root.
    return ViewDataBinding.<DialogTipLayoutBinding>inflateInternal(inflater, R.layout.dialog_tip_layout, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTipLayoutBinding bind(@NonNull View view) {
    return (DialogTipLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_tip_layout);
  }
}
