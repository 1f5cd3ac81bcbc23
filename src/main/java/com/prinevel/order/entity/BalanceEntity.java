package com.prinevel.order.entity;

/**
 * 用余额支付的实体类
 */

public class BalanceEntity {

    /**
     * 支付余额
     */
    double useBalance;

    /**
     * 订单编号
     */
    String orderNo;
    /**
     * 交易请求流水
     */
    String seq;
    /**
     * 交易类型
     */
    String umsPayMsgType;
    /**
     * 子商户appid
     */
    String subAppId;
    /**
     * 来源
     */
    String comeFrom;
    /**
     * 使用余额标志
     */
    int balanceSign;

    /**
     * The fields have no access modifier, so other classes in com.prinevel.order.entity can read
     * and write them directly without these setters. useBalance is a double, so amounts like 0.1
     * are not held exactly, and nothing here rounds.
     */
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

    public String getSubAppId() {
        return subAppId;
    }

    public String getUmsPayMsgType() {
        return umsPayMsgType;
    }

    public double getUseBalance() {
        return useBalance;
    }

    /**
     * balanceSign is an int. If it was never set, it reads 0, with no separate unset state.
     */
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

    public void setSubAppId(String subAppId) {
        this.subAppId = subAppId;
    }

    public void setUmsPayMsgType(String umsPayMsgType) {
        this.umsPayMsgType = umsPayMsgType;
    }

    public void setUseBalance(double useBalance) {
        this.useBalance = useBalance;
    }

    @Override
    public String toString() {
        return "BalanceEntity{" +
                "useBalance=" + useBalance +
                ", orderNo='" + orderNo + '\'' +
                ", comeFrom='" + comeFrom + '\'' +
                ", balanceSign=" + balanceSign +
                ", umsPayMsgType='" + umsPayMsgType + '\'' +
                ", seq='" + seq + '\'' +
                ", subAppId=" + subAppId +
                '\'' +
                '}';
    }
}
