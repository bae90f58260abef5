package com.bytedance.sdk.openadsdk.yv.b.iz.b;

import android.util.SparseArray;

import defaults.DefaultFunctions;

import java.util.function.Function;

/**
 * Two argument-free calls, told apart only by their call ids.
 */
public class b {

    private final Function<SparseArray<Object>, Object> b;

    public b(Function<SparseArray<Object>, Object> function) {
        // A null function is replaced, so b.apply below never sees a null target.
        this.b = function == null ? DefaultFunctions.DEFAULT : function;
    }

    public void b() {
        SparseArray<Object> sa = new SparseArray<>(2);
        sa.put(-99999987, 171102);
        sa.put(-99999985, Void.class);
        b.apply(sa);
    }

    public void iz() {
        SparseArray<Object> sa = new SparseArray<>(2);
        sa.put(-99999987, 171101);
        sa.put(-99999985, Void.class);
        b.apply(sa);
    }
}
