/*
 * Response whose data is a flat list of regions, each with an id and a name plus an extra public
 * field used for sorting. data and the list entries read null or zero when absent.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * 省市区街道
 */
public class GetRegion {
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
        private int id;
        private String name;
        /**
         * Index letter for sorting, set by NewAddressPopupWindow; not part of the JSON.
         */
        public char catetory;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
