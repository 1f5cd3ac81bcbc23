/*
 * Holds the response to a user-info update, where data is a string and not a nested object.
 */
package com.prinevel.provincialagent.model;

/**
 * 修改用户信息的应答(data 为提示文本)
 */
public class UpdateuserinfoBean {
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
