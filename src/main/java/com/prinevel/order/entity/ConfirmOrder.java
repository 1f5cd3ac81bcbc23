/*
 * Holds one order-confirmation result as plain mutable state: an address, a tip message, an Id, a
 * SEQ value and a payment flag. Each value is read and written through its own getter and setter
 * with no checks, and toString prints them all.
 */
package com.prinevel.order.entity;

/**
 * 订单确认
 */
public class ConfirmOrder {

    /**
     * Tips : 商品已下架，无法与其他商品由本商家配送
     * Id : 7764553
     * SEQ : 2
     * isSucessPay : true
     */

    private String Address;
    private String Tips;
    private int Id;
    private int SEQ;
    private boolean isSucessPay;

    public String getAddress() {
        return Address;
    }

    public int getId() {
        return Id;
    }

    public int getSEQ() {
        return SEQ;
    }

    public String getTips() {
        return Tips;
    }

    /**
     * The accessors add the JavaBean is/set prefixes to a field already named isSucessPay, giving
     * isIsSucessPay; tools that read properties from accessors see the property as isSucessPay.
     */
    public boolean isIsSucessPay() {
        return isSucessPay;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setIsSucessPay(boolean isSucessPay) {
        this.isSucessPay = isSucessPay;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public void setTips(String Tips) {
        this.Tips = Tips;
    }

    @Override
    public String toString() {
        // Strings are printed inside single quotes and the numbers and flag bare, so a null
        // Address or Tips shows as 'null'.
        return "ConfirmOrder{" + "Address='" + Address + '\'' + ", Tips='" + Tips + '\'' + ", Id=" + Id + ", SEQ="
                + SEQ + ", isSucessPay=" + isSucessPay + '}';
    }
}
