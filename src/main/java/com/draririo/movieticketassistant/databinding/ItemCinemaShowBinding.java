/*
 * Binds one show row, R.layout.item_cinema_show, to a ShowBean. It declares no view fields, so the
 * layout's expressions read everything through the viewModel variable. Callers inflate or bind it
 * and then pass the ShowBean through setViewModel.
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
import com.draririo.movieticketassistant.data.bean.ShowBean;

public abstract class ItemCinemaShowBinding extends ViewDataBinding {
  /**
   * Null until a ShowBean is set; getViewModel returns this same reference.
   */
  @Bindable
  protected ShowBean mViewModel;

  public ItemCinemaShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how the bean is stored and when the row refreshes.
   */
  public abstract void setViewModel(@Nullable ShowBean viewModel);

  @Nullable
  public ShowBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCinemaShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the public three-argument form forwards here with
   * DataBindingUtil's default component, which is null unless the app installed one.
   */
  @NonNull
  @Deprecated
  public static ItemCinemaShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCinemaShowBinding>inflateInternal(inflater, R.layout.item_cinema_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCinemaShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCinemaShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCinemaShowBinding>inflateInternal(inflater, R.layout.item_cinema_show, null, false, component);
  }

  public static ItemCinemaShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_cinema_show.
   */
  @Deprecated
  public static ItemCinemaShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCinemaShowBinding)bind(component, view, R.layout.item_cinema_show);
  }
}
