/*
 * Declares the views and the CodeBean variable shared by every binding of the ticket code layout,
 * along with the static entry points that build one. inflate and bind both go through the
 * library's default binding component with R.layout.item_code, so the library picks the concrete
 * binding for that layout. setItem is left to that binding, and getItem returns whatever it last
 * stored in mItem.
 */
package com.draririo.movieticketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.movieticketassistant.R;
import com.draririo.movieticketassistant.data.bean.CodeBean;

/**
 * Views and variables of R.layout.item_code, one ticket code page: the code text, its QR image and
 * the used-ticket overlay.
 */
public abstract class ItemCodeBinding extends ViewDataBinding {
  @NonNull
  public final View icBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivStatus;

  @Bindable
  protected CodeBean mItem;

  /**
   * The three views arrive in the order icBg, ivCode, ivStatus and are kept final, so they stay
   * the same for the life of the binding.
   */
  public ItemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icBg, ImageView ivCode, ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBg = icBg;
    this.ivCode = ivCode;
    this.ivStatus = ivStatus;
  }

  public abstract void setItem(@Nullable CodeBean item);

  @Nullable
  public CodeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCodeBinding>inflateInternal(inflater, R.layout.item_code, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCodeBinding bind(@NonNull View view) {
    return (ItemCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_code);
  }
}
