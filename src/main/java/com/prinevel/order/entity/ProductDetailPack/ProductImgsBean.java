/*
 * One image entry of a product, as held in ProductBean's ProductImgs list: an int id, ImgUrl and
 * UploadDate as Strings, and Code, ImgName and UploadUser typed Object. Accessors store and return
 * values unchanged, with no checks.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

public class ProductImgsBean implements Serializable {

    private int Id;
    private Object Code;
    private Object ImgName;
    private String ImgUrl;
    private Object UploadUser;
    /**
     * Kept as the text it was given and never parsed, so its format is whatever the setter
     * received.
     */
    private String UploadDate;

    public Object getCode() {
        return Code;
    }

    public int getId() {
        return Id;
    }

    public Object getImgName() {
        return ImgName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getUploadDate() {
        return UploadDate;
    }

    public Object getUploadUser() {
        return UploadUser;
    }

    public void setCode(Object Code) {
        this.Code = Code;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setImgName(Object ImgName) {
        this.ImgName = ImgName;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setUploadDate(String UploadDate) {
        this.UploadDate = UploadDate;
    }

    public void setUploadUser(Object UploadUser) {
        this.UploadUser = UploadUser;
    }

    /**
     * Only ImgUrl and UploadDate are quoted, being the String fields; a null field prints as null.
     */
    @Override
    public String toString() {
        return "ProductImgsBean{" +
                "Id=" + Id +
                ", Code=" + Code +
                ", ImgName=" + ImgName +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", UploadUser=" + UploadUser +
                ", UploadDate='" + UploadDate + '\'' +
                '}';
    }
}
