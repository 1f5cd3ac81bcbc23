/*
 * One shop group in the cart: a name fixed at construction, a list of child items and a checked
 * flag that can change.
 */
package com.prinevel.order.entity.shoppingcart;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车中的一个店铺（分组）：店铺名、其中的商品和勾选状态。
 */
public class ShoppingCartGroup implements Serializable {
    private String name;
    private List<ShoppingCartChild> childs;
    private boolean isChecked;

    public ShoppingCartGroup(String name, List<ShoppingCartChild> childs, boolean isChecked) {
        this.name = name;
        // The child list is kept by reference, so changes the caller makes to that list appear in
        // this group.
        this.childs = childs;
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public List<ShoppingCartChild> getChilds() {
        return childs;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Setting the group's flag does not change its children; the caller must pass the selection on
     * to each ShoppingCartChild.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
