/*
 * A Serializable wrapper around a single MainProductResult, read through getResult and null if it
 * was never set.
 */
package com.prinevel.order.entity.main;

import java.io.Serializable;

/**
 * 商品规格参数（api/Product/GetProductParameters）的返回外层。
 */
public class MainProductRoot implements Serializable {
    private MainProductResult result;

    public MainProductResult getResult() {
        return result;
    }

    public void setResult(MainProductResult result) {
        this.result = result;
    }
}
