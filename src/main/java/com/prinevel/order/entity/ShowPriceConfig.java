/*
 * A Serializable wrapper whose result holds a single content string. Callers read
 * getResult().getContent() and must check result for null first.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * 价格显示配置（R.string.showPriceUrl）的返回：content 为配置内容。
 */
public class ShowPriceConfig implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The inner level, which carries the raw content text without parsing it.
     */
    public static class ResultBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
