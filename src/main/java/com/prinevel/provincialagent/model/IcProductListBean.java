/*
 * Wraps a list of tag entries, each with an id and a name. The rows have setters for both fields,
 * so they can be filled in or edited after creation. getList returns the list itself, so such
 * changes are seen by every holder.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * 首页分类标签
 */
public class IcProductListBean {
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
}
