/* STAND-IN for the maker's server answer: code, message and the data string. */
package com.welsalia.common.net;

public class AhzyCommonResponse {
    public int code;
    public String msg;
    public String data;
}
