/*
 * Models a reply whose data is a list of DataBean banners, each an image path and a url.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 首页轮播图列表
 */
public class LargeNewBannerBase {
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
        /**
         * Both are plain strings with no validation; an empty or null url passes through unchanged
         * to whoever reads it.
         */
        private String imgPath;
        private String url;

        public String getImgPath() {
            return imgPath;
        }

        public String getUrl() {
            return url;
        }
    }
}
