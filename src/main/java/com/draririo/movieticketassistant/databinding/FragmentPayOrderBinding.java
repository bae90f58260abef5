/*
 * Provides the payment screen's binding: it inflates R.layout.fragment_pay_order or attaches to an
 * existing view, and keeps the tvTime text view. It carries two bindable variables, the
 * OrderPayFragment page and the OrderPayModel view model. Both fields start null and are supplied
 * through the abstract setters before the layout's expressions have anything to read.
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
import com.draririo.movieticketassistant.module.order.OrderPayFragment;
import com.draririo.movieticketassistant.module.order.viewModel.OrderPayModel;

public abstract class FragmentPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  /**
   * Protected so the implementing subclass can write it; the Bindable mark gives it a BR id used
   * in property-change notifications.
   */
  @Bindable
  protected OrderPayFragment mPage;

  @Bindable
  protected OrderPayModel mViewModel;

  public FragmentPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setPage(@Nullable OrderPayFragment page);

  @Nullable
  public OrderPayFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable OrderPayModel viewModel);

  /**
   * Returns the stored reference itself, which is null until a view model has been set.
   */
  @Nullable
  public OrderPayModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument form above forwards
   * here with DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, null, false, component);
  }

  public static FragmentPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the inflate overloads, bind(View) forwards here with the default component.
   */
  @Deprecated
  public static FragmentPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayOrderBinding)bind(component, view, R.layout.fragment_pay_order);
  }
}
