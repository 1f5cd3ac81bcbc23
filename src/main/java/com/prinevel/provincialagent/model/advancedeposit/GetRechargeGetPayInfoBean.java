/*
 * Holds the pay info response for a deposit order. Its DataBean declares no fields, so callers can
 * read only the code, the message and whether data is null.
 */
package com.prinevel.provincialagent.model.advancedeposit;

/**
 * 预存款订单支付信息
 */
public class GetRechargeGetPayInfoBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
