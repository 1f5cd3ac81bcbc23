/*
 * Wraps a reply as a status code, a message and a nested DataBean that carries the order number
 * and the total price.
 */
package com.prinevel.largemerchant.model;

/**
 * 提交发票的应答: 订单号和订单金额, 供后续支付页使用
 */
public class GetOrderSubmitInvoiceBean {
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
        /**
         * Both values are strings, so a caller that needs the price as a number must parse
         * totalOrderPrice itself.
         */
        private String totalOrderSn;
        private String totalOrderPrice;

        public String getTotalOrderSn() {
            return totalOrderSn;
        }

        public String getTotalOrderPrice() {
            return totalOrderPrice;
        }
    }
}
