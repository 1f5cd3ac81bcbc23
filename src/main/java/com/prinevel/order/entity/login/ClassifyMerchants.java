/*
 * Stores one record of dealer values (the class comment calls it a dealer group) together with
 * audit strings for creation and editing and a checked flag. Every field has a plain getter and
 * setter, and toString prints them all.
 */
package com.prinevel.order.entity.login;

import java.io.Serializable;

/**
 * 登陆 经销商 集团 model类
 */
public class ClassifyMerchants implements Serializable {
    private String CreateTime;
    private String CreateUser;
    private int DealerId;
    private String DealerName;
    private String EditTime;
    private String EditUser;
    private int Id;
    /**
     * This flag is reached through isChecked and setChecked, so its bean property name is checked
     * rather than the field name. It defaults to false.
     */
    private boolean isChecked;
    private int Status;

    public String getCreateTime() {
        return this.CreateTime;
    }

    public String getCreateUser() {
        return this.CreateUser;
    }

    public int getDealerId() {
        return this.DealerId;
    }

    public String getDealerName() {
        return this.DealerName;
    }

    public String getEditTime() {
        return this.EditTime;
    }

    public String getEditUser() {
        return this.EditUser;
    }

    public int getId() {
        return this.Id;
    }

    public int getStatus() {
        return this.Status;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.CreateUser = createUser;
    }

    public void setDealerId(int dealerId) {
        this.DealerId = dealerId;
    }

    public void setDealerName(String dealerName) {
        this.DealerName = dealerName;
    }

    public void setEditTime(String editTime) {
        this.EditTime = editTime;
    }

    public void setEditUser(String editUser) {
        this.EditUser = editUser;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    /**
     * Prints all nine fields in a fixed order and wraps string values in single quotes. A null
     * string shows up as 'null' because string concatenation turns null into the text null.
     */
    public String toString() {
        return "ClassifyMerchants{Id=" + this.Id + ", DealerName='" + this.DealerName + '\'' + ", DealerId=" + this.DealerId + ", Status=" + this.Status + ", CreateTime='" + this.CreateTime + '\'' + ", CreateUser='" + this.CreateUser + '\'' + ", EditTime='" + this.EditTime + '\'' + ", EditUser='" + this.EditUser + '\'' + ", isChecked=" + this.isChecked + '}';
    }
}
