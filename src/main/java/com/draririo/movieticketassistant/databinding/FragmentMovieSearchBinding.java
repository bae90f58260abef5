/*
 * Wraps the fragment_movie_search layout, exposing a page state FrameLayout, an EditText for input
 * and a RecyclerView, and holding a SearchMovieFragment page and a SearchViewModel as bindable
 * variables. Callers obtain it by inflating the layout or by binding an already inflated view.
 * Component-less overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which are the only places that pass the layout id.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.module.home.SearchMovieFragment;
import com.draririo.movieticketassistant.module.home.viewModel.SearchViewModel;

public abstract class FragmentMovieSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass setter assigns them; getPage and getVm simply return these fields.
   */
  @Bindable
  protected SearchMovieFragment mPage;

  @Bindable
  protected SearchViewModel mVm;

  /**
   * Views are assigned once here, so inputEdit and recyclerView refer to the same widgets for the
   * binding's whole life.
   */
  public FragmentMovieSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, EditText inputEdit, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.inputEdit = inputEdit;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract; the concrete subclass handles storing the page and triggering a refresh.
   */
  public abstract void setPage(@Nullable SearchMovieFragment page);

  @Nullable
  public SearchMovieFragment getPage() {
    return mPage;
  }

  /**
   * Uses the short name Vm, matching getVm below rather than a setViewModel name.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMovieSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added, then the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMovieSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout under root; false leaves it detached and uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentMovieSearchBinding>inflateInternal(inflater, R.layout.fragment_movie_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMovieSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<FragmentMovieSearchBinding>inflateInternal(inflater, R.layout.fragment_movie_search, null, false, component);
  }

  public static FragmentMovieSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view laid out from fragment_movie_search.
    return (FragmentMovieSearchBinding)bind(component, view, R.layout.fragment_movie_search);
  }
}
