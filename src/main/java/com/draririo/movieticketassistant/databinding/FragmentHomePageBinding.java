/*
 * Exposes the home layout's seven views, all found by id, together with the page and view-model
 * variables for the code that drives the page. inflate builds the tree from the layout, and bind
 * wraps a tree that already exists. Either way the caller gets the concrete subclass and then sets
 * the variables through the abstract setters. The base class holds the fields, and the subclass
 * chooses what setting them does.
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
import com.draririo.movieticketassistant.module.home.HomePageFragment;
import com.draririo.movieticketassistant.module.home.viewModel.HomePageViewModel;

/**
 * Views and variables of R.layout.fragment_home_page, the home tab: city, location and search on
 * top, then the hot and recommended grids.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvRecommend;

  @Bindable
  protected HomePageFragment mPage;

  @Bindable
  protected HomePageViewModel mViewModel;

  /**
   * Each view is fixed here for the life of the binding; _localFieldCount is the number of
   * observed-value slots the subclass may use.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hotRecyclerView, ImageView ivLocation, LinearLayout llSearch,
      RecyclerView recommendRecyclerView, TextView tvCity, TextView tvHot, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotRecyclerView = hotRecyclerView;
    this.ivLocation = ivLocation;
    this.llSearch = llSearch;
    this.recommendRecyclerView = recommendRecyclerView;
    this.tvCity = tvCity;
    this.tvHot = tvHot;
    this.tvRecommend = tvRecommend;
  }

  public abstract void setPage(@Nullable HomePageFragment page);

  @Nullable
  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree; view must be the root inflated from fragment_home_page.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return (FragmentHomePageBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_home_page);
  }
}
