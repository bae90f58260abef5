package com.bytedance.sdk.openadsdk.yo.b.iz.b;

import android.util.SparseArray;

import androidx.concurrent.futures.a_2;

import defaults.DefaultFunctions;

import java.util.function.Function;

/**
 * Same pattern as the sibling class. Two of its calls carry no arguments.
 */
public class iz {

    /**
     * Never null: a null argument falls back to DefaultFunctions.DEFAULT.
     */
    private final Function<SparseArray<Object>, Object> b_4;

    public iz(Function<SparseArray<Object>, Object> function) {
        this.b_4 = function == null ? DefaultFunctions.DEFAULT : function;
    }

    public void b() {
        // Capacity 2 leaves room for the two reserved keys only, because this call has no
        // arguments.
        SparseArray<Object> sa = new SparseArray<>(2);
        a_2.e(112102, sa, -99999987, -99999985, Void.class);
        b_4.apply(sa);
    }

    public void iz() {
        SparseArray<Object> sa = new SparseArray<>(2);
        a_2.e(112103, sa, -99999987, -99999985, Void.class);
        b_4.apply(sa);
    }

    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz reportPayload) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(0, reportPayload);
        a_2.e(121201, sa, -99999987, -99999985, Void.class);
        b_4.apply(sa);
    }
}
