/*
 * Forwards three report calls to one injected function: each method packs its arguments into a
 * SparseArray, puts a call id under key -99999987 and Void.class as the result type under
 * -99999985, and passes the array to the function. The function's return value is discarded.
 * Payloads go under key 0 and extra arguments under key 1.
 */
package com.bytedance.sdk.openadsdk.yo.b.iz.b;

import android.util.SparseArray;

import defaults.DefaultFunctions;

import java.util.function.Function;

public class b {

    private final Function<SparseArray<Object>, Object> function;

    public b(Function<SparseArray<Object>, Object> function) {
        // A null function falls back to DefaultFunctions.DEFAULT, so every call below has a
        // target.
        this.function = function == null ? DefaultFunctions.DEFAULT : function;
    }

    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz reportPayload) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(0, reportPayload);
        sa.put(-99999987, 111101);
        sa.put(-99999985, Void.class);
        function.apply(sa);
    }

    public void iz(com.bytedance.sdk.openadsdk.yk.qp.iz.iz reportPayload) {
        SparseArray<Object> sa = new SparseArray<>(3);
        sa.put(0, reportPayload);
        sa.put(-99999987, 111102);
        sa.put(-99999985, Void.class);
        function.apply(sa);
    }

    /**
     * The array is sized 4 for the payload, the int type and the two reserved keys.
     */
    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz reportPayload, int type) {
        SparseArray<Object> sa = new SparseArray<>(4);
        sa.put(0, reportPayload);
        sa.put(1, type);
        // call id and result type under the reserved keys
        sa.put(-99999987, 111103);
        sa.put(-99999985, Void.class);
        function.apply(sa);
    }
}
