/*
 * Holds the status code and message of a reply; there is no data field, so nothing else from the
 * reply is kept.
 */
package com.prinevel.largemerchant.model;

/**
 * 店铺二维码信息
 */
public class GetMyErCodeBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
