/*
 * Models an order-permission reply: code, message and a DataBean holding two boolean flags plus
 * notification, customerService and remarks texts. The fields have getters only, a mapper fills
 * them, and nothing here derives one value from another.
 */
package com.prinevel.supplychain.model;

/**
 * 订货权限
 */
public class GetPermissionBean {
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
         * Both flags default to false, so a reply that omits either reads the same as an explicit
         * false; the two flags are set independently and neither implies the other.
         */
        private boolean hasOrderPermission;
        private boolean hasExtensionOrderPermission;
        private String notification;
        private String customerService;
        private String remarks;

        public boolean isHasOrderPermission() {
            return hasOrderPermission;
        }

        public boolean isHasExtensionOrderPermission() {
            return hasExtensionOrderPermission;
        }

        public String getNotification() {
            return notification;
        }

        public String getCustomerService() {
            return customerService;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
