/*
 * A Serializable outer wrapper holding one ClassifyResultBean under result. Callers reach the
 * payload through getResult, which returns null if it was never set.
 */
package com.prinevel.order.entity.OrderClassifyBack.ClassifyProductList;

import java.io.Serializable;

/**
 * 分类商品列表（api/Product/ProductsNewList）的返回外层。
 */
public class ClassifyProduct implements Serializable {
    private ClassifyResultBean result;

    public ClassifyResultBean getResult() {
        return result;
    }

    public void setResult(ClassifyResultBean result) {
        this.result = result;
    }
}
