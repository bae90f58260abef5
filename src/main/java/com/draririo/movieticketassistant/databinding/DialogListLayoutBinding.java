/*
 * Exposes the list dialog's title and list as final fields, both set once by the constructor.
 * inflate builds the tree with its binding and bind wraps an existing one, both with the default
 * DataBindingComponent.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.movieticketassistant.R;

/**
 * Views and variables of R.layout.dialog_list_layout, the list dialog: a title over the list of
 * choices.
 */
public abstract class DialogListLayoutBinding extends ViewDataBinding {
  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The argument order is list then title, the reverse of the subclass's slot numbers.
   */
  public DialogListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates dialog_list_layout and returns the binding built for its root.
    return ViewDataBinding.<DialogListLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_layout, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogListLayoutBinding bind(@NonNull View view) {
    return (DialogListLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_list_layout);
  }
}
