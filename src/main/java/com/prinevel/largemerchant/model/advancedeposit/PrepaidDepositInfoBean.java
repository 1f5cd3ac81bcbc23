/*
 * Holds a response envelope made of an integer code, a message and a nested DataBean of deposit
 * figures. Every deposit figure is stored as a String, so any arithmetic or comparison needs
 * parsing by the caller. Both the outer and the inner type only store and return what setters put
 * in them, with no validation or defaults.
 */
package com.prinevel.largemerchant.model.advancedeposit;

public class PrepaidDepositInfoBean {

    /**
     * code is a primitive int, so it reads as 0 when never set, and a caller cannot tell that
     * apart from an explicit 0.
     */
    private int code;
    /**
     * data stays null until setData is called, so callers should null-check before reading the
     * deposit figures.
     */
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
     * Static nested, so it can be built without an outer instance.
     */
    public static class DataBean {

        /**
         * All seven amounts are Strings kept exactly as set, so formatting such as decimal places
         * is preserved. No amount is derived from the others here, so a total is never recomputed
         * from its parts.
         */
        private String currentMonthReturned;
        private String nextMonthReturned;
        private String surplusDeposit;
        private String totalPrepaidDeposit;
        private String totalReturnedDeposit;
        private String totalSurplusDeposit;
        private String usedDeposit;

        public String getCurrentMonthReturned() {
            return currentMonthReturned;
        }

        public String getNextMonthReturned() {
            return nextMonthReturned;
        }

        public String getSurplusDeposit() {
            return surplusDeposit;
        }

        public String getTotalPrepaidDeposit() {
            return totalPrepaidDeposit;
        }

        public String getTotalReturnedDeposit() {
            return totalReturnedDeposit;
        }

        public String getTotalSurplusDeposit() {
            return totalSurplusDeposit;
        }

        public String getUsedDeposit() {
            return usedDeposit;
        }

        public void setCurrentMonthReturned(String currentMonthReturned) {
            this.currentMonthReturned = currentMonthReturned;
        }

        public void setNextMonthReturned(String nextMonthReturned) {
            this.nextMonthReturned = nextMonthReturned;
        }

        public void setSurplusDeposit(String surplusDeposit) {
            this.surplusDeposit = surplusDeposit;
        }

        public void setTotalPrepaidDeposit(String totalPrepaidDeposit) {
            this.totalPrepaidDeposit = totalPrepaidDeposit;
        }

        public void setTotalReturnedDeposit(String totalReturnedDeposit) {
            this.totalReturnedDeposit = totalReturnedDeposit;
        }

        public void setTotalSurplusDeposit(String totalSurplusDeposit) {
            this.totalSurplusDeposit = totalSurplusDeposit;
        }

        public void setUsedDeposit(String usedDeposit) {
            this.usedDeposit = usedDeposit;
        }
    }
}
