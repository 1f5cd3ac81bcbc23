package com.prinevel.store.mvp.model;

import java.util.List;

/**
 * The areas under one parent area (api/WholesaleManage/GetArea), read field by field by the
 * address pickers. catetory is the first letter of the name's spelling, which the pickers set
 * for grouping ('\uffff' when it has none).
 */
public class AreaBean {
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String name;
        public char catetory;
        public String parentId;

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }
    }
}
