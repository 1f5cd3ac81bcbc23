/*
 * Response wrapper whose data carries totalBalance and totalDeposit as strings, kept exactly as
 * received. With no setters or constructor, only reflection, such as JSON parsing, fills the
 * private fields.
 */
package com.prinevel.largemerchant.model.advancedeposit;

/**
 * 余额与押金
 */
public class GetTotalBalanceAndDepositBean {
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
        private String totalBalance;
        private String totalDeposit;

        public String getTotalBalance() {
            return totalBalance;
        }

        public String getTotalDeposit() {
            return totalDeposit;
        }
    }
}
