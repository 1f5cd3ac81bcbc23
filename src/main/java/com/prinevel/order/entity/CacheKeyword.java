/*
 * A Serializable wrapper around a list of KeyWord entries, so the whole search history can be
 * written and read as one object.
 */
package com.prinevel.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 缓存的搜索历史（按用户保存到文件）。
 */
public class CacheKeyword implements Serializable {
    private List<KeyWord> keyWords;

    public List<KeyWord> getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(List<KeyWord> keyWords) {
        this.keyWords = keyWords;
    }
}
