/*
 * Exposes the mine layout's one view found by id, vCustomMarginTop, together with the page and
 * view-model variables. Callers obtain the concrete binding through inflate or bind, then supply
 * the variables through the abstract setters.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.module.mine.MineFragment;
import com.draririo.movieticketassistant.module.mine.MineViewModel;

/**
 * Views and variables of R.layout.fragment_mine, the mine tab: the user's avatar, name and login
 * state, and its menu rows.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView vCustomMarginTop;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed values the subclass may register.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vCustomMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCustomMarginTop = vCustomMarginTop;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; with attachToRoot false, root only gives layout
    // parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_mine);
  }
}
