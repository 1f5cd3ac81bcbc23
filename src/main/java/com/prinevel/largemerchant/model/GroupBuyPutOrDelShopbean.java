/*
 * Holds only the status code and message of the reply; it has no data field.
 */
package com.prinevel.largemerchant.model;

/**
 * 下游商家上架/下架的应答
 */
public class GroupBuyPutOrDelShopbean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
