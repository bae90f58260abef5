/*
 * Declares the date-strip day binding. Factories inflate or bind R.layout.item_time. The TimeBean
 * set through setViewModel supplies the label and selection state to the Impl.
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
import com.draririo.movieticketassistant.data.bean.TimeBean;

/**
 * Views and variables of R.layout.item_time, one day of a date strip.
 */
public abstract class ItemTimeBinding extends ViewDataBinding {
  /**
   * The Impl reads week and selectStatus from it on each pass.
   */
  @Bindable
  protected TimeBean mViewModel;

  /**
   * The Impl passes 1: the slot for the day's selectStatus.
   */
  public ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TimeBean viewModel);

  @Nullable
  public TimeBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view already inflated from item_time.
   */
  public static ItemTimeBinding bind(@NonNull View view) {
    return (ItemTimeBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_time);
  }
}
