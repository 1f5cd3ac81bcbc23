/*
 * Holds a balance reply whose data is text, so callers parse it before any sum or comparison.
 */
package com.prinevel.largemerchant.model;

/**
 * 账户余额(data 为金额文本)
 */
public class GetBalanceTotalBalanceBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
