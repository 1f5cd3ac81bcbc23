/*
 * A two-level Serializable wrapper: result holds a ResultBean, which holds a ContentBean. Callers
 * use getResult().getContent(), and either level may be null.
 */
package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;

/**
 * 分类页（api/Product/ClassList）的返回外层：菜单和商品。
 */
public class OrderClassify implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The nested level, which carries only the content object.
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
