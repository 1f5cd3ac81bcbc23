/*
 * Wraps a list of store entries, each with a region id, name, phone, address and head image. All
 * fields are read-only once filled, and they read zero or null when absent.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * 我的供货商列表
 */
public class FindDownStoreListBase {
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
         * Null when the list is absent; getList returns the field itself rather than a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Reads zero when missing, which cannot be told apart here from a real id of zero.
             */
            private int regionalId;
            private String storeName;
            private String storePhone;
            private String storeAddress;
            private String headImg;

            public int getRegionalId() {
                return regionalId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getStorePhone() {
                return storePhone;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public String getHeadImg() {
                return headImg;
            }
        }
    }
}
