/*
 * Entry points for the empty-page layout: inflate creates its view and binding in one call, and
 * bind wraps a view already inflated from it. Both use the default DataBindingComponent, and no
 * view field is exposed.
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
 * Views and variables of R.layout.empty_layout, the empty-page text.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
  /**
   * The slot count is forwarded to ViewDataBinding unchanged.
   */
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id empty_layout picks the binding class before the cast.
   */
  public static EmptyLayoutBinding bind(@NonNull View view) {
    return (EmptyLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.empty_layout);
  }
}
