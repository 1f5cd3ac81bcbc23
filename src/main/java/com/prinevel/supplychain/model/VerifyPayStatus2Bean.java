/*
 * Holds a response whose int data reads 0 when absent, next to the usual code and message.
 */
package com.prinevel.supplychain.model;

/**
 * 入驻费支付状态(data 为状态码)
 */
public class VerifyPayStatus2Bean {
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
