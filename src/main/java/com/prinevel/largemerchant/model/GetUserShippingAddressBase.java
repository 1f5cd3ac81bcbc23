/*
 * Wraps a reply whose data is a list of AddressBean, the same type OrederConfirmOrderBean uses for
 * its single address.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 收货地址列表
 */
public class GetUserShippingAddressBase {
    private int code;
    private String message;
    private List<AddressBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<AddressBean> getData() {
        return data;
    }
}
