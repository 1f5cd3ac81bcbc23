/*
 * Holds a checkout summary as one mutable, Serializable bean: the cart entries as
 * OrderSupplierModel items, flags, discount figures, freight, totals and a list of ship time
 * strings. Each accessor reads or writes its field directly, so total, payTotal and goodsFreight
 * are not computed from one another here.
 */
package com.prinevel.store.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field makes copies serialized earlier fail to read back with
 * InvalidClassException. Serializing also requires every element of cartList to be Serializable at
 * that moment, or NotSerializableException is thrown.
 */
public class SettlementModel implements Serializable {
    private List<OrderSupplierModel> cartList; //商品信息
    private int  isRealName; //是否需要实名
    //优惠券抵扣
    private int  couponDiscountMoney;
    private int count;

    /**
     * The discount fields and count are ints and hold whole units only, while freight and totals
     * are floats.
     */
    private int allDiscount;
    private int canBeUseDiscount;
    private int canMaxUseDiscount;

    /**
     * A float keeps about seven significant decimal digits, so 12345.67 fits but 123456.789 reads
     * back as 123456.79.
     */
    private float goodsFreight;
    private int number; // 商品总数
    private float payTotal;
    private float total;
    /**
     * Stored and returned as the same array reference, so a caller writing to its elements changes
     * this model. It is null until set.
     */
    private String[] shipTimeList;
    /**
     * An int flag with no range check, so any value is stored as given.
     */
    private int useScoreFlag;

    public int getAllDiscount() {
        return allDiscount;
    }

    public void setAllDiscount(int allDiscount) {
        this.allDiscount = allDiscount;
    }

    public int getCanBeUseDiscount() {
        return canBeUseDiscount;
    }

    public void setCanBeUseDiscount(int canBeUseDiscount) {
        this.canBeUseDiscount = canBeUseDiscount;
    }

    public int getCanMaxUseDiscount() {
        return canMaxUseDiscount;
    }

    public void setCanMaxUseDiscount(int canMaxUseDiscount) {
        this.canMaxUseDiscount = canMaxUseDiscount;
    }

    public int getCouponDiscountMoney() {
        return couponDiscountMoney;
    }

    public void setCouponDiscountMoney(int couponDiscountMoney) {
        this.couponDiscountMoney = couponDiscountMoney;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getGoodsFreight() {
        return goodsFreight;
    }

    public void setGoodsFreight(float goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public float getPayTotal() {
        return payTotal;
    }

    public void setPayTotal(float payTotal) {
        this.payTotal = payTotal;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }


    public String[] getShipTimeList() {
        return shipTimeList;
    }

    public void setShipTimeList(String[] shipTimeList) {
        this.shipTimeList = shipTimeList;
    }

    public int getUseScoreFlag() {
        return useScoreFlag;
    }

    public void setUseScoreFlag(int useScoreFlag) {
        this.useScoreFlag = useScoreFlag;
    }

    public List<OrderSupplierModel> getCartList() {
        return cartList;
    }

    public void setCartList(List<OrderSupplierModel> cartList) {
        this.cartList = cartList;
    }

}
