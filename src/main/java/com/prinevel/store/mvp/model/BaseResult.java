package com.prinevel.store.mvp.model;

/**
 * Common reply of the store api: code (status for uploads), message, and a string payload such as an uploaded image's url.
 */
public class BaseResult {
    private int code;
    private int status;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
