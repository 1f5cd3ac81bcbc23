/*
 * Response wrapper holding a code, a message and a data object whose list field carries the
 * entries. With no setters, the private fields are filled only by reflection, such as JSON
 * parsing.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 自定义分类列表
 */
public class ZdyCategoryListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
        }
    }
}
