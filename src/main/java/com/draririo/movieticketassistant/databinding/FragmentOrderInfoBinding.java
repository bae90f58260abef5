/*
 * Gives typed access to the order-info layout. It inflates R.layout.fragment_order_info or
 * attaches to an existing view, and exposes the banner and status text views as final fields. It
 * also holds the page and view-model objects that the layout's expressions read. Callers get an
 * instance through inflate or bind, then call setPage and setViewModel so the layout has objects
 * to bind against.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.module.order.OrderInfoFragment;
import com.draririo.movieticketassistant.module.order.viewModel.OrderInfoViewModel;
import com.youth.banner.Banner;

public abstract class FragmentOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected OrderInfoFragment mPage;

  @Bindable
  protected OrderInfoViewModel mViewModel;

  public FragmentOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so the concrete binding decides how the page is stored and when views refresh;
   * getPage only returns the current mPage, which is null until something sets it.
   */
  public abstract void setPage(@Nullable OrderInfoFragment page);

  @Nullable
  public OrderInfoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable OrderInfoViewModel viewModel);

  @Nullable
  public OrderInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app installed one;
   * attachToRoot follows LayoutInflater rules, so with false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_order_info, null, false, component);
  }

  public static FragmentOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_order_info, since bind looks up
    // the binding for that layout id.
    return (FragmentOrderInfoBinding)bind(component, view, R.layout.fragment_order_info);
  }
}
