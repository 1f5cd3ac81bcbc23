/*
 * Holds only the code and message of a batch reply; no data payload is kept.
 */
package com.prinevel.largemerchant.model;

/**
 * 商品授权批量 / 价格设置批量 / 取消授权的应答
 */
public class GetAuthBatchBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
