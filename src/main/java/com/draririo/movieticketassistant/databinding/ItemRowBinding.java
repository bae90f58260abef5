/*
 * Declares the row-number binding. Factories inflate or bind R.layout.item_row, and the Impl
 * writes the boxed Integer set by setViewModel as text.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.movieticketassistant.R;

/**
 * Views and variables of R.layout.item_row, one row number beside the seat grid.
 */
public abstract class ItemRowBinding extends ViewDataBinding {
  /**
   * Boxed so that a row can be unset; null reaches the Impl as null text.
   */
  @Bindable
  protected Integer mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the Impl passes
   * 0.
   */
  public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Integer viewModel);

  @Nullable
  public Integer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, R.layout.item_row, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view already inflated from item_row instead of inflating a new one.
   */
  public static ItemRowBinding bind(@NonNull View view) {
    return (ItemRowBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_row);
  }
}
