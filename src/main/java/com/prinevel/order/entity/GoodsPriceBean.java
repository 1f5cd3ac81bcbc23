/*
 * Carries price figures for a set of reported goods: actual payment, purchase and gift counts,
 * reductions, a special-offer value, a tax rate and the total before discounts. Every field is a
 * plain value with a getter and setter. Nothing validates or derives a value, so any relation
 * between the totals is whatever the code that fills the bean sets. The class is Serializable, so
 * the whole object can be passed where serialized objects are accepted.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * 收货方显示上报的商品的总价
 */
public class GoodsPriceBean implements Serializable {

    /**
     * ActualPayment : 1.428
     * ActualPurchase : 12
     * GiveNum : 2
     * IActivity : 1
     * RedPrice : 12.68
     * ReducePrice : 0.54
     * SpecialOffer : 0.54
     * TaxRate : 0.17
     * TotalBuyCount : 12
     * TotalGiveNum : 2
     * TotalPaymentAmount : 14.28
     * TotalPurchases : 14
     * TotalReducePrice : 0.54
     */

    private double ActualPayment;//实际支付
    private int ActualPurchase;//实际采购
    private int GiveNum;//赠送数量
    /**
     * IActivity is a bare int code; this class gives no meaning to any of its values.
     */
    private int IActivity;//活动状态
    /**
     * RedPrice, ReducePrice and the other money fields are doubles. A value such as 12.68 is not
     * held exactly in binary, so sums and comparisons that callers build from these fields can
     * carry rounding error.
     */
    private double RedPrice;
    private double ReducePrice;
    private double SpecialOffer;//优惠商品信息
    /**
     * The sample above gives TaxRate as 0.17. Nothing here scales, rounds or range-checks it.
     */
    private double TaxRate;
    /**
     * TotalBuyCount, TotalGiveNum and the other counts are ints with no lower bound enforced, so
     * zero or negative values pass through unchanged.
     */
    private int TotalBuyCount;
    private int TotalGiveNum;
    /**
     * TotalPaymentAmount is stored as given and is not computed from the other fields. Changing a
     * count or a reduction does not update it.
     */
    private double TotalPaymentAmount;//优惠前的总价
    private int TotalPurchases;
    private double TotalReducePrice;

    public double getActualPayment() {
        return ActualPayment;
    }

    public int getActualPurchase() {
        return ActualPurchase;
    }

    public int getGiveNum() {
        return GiveNum;
    }

    public int getIActivity() {
        return IActivity;
    }

    public double getRedPrice() {
        return RedPrice;
    }

    public double getReducePrice() {
        return ReducePrice;
    }

    public double getSpecialOffer() {
        return SpecialOffer;
    }

    public double getTaxRate() {
        return TaxRate;
    }

    public int getTotalBuyCount() {
        return TotalBuyCount;
    }

    public int getTotalGiveNum() {
        return TotalGiveNum;
    }

    public double getTotalPaymentAmount() {
        return TotalPaymentAmount;
    }

    public int getTotalPurchases() {
        return TotalPurchases;
    }

    public double getTotalReducePrice() {
        return TotalReducePrice;
    }

    public void setActualPayment(double ActualPayment) {
        this.ActualPayment = ActualPayment;
    }

    public void setActualPurchase(int ActualPurchase) {
        this.ActualPurchase = ActualPurchase;
    }

    public void setGiveNum(int GiveNum) {
        this.GiveNum = GiveNum;
    }

    public void setIActivity(int IActivity) {
        this.IActivity = IActivity;
    }

    public void setRedPrice(double RedPrice) {
        this.RedPrice = RedPrice;
    }

    public void setReducePrice(double ReducePrice) {
        this.ReducePrice = ReducePrice;
    }

    public void setSpecialOffer(double SpecialOffer) {
        this.SpecialOffer = SpecialOffer;
    }

    public void setTaxRate(double TaxRate) {
        this.TaxRate = TaxRate;
    }

    public void setTotalBuyCount(int TotalBuyCount) {
        this.TotalBuyCount = TotalBuyCount;
    }

    public void setTotalGiveNum(int TotalGiveNum) {
        this.TotalGiveNum = TotalGiveNum;
    }

    public void setTotalPaymentAmount(double TotalPaymentAmount) {
        this.TotalPaymentAmount = TotalPaymentAmount;
    }

    public void setTotalPurchases(int TotalPurchases) {
        this.TotalPurchases = TotalPurchases;
    }

    public void setTotalReducePrice(double TotalReducePrice) {
        this.TotalReducePrice = TotalReducePrice;
    }
}
