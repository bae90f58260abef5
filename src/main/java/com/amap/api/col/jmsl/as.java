package com.amap.api.col.jmsl;

/** A request that got no answer (no connection, timeout, broken stream). */
public class as extends Exception {
    public as(String message, Throwable cause) {
        super(message, cause);
    }
}
