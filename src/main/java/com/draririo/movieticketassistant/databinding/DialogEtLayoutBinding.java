/*
 * Exposes the input dialog's title, text field and two buttons as final fields, so callers read
 * and wire them directly. inflate creates the tree with its binding, and bind wraps an existing
 * one. The constructor only stores the views its subclass found.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.movieticketassistant.R;

/**
 * Views and variables of R.layout.dialog_et_layout, the input dialog: a title, the text field and
 * its cancel and confirm buttons.
 */
public abstract class DialogEtLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  /**
   * Both buttons are plain TextViews with no click handler bound here, so callers set their own.
   */
  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogNotarize;

  @NonNull
  public final TextView title;

  /**
   * Three parameters share the TextView type, so swapping them still compiles and silently hands a
   * field the wrong view.
   */
  public DialogEtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, TextView dialogClose, TextView dialogNotarize, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.title = title;
  }

  @NonNull
  public static DialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogEtLayoutBinding>inflateInternal(inflater, R.layout.dialog_et_layout, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEtLayoutBinding bind(@NonNull View view) {
    return (DialogEtLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_et_layout);
  }
}
