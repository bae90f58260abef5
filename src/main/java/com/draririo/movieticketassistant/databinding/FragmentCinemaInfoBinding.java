/*
 * Declares the cinema page's binding: the film grid as a final field, plus two bindable variables,
 * the page and its view model. Their setters are left to the subclass, so it decides whether a
 * change schedules a pass. The getters return the stored references as they are, and inflate and
 * bind create or attach the binding with the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.module.movie.CinemaInfoFragment;
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaInfoViewModel;

/**
 * Views and variables of R.layout.fragment_cinema_info, a cinema: its name over the grid of the
 * films it shows.
 */
public abstract class FragmentCinemaInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through setPage or through setVariable with BR.page; this class only reads it back.
   */
  @Bindable
  protected CinemaInfoFragment mPage;

  @Bindable
  protected CinemaInfoViewModel mViewModel;

  public FragmentCinemaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable CinemaInfoFragment page);

  @Nullable
  public CinemaInfoFragment getPage() {
    return mPage;
  }

  /**
   * Each pass reads the title text from this object, so the cinema name shows only after a view
   * model is set.
   */
  public abstract void setViewModel(@Nullable CinemaInfoViewModel viewModel);

  @Nullable
  public CinemaInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCinemaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCinemaInfoBinding>inflateInternal(inflater, R.layout.fragment_cinema_info, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCinemaInfoBinding bind(@NonNull View view) {
    return (FragmentCinemaInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_cinema_info);
  }
}
