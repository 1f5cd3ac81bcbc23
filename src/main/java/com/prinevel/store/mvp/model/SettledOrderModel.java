/*
 * Read-only reply holder: a string status code plus one nested record of strings describing the
 * settlement payment.
 */
package com.prinevel.store.mvp.model;

/**
 * The record of a wholesaler's settlement payment; RetCode "200" means found.
 */
public class SettledOrderModel {
    /**
     * Unlike the int codes in sibling replies, this code is a string, so compare it with equals,
     * not ==.
     */
    private String RetCode;
    private DataBean data;

    public String getRetCode() {
        return RetCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String salenumber;
        private String certificate;
        private String date;
        /**
         * discount is text, so parse it before doing arithmetic.
         */
        private String discount;
        private String referrer;

        public String getSalenumber() {
            return salenumber;
        }

        public String getCertificate() {
            return certificate;
        }

        public String getDate() {
            return date;
        }

        public String getDiscount() {
            return discount;
        }

        public String getReferrer() {
            return referrer;
        }
    }
}
