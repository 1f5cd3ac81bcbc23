/*
 * Holds a reply whose data is only a success flag; data reads false when unset, the same as a
 * failure.
 */
package com.prinevel.largemerchant.model;

/**
 * 只有成败(data 为布尔)的应答
 */
public class BaseResultBean {
    private int code;
    private String message;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }
}
