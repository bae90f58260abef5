/*
 * Declares the CityBean variable of a city cell and the static ways to build its binding, with no
 * views exposed by id. inflate and bind pass R.layout.item_hot_city with the library's default
 * component, so the library picks the concrete binding. That binding supplies setViewModel, and
 * getViewModel returns the bean it last stored in mViewModel.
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
import com.draririo.movieticketassistant.data.bean.CityBean;

/**
 * Views and variables of R.layout.item_hot_city, one city cell of the city picker.
 */
public abstract class ItemHotCityBinding extends ViewDataBinding {
  /**
   * Marked bindable so the concrete binding can report a change of it through
   * notifyPropertyChanged.
   */
  @Bindable
  protected CityBean mViewModel;

  public ItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CityBean viewModel);

  @Nullable
  public CityBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, R.layout.item_hot_city, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCityBinding bind(@NonNull View view) {
    return (ItemHotCityBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_hot_city);
  }
}
