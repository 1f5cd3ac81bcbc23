/*
 * A Serializable holder for one list of ShoppingCart items, stored under the field named list and
 * returned by reference.
 */
package com.prinevel.order.entity.shoppingcart;

import java.io.Serializable;
import java.util.List;

/**
 * 标准购物车列表：接口返回的数组包成 {list:[...]} 后解析。
 */
public class ListForShoppingCart implements Serializable {
    private List<ShoppingCart> list;

    public List<ShoppingCart> getList() {
        return list;
    }

    public void setList(List<ShoppingCart> list) {
        this.list = list;
    }
}
