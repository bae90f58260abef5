/*
 * Declares the still-image binding that the Impl subclass fills in. Callers inflate or bind
 * through the static factories and set the URL with setViewModel. The Impl loads the image when
 * its bindings run.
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

/**
 * Views and variables of R.layout.item_pic_movie, one still of a movie, by its URL.
 */
public abstract class ItemPicMovieBinding extends ViewDataBinding {
  @Bindable
  protected String mViewModel;

  public ItemPicMovieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the URL and schedule a rebind; they do not load the image immediately.
   */
  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPicMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPicMovieBinding>inflateInternal(inflater, R.layout.item_pic_movie, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPicMovieBinding bind(@NonNull View view) {
    return (ItemPicMovieBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_pic_movie);
  }
}
