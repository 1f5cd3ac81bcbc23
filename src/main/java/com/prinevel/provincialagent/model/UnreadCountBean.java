/*
 * Holds a response whose data is a plain int, so a missing count reads as 0 and not as null.
 */
package com.prinevel.provincialagent.model;

/**
 * 未读消息数
 */
public class UnreadCountBean {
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
