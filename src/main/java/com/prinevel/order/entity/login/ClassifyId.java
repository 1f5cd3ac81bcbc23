/*
 * A Serializable category item with an Id, a Name and an isChecked flag. The flag starts false and
 * changes only through setChecked.
 */
package com.prinevel.order.entity.login;

import java.io.Serializable;

/**
 * 登陆 行业分类 model类（经销商分类，NewLogin 的 listDealerVM / pDealerVM）
 */
public class ClassifyId implements Serializable {
    private int Id;
    private String Name;
    private boolean isChecked;

    public int getId() {
        return this.Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }
}
