/*
 * Read-only reply holder: an int code and a message wrap one nested record with the superior's
 * name, role, phone, creation time, address and category, all strings.
 */
package com.prinevel.store.mvp.model;

/**
 * The user's superior coordinator (/qypfs-user/userManage/findUserSuperiorShow).
 */
public class MySuperiorCoOrdinatorBean {
    private int code;
    private String message;
    /**
     * Null when the reply carries no record, so check it before calling the nested getters.
     */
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
        private String name;
        private String roleName;
        private String phone;
        /**
         * createTime is a plain string, so no date parsing happens here.
         */
        private String createTime;
        private String address;
        private String categoryName;

        public String getName() {
            return name;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAddress() {
            return address;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
