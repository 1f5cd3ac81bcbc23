/*
 * Reply to an order submission. Its data holds the combined order number and the total and
 * discount amounts, all as strings, so they must be parsed before any arithmetic; data itself is
 * null when absent.
 */
package com.prinevel.provincialagent.model;

/**
 * 提交订单的应答
 */
public class GetOrderSubmitOrderBean {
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
        private String totalOrderSn;
        private String totalOrderPrice;
        private String discountPrice;

        public String getTotalOrderSn() {
            return totalOrderSn;
        }

        public String getTotalOrderPrice() {
            return totalOrderPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }
    }
}
