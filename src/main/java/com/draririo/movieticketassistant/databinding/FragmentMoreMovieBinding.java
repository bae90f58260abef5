/*
 * Wraps the fragment_more_movie layout, holding its page state FrameLayout and RecyclerView as
 * final fields and a MoreMovieFragment page and MoreMovieViewModel as bindable variables.
 * Instances come from the inflate overloads, which build the layout, or from bind, which wraps a
 * view already built. Overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that carry the layout id.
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
import com.draririo.movieticketassistant.module.home.MoreMovieFragment;
import com.draririo.movieticketassistant.module.home.viewModel.MoreMovieViewModel;

public abstract class FragmentMoreMovieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both variables stay null until a subclass setter stores a value; the getters below only return
   * whatever these fields hold.
   */
  @Bindable
  protected MoreMovieFragment mPage;

  @Bindable
  protected MoreMovieViewModel mViewModel;

  /**
   * The views arrive already located and are assigned once, so they stay fixed for the life of
   * this binding.
   */
  public FragmentMoreMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so storing the page and refreshing the layout is left to the concrete subclass.
   */
  public abstract void setPage(@Nullable MoreMovieFragment page);

  @Nullable
  public MoreMovieFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MoreMovieViewModel viewModel);

  @Nullable
  public MoreMovieViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMoreMovieBinding>inflateInternal(inflater, R.layout.fragment_more_movie, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentMoreMovieBinding>inflateInternal(inflater, R.layout.fragment_more_movie, null, false, component);
  }

  public static FragmentMoreMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast, which holds only for a view laid out
    // from fragment_more_movie.
    return (FragmentMoreMovieBinding)bind(component, view, R.layout.fragment_more_movie);
  }
}
