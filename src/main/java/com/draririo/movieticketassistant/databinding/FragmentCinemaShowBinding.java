/*
 * Declares the cinema-show layout's three views that are found by id, plus its page and view-model
 * variables. The setters are abstract, so the subclass decides which variables cause a rebind.
 * inflate builds the view tree from the layout, bind wraps a tree that already exists, and both
 * return the concrete subclass under the default binding component.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.module.movie.CinemaShowFragment;
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaShowViewModel;

/**
 * Views and variables of R.layout.fragment_cinema_show, a cinema's shows of one film: the date
 * strip over the show list.
 */
public abstract class FragmentCinemaShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @Bindable
  protected CinemaShowFragment mPage;

  @Bindable
  protected CinemaShowViewModel mViewModel;

  /**
   * _localFieldCount is how many observed values the subclass may register at once; the views
   * arrive already found.
   */
  public FragmentCinemaShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView, RecyclerView recyclerViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewTime = recyclerViewTime;
  }

  public abstract void setPage(@Nullable CinemaShowFragment page);

  @Nullable
  public CinemaShowFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CinemaShowViewModel viewModel);

  @Nullable
  public CinemaShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCinemaShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentCinemaShowBinding>inflateInternal(inflater, R.layout.fragment_cinema_show, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from fragment_cinema_show.
   */
  public static FragmentCinemaShowBinding bind(@NonNull View view) {
    return (FragmentCinemaShowBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_cinema_show);
  }
}
