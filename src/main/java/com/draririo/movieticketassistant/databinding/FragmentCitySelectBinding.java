/*
 * Declares the city picker's six views found by id, plus its page and view-model variables.
 * Callers get the concrete binding from inflate or bind and set the variables through the abstract
 * setters, whose subclass decides what a change rebinds. The views are fixed at construction and
 * never replaced.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.module.home.CitySelectFragment;
import com.draririo.movieticketassistant.module.home.viewModel.CitySelectViewModel;
import com.draririo.movieticketassistant.widget.SideBar;

/**
 * Views and variables of R.layout.fragment_city_select, the city picker: search field, current
 * city, hot cities, the sorted list and its letter bar.
 */
public abstract class FragmentCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView tvCharDialog;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected CitySelectFragment mPage;

  @Bindable
  protected CitySelectViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed values the subclass may register at
   * once.
   */
  public FragmentCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, RecyclerView hotRecyclerview, ListView listview, SideBar sidebar,
      TextView tvCharDialog, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.hotRecyclerview = hotRecyclerview;
    this.listview = listview;
    this.sidebar = sidebar;
    this.tvCharDialog = tvCharDialog;
    this.tvLocation = tvLocation;
  }

  public abstract void setPage(@Nullable CitySelectFragment page);

  @Nullable
  public CitySelectFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CitySelectViewModel viewModel);

  @Nullable
  public CitySelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the default binding component; with attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentCitySelectBinding>inflateInternal(inflater, R.layout.fragment_city_select, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells bind which binding class to create; view must be the root inflated from
   * fragment_city_select.
   */
  public static FragmentCitySelectBinding bind(@NonNull View view) {
    return (FragmentCitySelectBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_city_select);
  }
}
