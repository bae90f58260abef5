/*
 * Fills a cinema row from a Cinema bean. setViewModel stores the bean, sets a dirty bit and
 * requests a rebind; executeBindings later reads the name, distance, address and phone and writes
 * them into four text views. The dirty bits are shared state, guarded by synchronized blocks so
 * setters and the rebind see a consistent value. The constructor locates the five views by tag and
 * calls invalidateAll, so the first pass writes every text view even if no bean is set.
 */
package com.draririo.movieticketassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.draririo.movieticketassistant.BR;

public class ItemCinemaBindingImpl extends ItemCinemaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because there are no included layouts and no id-only views, so mapBindings
        // finds all five views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCinemaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCinemaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout rather than any variable, so a full refresh
                // runs even when the bean has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.draririo.movieticketassistant.data.bean.Cinema) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draririo.movieticketassistant.data.bean.Cinema ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so bits set during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTelPlus = null;
        java.lang.String viewModelTel = null;
        com.draririo.movieticketassistant.data.bean.Cinema viewModel = mViewModel;
        java.lang.String viewModelCinemaAddr = null;
        java.lang.String viewModelDistanceText = null;
        java.lang.String viewModelCinemaName = null;

        // The mask 0x3 covers both the viewModel bit and the full-refresh bit, so either one
        // recomputes the strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name, distance and address locals null, so those views
                // are set to no text.
                if (viewModel != null) {
                    // read viewModel.cinema_addr
                    viewModelCinemaAddr = viewModel.getCinema_addr();
                    // read viewModel.cinema_name
                    viewModelCinemaName = viewModel.getCinema_name();
                    // read viewModel.tel
                    viewModelTel = viewModel.getTel();
                    // read viewModel.distance_text
                    viewModelDistanceText = viewModel.getDistance_text();
                }


                // read ("Tel：") + (viewModel.tel)
                viewModelTelPlus = "Tel：" + viewModelTel;
        }
        // The phone text is prefixed in code, so a tel of 12345 is shown as Tel：12345.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same bean does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCinemaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCinemaAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTelPlus);
        }
        return ;
}

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
