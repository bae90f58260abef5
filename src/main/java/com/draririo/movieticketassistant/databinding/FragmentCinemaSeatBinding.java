/*
 * Declares the seat page's binding: the row-label list and the seat grid as final fields, plus two
 * bindable variables, the page and its view model. The subclass implements the setters so each can
 * schedule a pass. inflate and bind create or attach the binding with the default
 * DataBindingComponent.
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
import com.draririo.movieticketassistant.module.movie.CinemaSeatFragment;
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaSeatViewModel;

/**
 * Views and variables of R.layout.fragment_cinema_seat, the seat map: show details, row labels, the
 * seat grid, the chosen seats and the buy button.
 */
public abstract class FragmentCinemaSeatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rowRecyclerView;

  @NonNull
  public final RecyclerView seatRecyclerView;

  /**
   * Each pass reads the page to build the buy button's click handler, so the button has no handler
   * until the page is set.
   */
  @Bindable
  protected CinemaSeatFragment mPage;

  /**
   * Supplies the values the texts show; while it is null, every text is set to null.
   */
  @Bindable
  protected CinemaSeatViewModel mViewModel;

  /**
   * The two lists share one type, so swapping these arguments still compiles and gives each field
   * the other list.
   */
  public FragmentCinemaSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rowRecyclerView, RecyclerView seatRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowRecyclerView = rowRecyclerView;
    this.seatRecyclerView = seatRecyclerView;
  }

  public abstract void setPage(@Nullable CinemaSeatFragment page);

  @Nullable
  public CinemaSeatFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CinemaSeatViewModel viewModel);

  @Nullable
  public CinemaSeatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCinemaSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCinemaSeatBinding>inflateInternal(inflater, R.layout.fragment_cinema_seat, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCinemaSeatBinding bind(@NonNull View view) {
    return (FragmentCinemaSeatBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_cinema_seat);
  }
}
