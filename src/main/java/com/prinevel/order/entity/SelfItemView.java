/*
 * Describes one item with a name, an image string and an int type, and can hold further
 * SelfItemView items in its data list to form a tree. The fields are public, so the getters and
 * setters are only one of two ways to reach them.
 */
package com.prinevel.order.entity;

import java.util.List;

public class SelfItemView {
    public String mItem_name;
    public String mIten_imag;
    public int mItrm_type;
    /**
     * Null unless set, so a walk down the tree must stop at a null or empty list; a list that
     * contains one of its own ancestors would make such a walk loop forever.
     */
    public List<SelfItemView> data;

    public List<SelfItemView> getData() {
        return data;
    }

    public void setData(List<SelfItemView> data) {
        this.data = data;
    }

    public String getmItem_name() {
        return mItem_name;
    }

    public void setmItem_name(String mItem_name) {
        this.mItem_name = mItem_name;
    }

    public String getmIten_imag() {
        return mIten_imag;
    }

    public void setmIten_imag(String mIten_imag) {
        this.mIten_imag = mIten_imag;
    }

    public int getmItrm_type() {
        return mItrm_type;
    }

    public void setmItrm_type(int mItrm_type) {
        this.mItrm_type = mItrm_type;
    }
}
