/* STAND-IN for the maker's sign-in token: the token a local sign-in (AhzyLoginActivity) hands out. */
package com.welsalia.common.data.bean;

public class AuthTokenInfo {
    public String tokenType;
    public String accessToken;

    /** The Authorization header value. */
    public String finalToken() {
        return tokenType + " " + accessToken;
    }
}
