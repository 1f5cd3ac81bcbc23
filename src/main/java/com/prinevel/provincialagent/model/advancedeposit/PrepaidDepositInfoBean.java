/*
 * Holds a response envelope for prepaid deposit figures: an int status code, a message and a
 * nested DataBean that carries the amounts. Callers fill it through the setters and read it back
 * through the getters, and the class does no checks or arithmetic.
 */
package com.prinevel.provincialagent.model.advancedeposit;

public class PrepaidDepositInfoBean {

    /**
     * Primitive int, so an instance that never had setCode called reports 0 rather than null.
     */
    private int code;

    /**
     * Stays null until setData is called, so readers of getData must handle a missing body.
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
     * Static nested class, so it can be built on its own without an outer PrepaidDepositInfoBean
     * instance.
     */
    public static class DataBean {

        /**
         * Every amount here is a String kept as given. Nothing converts, sums or compares them, so
         * callers that need numbers must parse each one and deal with null or malformed text.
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
