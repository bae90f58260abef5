/*
 * Holds the views of the fragment_movie_info layout, namely a like ImageView, an intro
 * LinearLayout, a picture RecyclerView and an intro TextView, along with a MovieInfoFragment page
 * and a MovieInfoViewModel as bindable variables. Unlike the sibling bindings the view model is
 * reached through setVm and getVm rather than setViewModel. Instances come from inflate, which
 * builds the layout, or from bind on a view already built; the component-less overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.module.home.MovieInfoFragment;
import com.draririo.movieticketassistant.module.home.viewModel.MovieInfoViewModel;

public abstract class FragmentMovieInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final TextView tvIntro;

  /**
   * Both remain null until a subclass setter writes them; the getters only read these fields.
   */
  @Bindable
  protected MovieInfoFragment mPage;

  @Bindable
  protected MovieInfoViewModel mVm;

  /**
   * Each view is stored once in a final field, so code holding this binding can use them without
   * lookups.
   */
  public FragmentMovieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike, LinearLayout llIntro, RecyclerView picRecyclerView, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.llIntro = llIntro;
    this.picRecyclerView = picRecyclerView;
    this.tvIntro = tvIntro;
  }

  /**
   * Abstract; how a new page reaches the layout is decided by the concrete subclass.
   */
  public abstract void setPage(@Nullable MovieInfoFragment page);

  @Nullable
  public MovieInfoFragment getPage() {
    return mPage;
  }

  /**
   * Named Vm, so callers and layout expressions must use setVm and getVm for this binding.
   */
  public abstract void setVm(@Nullable MovieInfoViewModel vm);

  @Nullable
  public MovieInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; with false it stays
    // detached.
    return ViewDataBinding.<FragmentMovieInfoBinding>inflateInternal(inflater, R.layout.fragment_movie_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<FragmentMovieInfoBinding>inflateInternal(inflater, R.layout.fragment_movie_info, null, false, component);
  }

  public static FragmentMovieInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; works only when view was laid out from fragment_movie_info.
    return (FragmentMovieInfoBinding)bind(component, view, R.layout.fragment_movie_info);
  }
}
