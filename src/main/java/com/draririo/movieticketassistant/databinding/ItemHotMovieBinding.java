/*
 * Declares the MovieBean variable of a movie grid cell and the static ways to build its binding;
 * the poster and name views are not exposed by id. inflate and bind pass R.layout.item_hot_movie
 * with the library's default component, so the library picks the concrete binding, which supplies
 * setViewModel. getViewModel returns the bean last stored in mViewModel.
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
import com.draririo.movieticketassistant.data.bean.MovieBean;

/**
 * Views and variables of R.layout.item_hot_movie, one movie cell of a grid: poster and name.
 */
public abstract class ItemHotMovieBinding extends ViewDataBinding {
  @Bindable
  protected MovieBean mViewModel;

  public ItemHotMovieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MovieBean viewModel);

  @Nullable
  public MovieBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHotMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotMovieBinding>inflateInternal(inflater, R.layout.item_hot_movie, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view, and the result is cast to
   * this type.
   */
  public static ItemHotMovieBinding bind(@NonNull View view) {
    return (ItemHotMovieBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_hot_movie);
  }
}
