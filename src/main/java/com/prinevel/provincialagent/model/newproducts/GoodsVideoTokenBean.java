/*
 * Holds an upload credential response: a token string and a domain string inside data.
 */
package com.prinevel.provincialagent.model.newproducts;

/**
 * 上传凭证
 */
public class GoodsVideoTokenBean {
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
         * Both fields are null when data or the field is missing; check getData() before reading
         * them.
         */
        private String upToken;
        private String domainUrl;

        public String getUpToken() {
            return upToken;
        }

        public String getDomainUrl() {
            return domainUrl;
        }
    }
}
