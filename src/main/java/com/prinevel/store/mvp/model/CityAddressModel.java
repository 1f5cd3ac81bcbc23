package com.prinevel.store.mvp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of areas under one parent (api/WholesaleManage/GetArea); success is "True" on success.
 */
public class CityAddressModel {
    private String success;
    /** Empty until a reply fills it, so callers can test its size first. */
    private List<DataBean> data = new ArrayList<>();

    public String getSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
