/*
 * Sends three calls through one injected function: each builds a SparseArray with a call id under
 * -99999987 and Void.class under -99999985, adds the payload at key 0 when there is one, and
 * discards what the function returns.
 */
package com.bytedance.sdk.openadsdk.yo.b.iz.b;

import android.util.SparseArray;

import defaults.DefaultFunctions;

import java.util.function.Function;

public class iz {

    private final Function<SparseArray<Object>, Object> function;

    public iz(Function<SparseArray<Object>, Object> function) {
        this.function = function == null ? DefaultFunctions.DEFAULT : function;
    }

    /**
     * Calls without arguments carry only the two reserved keys, so the array is sized 2.
     */
    public void b() {
        SparseArray<Object> sa = new SparseArray<>(2);
        sa.put(-99999987, 112102);
        sa.put(-99999985, Void.class);
        function.apply(sa);
    }

    public void iz() {
        SparseArray<Object> sa = new SparseArray<>(2);
        sa.put(-99999987, 112103);
        sa.put(-99999985, Void.class);
        function.apply(sa);
    }

    /**
     * Unlike the two calls above, this call carries a payload at key 0.
     */
    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz reportPayload) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(0, reportPayload);
        sa.put(-99999987, 121201);
        sa.put(-99999985, Void.class);
        function.apply(sa);
    }
}
