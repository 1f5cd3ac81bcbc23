/*
 * Read-only reply holder: an int code and a message wrap one record holding the supplementary shop
 * details, two picture urls and an int status, all exposed through getters only.
 */
package com.prinevel.store.mvp.model;

/**
 * The supplementary shop information of a user (qypfs-store/store/findStoreShow); status 0 means approved.
 */
public class StoreInformationBean {
    private int code;
    private String message;
    /**
     * Null when the reply carries no record.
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
        private String shopGuaranteeName;
        private String phone;
        /**
         * Id card and licence numbers are strings, so leading zeros and letters are kept.
         */
        private String identityCard;
        private String licenseCode;
        private String storeName;
        private String storeRegion;
        private String address;
        private String categoryName;
        private String shopFacadeImg;
        private String licenseImg;
        /**
         * status is a primitive int, so a missing value reads as 0, the same value the class
         * comment treats as approved.
         */
        private int status;

        public String getShopGuaranteeName() {
            return shopGuaranteeName;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public String getLicenseCode() {
            return licenseCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreRegion() {
            return storeRegion;
        }

        public String getAddress() {
            return address;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getShopFacadeImg() {
            return shopFacadeImg;
        }

        public String getLicenseImg() {
            return licenseImg;
        }

        public int getStatus() {
            return status;
        }
    }
}
