/*
 * Models an order-list reply. Its DataBean holds a list whose entries are
 * OrderDetailDataBean.DataBean, so list rows and a single order's details share one type.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 订单列表
 */
public class OrderDataListBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderDetailDataBean.DataBean> list;

        public List<OrderDetailDataBean.DataBean> getList() {
            return list;
        }
    }
}
