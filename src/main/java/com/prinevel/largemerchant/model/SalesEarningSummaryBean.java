/*
 * Holds only a reply's status code and message; it declares no data field, so no figures are kept.
 */
package com.prinevel.largemerchant.model;

/**
 * 商户销售收益汇总(累积货款、总销售额、本月货款、本月销售额)
 */
public class SalesEarningSummaryBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
