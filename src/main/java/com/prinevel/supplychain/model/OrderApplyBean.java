/*
 * Carries only a reply's code and message, read through getters and filled reflectively.
 */
package com.prinevel.supplychain.model;

/**
 * 申请订货权限的应答
 */
public class OrderApplyBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
