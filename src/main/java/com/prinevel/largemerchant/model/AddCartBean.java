/*
 * Holds the code and message of an add-to-cart reply, and both are read-only here.
 */
package com.prinevel.largemerchant.model;

/**
 * 加入购物车的应答
 */
public class AddCartBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
