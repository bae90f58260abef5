/*
 * Entry points for the empty-list layout: inflate builds its view together with its binding, and
 * bind wraps one already built, both with the default DataBindingComponent. It exposes no view
 * fields.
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
 * Views and variables of R.layout.empty_list_layout, the empty-list text.
 */
public abstract class EmptyListLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded; the subclass passes 0, so no observable can be registered.
   */
  public EmptyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<EmptyListLayoutBinding>inflateInternal(inflater, R.layout.empty_list_layout, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyListLayoutBinding bind(@NonNull View view) {
    return (EmptyListLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.empty_list_layout);
  }
}
