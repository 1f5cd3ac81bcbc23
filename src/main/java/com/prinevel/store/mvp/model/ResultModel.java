package com.prinevel.store.mvp.model;

/**
 * Reply of renaming the user; result is "True" on success.
 */
public class ResultModel {
    private String result;

    public String getResult() {
        return result;
    }
}
