/*
 * A Serializable holder for a single search keyword string. It is the element type of
 * CacheKeyword's list.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * 一条搜索历史关键字。
 */
public class KeyWord implements Serializable {
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
