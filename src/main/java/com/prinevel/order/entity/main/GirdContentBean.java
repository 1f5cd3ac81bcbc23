/*
 * A two-level Serializable wrapper, result then content, with a ContentBean at the bottom. Callers
 * reach it through getResult().getContent() and must guard each level against null.
 */
package com.prinevel.order.entity.main;

import java.io.Serializable;

/**
 * 首页分组商品（api/Index/GetAppGroupMessage）的返回外层。
 */
public class GirdContentBean implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The inner level, which holds only the content object.
     */
    public static class ResultBean implements Serializable {
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }
    }
}
