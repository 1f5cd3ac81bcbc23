/*
 * A Serializable wrapper exposing one HistoryResultBean through getResult. The payload stays null
 * until setResult is called.
 */
package com.prinevel.order.entity.main;

import java.io.Serializable;

/**
 * 浏览历史（api/Product/GetListProductBrowsingHistory）的返回外层。
 */
public class HistoreRootBean implements Serializable {
    private HistoryResultBean result;

    public HistoryResultBean getResult() {
        return result;
    }

    public void setResult(HistoryResultBean result) {
        this.result = result;
    }
}
