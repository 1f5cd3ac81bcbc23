/*
 * Models a single-banner reply: code, message and a DataBean holding one imgPath String.
 */
package com.prinevel.supplychain.model;

/**
 * 首页单元广告图
 */
public class HomeBannerUnitBean {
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
        /**
         * imgPath is handed back unchanged and is null when the reply gave none.
         */
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }
}
