/*
 * Declares the empty seat-cell binding. It has no variables or view fields, only the factories
 * that inflate or bind R.layout.item_seat_out.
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
 * Views and variables of R.layout.item_seat_out, an empty cell of the seat grid.
 */
public abstract class ItemSeatOutBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount, since nothing is observed.
   */
  public ItemSeatOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSeatOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemSeatOutBinding>inflateInternal(inflater, R.layout.item_seat_out, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSeatOutBinding bind(@NonNull View view) {
    return (ItemSeatOutBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_seat_out);
  }
}
