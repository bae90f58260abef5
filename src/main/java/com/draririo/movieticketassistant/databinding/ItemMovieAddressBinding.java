/*
 * Declares the MovieAddressBean variable of one cinema row and the static ways to build its
 * binding, exposing no views by id. inflate and bind pass R.layout.item_movie_address with the
 * library's default component, so the library builds this layout's concrete binding, which
 * supplies setViewModel. getViewModel returns the bean that binding last stored in mViewModel.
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
import com.draririo.movieticketassistant.data.bean.MovieAddressBean;

/**
 * Views and variables of R.layout.item_movie_address, one cinema that shows a film: name, address
 * and distance.
 */
public abstract class ItemMovieAddressBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding can assign it directly before asking for a rebind.
   */
  @Bindable
  protected MovieAddressBean mViewModel;

  public ItemMovieAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MovieAddressBean viewModel);

  @Nullable
  public MovieAddressBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMovieAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMovieAddressBinding>inflateInternal(inflater, R.layout.item_movie_address, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMovieAddressBinding bind(@NonNull View view) {
    return (ItemMovieAddressBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_movie_address);
  }
}
