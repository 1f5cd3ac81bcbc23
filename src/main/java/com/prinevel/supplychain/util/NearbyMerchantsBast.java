/*
 * Holds a nearby stores response: a code, a message and data wrapping a list of stores, each with
 * a region id, a name, a phone, an address, a distance and an image.
 */
package com.prinevel.supplychain.util;

import java.util.List;

/**
 * 附近店铺列表
 */
public class NearbyMerchantsBast {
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
            /**
             * A primitive int, so a missing region id reads as 0.
             */
            private int regionalId;
            private String storeName;
            private String storePhone;
            private String address;
            /**
             * Distance is text as given, so sorting by it needs parsing first; a string sort would
             * put "10" before "9".
             */
            private String distance;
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

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public String getHeadImg() {
                return headImg;
            }
        }
    }
}
