/* STAND-IN for the maker's signed-in user: the nickname given at the local sign-in; no avatar is served. */
package com.welsalia.common.data.bean;

public class User {
    public String nickName;
    public String avatarUrl;
}
