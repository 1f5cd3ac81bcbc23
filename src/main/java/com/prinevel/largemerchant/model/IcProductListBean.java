/*
 * Models a reply whose data is a flat list of ListBean tags, each an id and a name.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 平台分类标签(团购商品的行业分类)
 */
public class IcProductListBean {
    private int code;
    private String message;
    private List<ListBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getData() {
        return data;
    }

    /**
     * Unlike most row types in this package, ListBean has setters, so code can build or change
     * tags locally as well as read them from a reply.
     */
    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
