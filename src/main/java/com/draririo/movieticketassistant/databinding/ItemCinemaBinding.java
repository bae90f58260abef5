/*
 * Binds one cinema row, R.layout.item_cinema, to a Cinema bean. The row has no view fields of its
 * own, so the layout reads everything through the viewModel variable. Callers inflate or bind it,
 * then call setViewModel with the Cinema to show.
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
import com.draririo.movieticketassistant.data.bean.Cinema;

public abstract class ItemCinemaBinding extends ViewDataBinding {
  /**
   * Holds the Cinema the row displays; it is null until setViewModel is called.
   */
  @Bindable
  protected Cinema mViewModel;

  /**
   * With zero local fields the base class watches no observable objects, so changes inside a
   * Cinema do not refresh the row by themselves.
   */
  public ItemCinemaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Cinema viewModel);

  @Nullable
  public Cinema getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCinemaBinding>inflateInternal(inflater, R.layout.item_cinema, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCinemaBinding>inflateInternal(inflater, R.layout.item_cinema, null, false, component);
  }

  /**
   * Finds the binding for an existing item_cinema view using the default component.
   */
  public static ItemCinemaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCinemaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCinemaBinding)bind(component, view, R.layout.item_cinema);
  }
}
