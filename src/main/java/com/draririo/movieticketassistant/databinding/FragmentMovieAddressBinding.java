/*
 * Binds the fragment_movie_address layout, exposing a page state FrameLayout, two RecyclerViews
 * and an address TextView, and carrying a MovieAddressFragment page and a MovieAddressViewModel as
 * bindable variables. Callers get an instance by inflating the layout or by binding a view already
 * inflated from it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * hand off to the deprecated overloads that name the layout id, so a change to inflation belongs
 * in those two.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.module.movie.MovieAddressFragment;
import com.draririo.movieticketassistant.module.movie.viewModel.MovieAddressViewModel;

public abstract class FragmentMovieAddressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final TextView tvAddress;

  /**
   * Null until a subclass setter assigns them; getPage and getViewModel read these fields
   * directly.
   */
  @Bindable
  protected MovieAddressFragment mPage;

  @Bindable
  protected MovieAddressViewModel mViewModel;

  /**
   * recyclerView and recyclerViewTime share a type, so a caller that swapped them would still
   * compile but would fill each field with the other list.
   */
  public FragmentMovieAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView, RecyclerView recyclerViewTime,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewTime = recyclerViewTime;
    this.tvAddress = tvAddress;
  }

  /**
   * Abstract; the concrete subclass stores the page and decides how the layout picks it up.
   */
  public abstract void setPage(@Nullable MovieAddressFragment page);

  @Nullable
  public MovieAddressFragment getPage() {
    return mPage;
  }

  /**
   * Abstract in the same way as setPage; getViewModel returns null until a subclass has stored a
   * value.
   */
  public abstract void setViewModel(@Nullable MovieAddressViewModel viewModel);

  @Nullable
  public MovieAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMovieAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMovieAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout under root; false leaves it detached and uses root, if
    // any, only for layout parameters.
    return ViewDataBinding.<FragmentMovieAddressBinding>inflateInternal(inflater, R.layout.fragment_movie_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMovieAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMovieAddressBinding>inflateInternal(inflater, R.layout.fragment_movie_address, null, false, component);
  }

  public static FragmentMovieAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base ViewDataBinding result; valid only for a view inflated from
    // fragment_movie_address.
    return (FragmentMovieAddressBinding)bind(component, view, R.layout.fragment_movie_address);
  }
}
