package com.prinevel.supplychain.model;

import java.util.List;

/**
 * 收货地址列表
 */
public class GetUserShippingAddressBase {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
