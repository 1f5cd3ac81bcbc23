package com.prinevel.store.mvp.model;

/**
 * One "good to know" note on a product page: a title and its text.
 */
public class NeedKnowModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
