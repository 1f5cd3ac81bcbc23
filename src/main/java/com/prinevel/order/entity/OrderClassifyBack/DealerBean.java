/*
 * A Serializable dealer record made of an int Id, a Name and a Url, with plain getters and setters
 * that do no validation. An unset Id reads as 0 and unset strings read as null.
 */
package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;

/**
 * 分类页返回中的经销商（与 ClassifyPack.Dealer 同形）。
 */
public class DealerBean implements Serializable {
    private int Id;
    private String Name;
    private String Url;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
