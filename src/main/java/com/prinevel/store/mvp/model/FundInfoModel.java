package com.prinevel.store.mvp.model;

/**
 * Reply of saving the fund (bank) information of an entry; retCode 200 means saved.
 */
public class FundInfoModel {
    private int retCode;
    private String retMessage;

    public int getRetCode() {
        return retCode;
    }

    public String getRetMessage() {
        return retMessage;
    }
}
