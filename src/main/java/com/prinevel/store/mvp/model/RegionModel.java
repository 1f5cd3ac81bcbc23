package com.prinevel.store.mvp.model;

import java.util.List;

/**
 * The regions under one parent (api/User/GetRegion); findId returns areaid of a name.
 */
public class RegionModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int areaid;
        private String areaname;

        public int getAreaid() {
            return areaid;
        }

        public String getAreaname() {
            return areaname;
        }
    }
}
