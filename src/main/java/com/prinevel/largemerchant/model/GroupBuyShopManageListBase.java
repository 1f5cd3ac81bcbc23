/*
 * Models a store-list reply: status code, message, and a DataBean whose list holds one ListBean
 * per store. Each ListBean carries the store's id, account, mobile, avatar, count and status.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 大中商户-下游商家列表
 */
public class GroupBuyShopManageListBase {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int storeId;
            private String account;
            private String mobile;
            private String avatar;
            /**
             * This int reads 0 when unset, so a store missing this value shows a count of zero.
             */
            private int count;
            /**
             * "1" 已上架(启用), 其他为已下架
             */
            private String shopStatus;

            public int getStoreId() {
                return storeId;
            }

            public String getAccount() {
                return account;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getCount() {
                return count;
            }

            /**
             * Returns the raw string, so checks must compare text such as "1" with equals. A null
             * value falls under "other".
             */
            public String getShopStatus() {
                return shopStatus;
            }
        }
    }
}
