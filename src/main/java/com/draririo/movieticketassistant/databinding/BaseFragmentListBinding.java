/*
 * Data binding class for base_fragment_list that exposes the page state FrameLayout and the
 * RecyclerView as final fields. inflate and bind produce the concrete binding through
 * DataBindingUtil's default component. The constructor passes the root view and the local field
 * count on to ViewDataBinding.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.movieticketassistant.R;

/**
 * Views and variables of R.layout.base_fragment_list, a plain list page: the page state container
 * and its list.
 */
public abstract class BaseFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public BaseFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies the layout params.
    return ViewDataBinding.<BaseFragmentListBinding>inflateInternal(inflater, R.layout.base_fragment_list, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseFragmentListBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, which must come from base_fragment_list, and casts
    // the binding that ViewDataBinding.bind returns.
    return (BaseFragmentListBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_fragment_list);
  }
}
