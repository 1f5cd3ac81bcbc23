/*
 * Holds one page of seller or supplier rows as a list of plain read-only beans. Every field is
 * private with only a getter, so nothing shown here writes a value and each row's data comes in
 * from outside these classes.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

/**
 * A page of a wholesaler's downstream sellers, or of the user's suppliers (api/WholesaleManage/GetWholesalerUserlist, GetUserWholesalerlist).
 */
public class CommonSellerModel {
    /**
     * Null until something fills it, because nothing here starts it as an empty list; callers
     * should check for null before taking its size or looping over it.
     */
    private List<WholesaleUserVMBean> WholesaleUserVM;

    public List<WholesaleUserVMBean> getWholesaleUserVM() {
        return WholesaleUserVM;
    }

    /**
     * One seller or supplier row; a supplier can be opened once its status is 2.
     */
    public static class WholesaleUserVMBean {
        private String user_seq;
        private String wholesaler_seq;
        private int accountType;
        /**
         * Reads 0 when never set, so a row without a status never passes the status-2 test for
         * opening a supplier.
         */
        private int status;
        private int isWholesale;
        /**
         * Kept as a string, so any arithmetic with the ratio needs the caller to parse it and to
         * handle text that isn't a number.
         */
        private String discountRaio;
        private String HeadPortraitURL;
        private String username;
        private String mobile;
        private String create_date;
        private String province;
        private String city;
        private String area;
        private String street;
        private String adressdetail;

        public String getUser_seq() {
            return user_seq;
        }

        public String getWholesaler_seq() {
            return wholesaler_seq;
        }

        public int getAccountType() {
            return accountType;
        }

        public int getStatus() {
            return status;
        }

        public int getIsWholesale() {
            return isWholesale;
        }

        public String getDiscountRaio() {
            return discountRaio;
        }

        public String getHeadPortraitURL() {
            return HeadPortraitURL;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getStreet() {
            return street;
        }

        public String getAdressdetail() {
            return adressdetail;
        }
    }
}
