/*
 * Holds one app version record, with a getter and setter for each field; being Serializable, it
 * can be stored with CacheManager.saveObject and read back with readObject.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one; readObject
 * then hits InvalidClassException and deletes the older cache file.
 */
public class APPVersionVM implements Serializable{



    private String CreateTime;
    private String DownLoadUrl;
    private int Id;
    private String PhoneType;
    private int ProjectVersion;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDownLoadUrl() {
        return DownLoadUrl;
    }

    public int getId() {
        return Id;
    }

    public String getPhoneType() {
        return PhoneType;
    }

    public int getProjectVersion() {
        return ProjectVersion;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDownLoadUrl(String DownLoadUrl) {
        this.DownLoadUrl = DownLoadUrl;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setPhoneType(String PhoneType) {
        this.PhoneType = PhoneType;
    }

    public void setProjectVersion(int ProjectVersion) {
        this.ProjectVersion = ProjectVersion;
    }
}
