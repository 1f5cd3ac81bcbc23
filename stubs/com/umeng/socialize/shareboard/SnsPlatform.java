/*
 * Stand-in for the Umeng share SDK's SnsPlatform: one button of the share board; mKeyword names it.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {

    public String mKeyword;

    public SnsPlatform(String keyword) {
        this.mKeyword = keyword;
    }
}
