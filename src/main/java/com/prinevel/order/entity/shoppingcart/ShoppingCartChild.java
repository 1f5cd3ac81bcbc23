/*
 * A cart item bean that is fully populated by its constructor. After construction only count,
 * allPrice and isChecked can change; name, id, price and quantitative stay fixed.
 */
package com.prinevel.order.entity.shoppingcart;

import java.io.Serializable;

/**
 * 购物车中的一件商品：名称、编号、单价、规格数量、购买数量、小计（都以文字保存）和勾选状态。
 */
public class ShoppingCartChild implements Serializable {
    private String name;
    private String id;
    private String price;
    private String quantitative;
    /**
     * Counts and prices are strings, so any arithmetic must parse them first, and a non-numeric
     * value fails at that parse rather than here.
     */
    private String count;
    private String allPrice;
    private boolean isChecked;

    public ShoppingCartChild(String name, String id, String price, String quantitative, String count, String allPrice, boolean isChecked) {
        this.name = name;
        this.id = id;
        this.price = price;
        this.quantitative = quantitative;
        this.count = count;
        this.allPrice = allPrice;
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantitative() {
        return quantitative;
    }

    public String getCount() {
        return count;
    }

    /**
     * Setting count does not update allPrice, so a caller that changes the quantity must set both.
     * For example, count "3" at price "2.50" needs allPrice set separately to "7.50".
     */
    public void setCount(String count) {
        this.count = count;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
