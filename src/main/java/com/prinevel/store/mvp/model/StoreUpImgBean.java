package com.prinevel.store.mvp.model;

/**
 * Reply of a picture upload (/upload): the stored picture's url.
 */
public class StoreUpImgBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
