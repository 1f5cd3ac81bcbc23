/*
 * A Serializable login result with an int retCode, an int accountType and a nested ShopperBean.
 * ShopperBean in turn nests AreaWholesalerInfoBean, giving three levels that are reached as
 * getShopper().getAreaWholesalerInfo(). No level does any validation, so callers must check every
 * step for null.
 */
package com.prinevel.order.entity.login;

import java.io.Serializable;

/**
 * 批发网（H5）登录的返回：retCode、账号类型和店主信息。
 */
public class H5Login implements Serializable {
    private int retCode;
    private int accountType;
    private ShopperBean shopper;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public ShopperBean getShopper() {
        return shopper;
    }

    public void setShopper(ShopperBean shopper) {
        this.shopper = shopper;
    }

    /**
     * The account holder's details: a numeric SEQ, identity strings and status fields of mixed
     * types.
     */
    public static class ShopperBean implements Serializable {
        /**
         * SEQ is an int here, while SupplyChainUserBean stores its seq as a String.
         */
        private int SEQ;
        private String username;
        private String mobile;
        private String shopname;
        private String userType;
        /**
         * auditStatus is an int, while applyStatus and userType are strings. None of their values
         * has any meaning inside this class.
         */
        private int auditStatus;
        private String applyStatus;
        /**
         * wholesalerType is a boxed Integer, so it can be null when unset, whereas wholesalerSeq
         * reads 0. Comparing two Integers with == compares references, so use equals or intValue
         * instead.
         */
        private Integer wholesalerType;
        private int wholesalerSeq;
        private AreaWholesalerInfoBean areaWholesalerInfo;

        public int getSEQ() {
            return SEQ;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public Integer getWholesalerType() {
            return wholesalerType;
        }

        public void setWholesalerType(Integer wholesalerType) {
            this.wholesalerType = wholesalerType;
        }

        public int getWholesalerSeq() {
            return wholesalerSeq;
        }

        public void setWholesalerSeq(int wholesalerSeq) {
            this.wholesalerSeq = wholesalerSeq;
        }

        public AreaWholesalerInfoBean getAreaWholesalerInfo() {
            return areaWholesalerInfo;
        }

        public void setAreaWholesalerInfo(AreaWholesalerInfoBean areaWholesalerInfo) {
            this.areaWholesalerInfo = areaWholesalerInfo;
        }

        /**
         * The wholesaler's area address, split into province, city, area and street strings, any
         * of which may be null.
         */
        public static class AreaWholesalerInfoBean implements Serializable {
            private String province;
            private String city;
            private String area;
            private String street;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }
        }
    }
}
