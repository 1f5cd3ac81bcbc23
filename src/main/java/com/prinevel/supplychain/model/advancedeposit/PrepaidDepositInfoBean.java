/*
 * Holds a response envelope with an integer code, a message and a DataBean payload of deposit
 * figures. The outer class and DataBean are plain property holders with getter and setter pairs
 * and no logic. Every deposit figure in DataBean is a String, so comparing or summing them means
 * parsing the text first, and nothing here checks that the text is numeric. Until a setter runs,
 * code is 0 and every other field is null.
 */
package com.prinevel.supplychain.model.advancedeposit;

/*
* 预缴押金总表
* */
public class PrepaidDepositInfoBean {

    /**
     * Primitive int, so an unset code reads as 0 rather than null, and a reader cannot tell an
     * absent code from a real zero.
     */
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created without an outer instance; setData is the only
     * link between the two objects.
     */
    public static class DataBean {

        private String totalPrepaidDeposit;
        private String usedDeposit;
        private String totalReturnedDeposit;
        private String surplusDeposit;
        private String currentMonthReturned;
        private String nextMonthReturned;
        /**
         * A separate property from surplusDeposit, with its own accessors; no code here keeps the
         * two in step or derives one from the other.
         */
        private String totalSurplusDeposit;

        public String getTotalSurplusDeposit() {
            return totalSurplusDeposit;
        }

        public void setTotalSurplusDeposit(String totalSurplusDeposit) {
            this.totalSurplusDeposit = totalSurplusDeposit;
        }

        public String getTotalPrepaidDeposit() {
            return totalPrepaidDeposit;
        }

        public String getUsedDeposit() {
            return usedDeposit;
        }

        public String getTotalReturnedDeposit() {
            return totalReturnedDeposit;
        }

        public String getSurplusDeposit() {
            return surplusDeposit;
        }

        public String getCurrentMonthReturned() {
            return currentMonthReturned;
        }

        public String getNextMonthReturned() {
            return nextMonthReturned;
        }

        public void setTotalPrepaidDeposit(String totalPrepaidDeposit) {
            this.totalPrepaidDeposit = totalPrepaidDeposit;
        }

        public void setUsedDeposit(String usedDeposit) {
            this.usedDeposit = usedDeposit;
        }

        public void setTotalReturnedDeposit(String totalReturnedDeposit) {
            this.totalReturnedDeposit = totalReturnedDeposit;
        }

        public void setSurplusDeposit(String surplusDeposit) {
            this.surplusDeposit = surplusDeposit;
        }

        public void setCurrentMonthReturned(String currentMonthReturned) {
            this.currentMonthReturned = currentMonthReturned;
        }

        public void setNextMonthReturned(String nextMonthReturned) {
            this.nextMonthReturned = nextMonthReturned;
        }
    }
}
