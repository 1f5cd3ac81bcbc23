/*
 * Top-level wrapper that holds one ClassifyContentBean; its toString embeds the content's own
 * toString, or the text null when content is unset.
 */
package com.prinevel.order.entity.OrderClassifyBack.ClassifyProductList;

import java.io.Serializable;

public class ClassifyResultBean implements Serializable {
    private ClassifyContentBean content;

    public ClassifyContentBean getContent() {
        return content;
    }

    public void setContent(ClassifyContentBean content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ClassifyResultBean{" +
                "content=" + content +
                '}';
    }

}
