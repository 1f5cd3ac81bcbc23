/*
 * Holds a status code, a message and a single int data value; an absent data value reads as 0, the
 * same as an explicit zero.
 */
package com.prinevel.largemerchant.model;

/**
 * 只带一个整数 data 的应答
 */
public class ModerBean {
    private int code;
    private String message;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
