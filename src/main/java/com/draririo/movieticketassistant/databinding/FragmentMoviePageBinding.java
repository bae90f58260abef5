/*
 * Gives typed access to the fragment_movie_page layout: a page state FrameLayout, a location
 * ImageView, a RecyclerView and a city TextView, each stored once in a final field. It declares no
 * bindable variables, so there are no page or view model setters. Instances come from inflate or
 * from bind, and the component-less overloads fill in DataBindingUtil.getDefaultComponent() before
 * delegating to the deprecated overloads that name the layout id.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.movieticketassistant.R;

public abstract class FragmentMoviePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  /**
   * The subclass must pass the views in this parameter order; each is assigned once and never
   * changes.
   */
  public FragmentMoviePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, ImageView ivLocation, RecyclerView recyclerView,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.ivLocation = ivLocation;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
  }

  @NonNull
  public static FragmentMoviePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoviePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default binding component and calls the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoviePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true puts the inflated layout under root; false keeps it detached, with root
    // only shaping layout parameters.
    return ViewDataBinding.<FragmentMoviePageBinding>inflateInternal(inflater, R.layout.fragment_movie_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoviePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned view has no parent until the caller attaches it.
    return ViewDataBinding.<FragmentMoviePageBinding>inflateInternal(inflater, R.layout.fragment_movie_page, null, false, component);
  }

  public static FragmentMoviePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoviePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from ViewDataBinding; valid only for a view from fragment_movie_page.
    return (FragmentMoviePageBinding)bind(component, view, R.layout.fragment_movie_page);
  }
}
