/*
 * Groups five payment-related values, orderNo, comeFrom, umsPayMsgType, seq and an int
 * balanceSign, behind plain getters and setters, with a toString that prints all five. Nothing is
 * validated or defaulted beyond Java's own null for Strings and 0 for the int.
 */
package com.prinevel.order.entity;

/**
 * ==============================
 * <p>支付信息的pack
 * ==============================
 */
public class PaymentEntity {

    /**
     * These fields have package access, so other classes in com.prinevel.order.entity can read and
     * write them directly, bypassing the setters.
     */
    String orderNo;
    String comeFrom;
    String umsPayMsgType;
    String seq;
    /**
     * balanceSign starts at 0 until setBalanceSign runs, so an unset sign cannot be told apart
     * from an explicit 0.
     */
    int balanceSign;

    public int getBalanceSign() {
        return balanceSign;
    }

    public String getComeFrom() {
        return comeFrom;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSeq() {
        return seq;
    }

    public String getUmsPayMsgType() {
        return umsPayMsgType;
    }

    public void setBalanceSign(int balanceSign) {
        this.balanceSign = balanceSign;
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setUmsPayMsgType(String umsPayMsgType) {
        this.umsPayMsgType = umsPayMsgType;
    }

    /**
     * String values are quoted, and an unset one prints as 'null', for example orderNo='null'.
     */
    @Override
    public String toString() {
        return "PaymentEntity{" +
                "orderNo='" + orderNo + '\'' +
                ", comeFrom='" + comeFrom + '\'' +
                ", umsPayMsgType='" + umsPayMsgType + '\'' +
                ", seq='" + seq + '\'' +
                ", balanceSign=" + balanceSign +
                '}';
    }
}
