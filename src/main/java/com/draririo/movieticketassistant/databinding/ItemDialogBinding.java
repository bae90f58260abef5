/*
 * Declares the DialogBean variable of the list-dialog choice layout and the static ways to build
 * its binding; it exposes no views by id. inflate and bind both pass R.layout.item_dialog with the
 * library's default component, so the library chooses the concrete binding for that layout. That
 * binding supplies setViewModel, and getViewModel returns the bean last stored in mViewModel.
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

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.data.bean.DialogBean;

/**
 * Views and variables of R.layout.item_dialog, one choice of the list dialog.
 */
public abstract class ItemDialogBinding extends ViewDataBinding {
  @Bindable
  protected DialogBean mViewModel;

  /**
   * The local field count is passed through untouched; the concrete binding decides it.
   */
  public ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DialogBean viewModel);

  @Nullable
  public DialogBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    return (ItemDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_dialog);
  }
}
