/*
 * Holds a rights response whose data carries two boolean flags; getData returns null when no data
 * object was filled in.
 */
package com.prinevel.supplychain.model;

/**
 * 用户权益(是否显示销售相关入口)
 */
public class UserRightsBean {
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
        private boolean showSales;
        /**
         * Both flags are primitives, so an absent value reads as false.
         */
        private boolean hasShareMerchantPermission;

        public boolean isShowSales() {
            return showSales;
        }

        public boolean isHasShareMerchantPermission() {
            return hasShareMerchantPermission;
        }
    }
}
