/*
 * Declares the seat-cell binding. Factories inflate or bind R.layout.item_seat. The Seat set
 * through setViewModel decides the cell's colour and visibility in the Impl.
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
import com.draririo.movieticketassistant.data.bean.Seat;

/**
 * Views and variables of R.layout.item_seat, one cell of the seat grid.
 */
public abstract class ItemSeatBinding extends ViewDataBinding {
  /**
   * The Impl reads status, lovestatus, isUser and selectStatus from it on every pass.
   */
  @Bindable
  protected Seat mViewModel;

  /**
   * The Impl passes 1: the slot where it registers the seat's selectStatus.
   */
  public ItemSeatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Seat viewModel);

  @Nullable
  public Seat getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSeatBinding>inflateInternal(inflater, R.layout.item_seat, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view already inflated from item_seat.
   */
  public static ItemSeatBinding bind(@NonNull View view) {
    return (ItemSeatBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_seat);
  }
}
