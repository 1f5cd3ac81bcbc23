package com.prinevel.store.mvp.model;

/**
 * Reply of updating the shop information; code 200 means saved.
 */
public class ResponseModel {
    private int code;

    public int getCode() {
        return code;
    }
}
