/*
 * Declares the views and the Content variable of one order row, plus the static ways to build its
 * binding. The concrete binding hands in the status frame, delete text and status text, which are
 * kept as final public fields so list code can reach them directly. inflate and bind pass
 * R.layout.item_order with the library's default component, and getViewModel returns the Content
 * last stored in mViewModel.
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

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.data.bean.Content;

/**
 * Views and variables of R.layout.item_order, one order in the order list, with its status and
 * delete buttons.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected Content mViewModel;

  /**
   * The views arrive in the order flStatus, tvDelete, tvStatus, and a concrete binding must pass
   * them in that order.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStatus, TextView tvDelete, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatus = flStatus;
    this.tvDelete = tvDelete;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable Content viewModel);

  @Nullable
  public Content getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return (ItemOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_order);
  }
}
