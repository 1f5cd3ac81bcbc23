/*
 * Carries a set of balance amounts and a sequence number as plain fields, with one getter and one
 * setter each. Nothing here combines, checks or derives these values, so any relation between them
 * holds only if the caller sets them that way.
 */
package com.prinevel.order.entity.balance;

public class MyBalance{

    /**
     * All amounts are doubles, so each is kept as the nearest binary fraction; if a caller adds
     * 0.1 and 0.2, the sum is not exactly 0.3.
     */
    private double fx_balance;
    private double fx_total_balance;
    private double px_balance;
    private double px_total_balance;
    private int seq;
    private double totalPrice;
    private double withdraw_totalPrice;

    public double getFx_balance() {
        return fx_balance;
    }

    public double getFx_total_balance() {
        return fx_total_balance;
    }

    public double getPx_balance() {
        return px_balance;
    }

    public double getPx_total_balance() {
        return px_total_balance;
    }

    public int getSeq() {
        return seq;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getWithdraw_totalPrice() {
        return withdraw_totalPrice;
    }

    /**
     * The field names are lower case with underscores, so this setter and all the others use this.
     * to reach the field that the parameter shadows.
     */
    public void setFx_balance(double fx_balance) {
        this.fx_balance = fx_balance;
    }

    public void setFx_total_balance(double fx_total_balance) {
        this.fx_total_balance = fx_total_balance;
    }

    public void setPx_balance(double px_balance) {
        this.px_balance = px_balance;
    }

    public void setPx_total_balance(double px_total_balance) {
        this.px_total_balance = px_total_balance;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWithdraw_totalPrice(double withdraw_totalPrice) {
        this.withdraw_totalPrice = withdraw_totalPrice;
    }
}
