/*
 * Provides two calls with no arguments, each sending only a call id and Void.class as the result
 * type to the injected function, whose return value is discarded.
 */
package com.bytedance.sdk.openadsdk.yv.b.iz.b;

import android.util.SparseArray;

import defaults.DefaultFunctions;

import java.util.function.Function;

public class b {

    private final Function<SparseArray<Object>, Object> function;

    public b(Function<SparseArray<Object>, Object> function) {
        // A null function is replaced, so function.apply below never sees a null target.
        this.function = function == null ? DefaultFunctions.DEFAULT : function;
    }

    /**
     * b sends 171102 and iz sends 171101; only the id tells the receiver which call was made.
     */
    public void b() {
        SparseArray<Object> sa = new SparseArray<>(2);
        sa.put(-99999987, 171102);
        sa.put(-99999985, Void.class);
        function.apply(sa);
    }

    public void iz() {
        SparseArray<Object> sa = new SparseArray<>(2);
        sa.put(-99999987, 171101);
        sa.put(-99999985, Void.class);
        function.apply(sa);
    }
}
