/*
 * Typed access to the empty permission dialog layout: inflate creates its views and binding
 * together, and bind attaches a binding to an already inflated tree. Both pass the default
 * DataBindingComponent, and no view fields exist.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.movieticketassistant.R;

/**
 * Views and variables of R.layout.dialog_permisson_comment, an empty permission dialog frame.
 */
public abstract class DialogPermissonCommentBinding extends ViewDataBinding {
  /**
   * The observable-slot count goes straight to ViewDataBinding; the subclass passes 0.
   */
  public DialogPermissonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPermissonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPermissonCommentBinding>inflateInternal(inflater, R.layout.dialog_permisson_comment, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermissonCommentBinding bind(@NonNull View view) {
    // The layout id lets the default component pick the binding class, which the cast then relies
    // on.
    return (DialogPermissonCommentBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_permisson_comment);
  }
}
