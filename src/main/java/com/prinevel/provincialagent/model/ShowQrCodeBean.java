/*
 * Holds a response whose data is a single string rather than a nested object, next to the usual
 * code and message.
 */
package com.prinevel.provincialagent.model;

/**
 * 店铺二维码(data 为图片地址)
 */
public class ShowQrCodeBean {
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
