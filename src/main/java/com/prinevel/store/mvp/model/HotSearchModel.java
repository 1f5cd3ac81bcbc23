/*
 * Holds one search keyword with its Count and Createtime as a plain record; every getter returns
 * its field unchanged, so KeyWord and Createtime can be null.
 */
package com.prinevel.store.mvp.model;

public class HotSearchModel {

    private int Count;
    private String Createtime;
    private String KeyWord;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }
}
