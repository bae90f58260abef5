/*
 * Declares the search-result row binding. The heart ImageView and the buy TextView are exposed as
 * public fields. The CopyMovie set through setViewModel drives the rest of the row in the Impl.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.data.bean.CopyMovie;

/**
 * Views and variables of R.layout.item_search_movie, one movie row of the search and collect lists,
 * with its heart and buy buttons.
 */
public abstract class ItemSearchMovieBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor. The Impl resets its image on every pass, so an image a
   * caller sets directly is overwritten at the next pass.
   */
  @NonNull
  public final ImageView ivLike;

  /**
   * No expression binds it; it is exposed only as a field for callers to reach.
   */
  @NonNull
  public final TextView tvMovieUp;

  @Bindable
  protected CopyMovie mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount: one slot, for the observed selectStatus.
   */
  public ItemSearchMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike, TextView tvMovieUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.tvMovieUp = tvMovieUp;
  }

  public abstract void setViewModel(@Nullable CopyMovie viewModel);

  @Nullable
  public CopyMovie getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchMovieBinding>inflateInternal(inflater, R.layout.item_search_movie, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchMovieBinding bind(@NonNull View view) {
    return (ItemSearchMovieBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_search_movie);
  }
}
