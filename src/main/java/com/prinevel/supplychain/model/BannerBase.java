/*
 * Models a response whose data is a list of DataBean entries, each holding an image path, a target
 * url and a title, all read through getters.
 */
package com.prinevel.supplychain.model;

import java.util.List;

/**
 * 轮播图列表
 */
public class BannerBase {
    private int code;
    private String message;
    /**
     * Here data is the list itself rather than an object that holds it.
     */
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
        private String imgPath;
        private String url;
        private String title;

        public String getImgPath() {
            return imgPath;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
