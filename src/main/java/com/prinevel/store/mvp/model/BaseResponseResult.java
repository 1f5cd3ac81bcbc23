package com.prinevel.store.mvp.model;

import java.util.List;

/**
 * A reply whose payload is a list of strings (code 200 means success).
 */
public class BaseResponseResult {
    private int code;
    private String message;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
