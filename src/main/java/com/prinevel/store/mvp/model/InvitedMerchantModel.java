/*
 * Read-only holder of a list of invited-user records, each a flat set of profile, contact, address
 * and type strings exposed through getters. There are no setters or logic, so values arrive only
 * by filling the private fields directly.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

/**
 * A page of the merchants or sellers that a wholesaler invited (api/WholesaleManage/GetInviteWholesaleList, GetInviteUserList).
 */
public class InvitedMerchantModel {
    /**
     * The capitalised field name is kept as it stands; the field stays null unless filled, and the
     * getter hands out the same list, not a copy.
     */
    private List<WholesaleUserVMBean> WholesaleUserVM;

    public List<WholesaleUserVMBean> getWholesaleUserVM() {
        return WholesaleUserVM;
    }

    public static class WholesaleUserVMBean {
        private String HeadPortraitURL;
        private String username;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String street;
        private String certificate_type;
        /**
         * rate is kept as a string, so any arithmetic on it needs parsing by the caller.
         */
        private String rate;
        private String wholesaler_seq;

        public String getHeadPortraitURL() {
            return HeadPortraitURL;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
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

        public String getCertificate_type() {
            return certificate_type;
        }

        public String getRate() {
            return rate;
        }

        public String getWholesaler_seq() {
            return wholesaler_seq;
        }
    }
}
