/*
 * Groups one supplier's slice of an order: a list of OrderGoodModel items plus coupon and price
 * figures and the supplier's id and name. Values are only stored and returned; nothing here
 * computes payTotal from totalPrice and the coupon fields. Because it is Serializable, serializing
 * succeeds only if the cart list and its elements are serializable too.
 */
package com.prinevel.store.mvp.model;

import java.io.Serializable;
import java.util.List;

public class OrderSupplierModel implements Serializable{
    /**
     * Null until setCart is called; getCart hands back this same list, so changes made through it
     * show up in getChildItem and getChildrenCount.
     */
    private List<OrderGoodModel> cart;
    private int couponTotal;
    private float payTotal;
    private int supplierId;
    private String supplierName;
    private float totalPrice;
    private int useCoupon;

    public OrderSupplierModel(){
    }

    public List<OrderGoodModel> getCart() {
        return cart;
    }

    /**
     * Reads straight from the cart, so it throws NullPointerException before setCart and
     * IndexOutOfBoundsException for an index outside 0 to size minus 1.
     */
    public OrderGoodModel getChildItem(int index)
    {
        return this.cart.get(index);
    }

    /**
     * Needs a non-null cart; an empty list gives 0.
     */
    public int getChildrenCount()
    {
        return this.cart.size();
    }

    public int getCouponTotal() {
        return couponTotal;
    }

    public float getPayTotal() {
        return payTotal;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public int getUseCoupon() {
        return useCoupon;
    }

    public void setCart(List<OrderGoodModel> cart) {
        this.cart = cart;
    }

    public void setCouponTotal(int couponTotal) {
        this.couponTotal = couponTotal;
    }

    public void setPayTotal(float payTotal) {
        this.payTotal = payTotal;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplier_name) {
        supplierName = supplier_name;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUseCoupon(int useCoupon) {
        this.useCoupon = useCoupon;
    }

}
