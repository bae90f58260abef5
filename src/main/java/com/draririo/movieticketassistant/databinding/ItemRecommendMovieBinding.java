/*
 * Declares the recommended-movie cell binding. Static factories inflate or bind
 * R.layout.item_recommend_movie. The MovieBean set through setViewModel is drawn by the Impl on
 * its next pass.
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
 * Views and variables of R.layout.item_recommend_movie, one recommended movie cell: poster and
 * name.
 */
public abstract class ItemRecommendMovieBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel and read by the Impl on each pass.
   */
  @Bindable
  protected MovieBean mViewModel;

  public ItemRecommendMovieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MovieBean viewModel);

  @Nullable
  public MovieBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecommendMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemRecommendMovieBinding>inflateInternal(inflater, R.layout.item_recommend_movie, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendMovieBinding bind(@NonNull View view) {
    return (ItemRecommendMovieBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_recommend_movie);
  }
}
