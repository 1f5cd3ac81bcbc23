/*
 * Holds four image strings for a standard product, each with a plain getter and setter, and prints
 * them in declaration order through toString.
 */
package com.prinevel.store.mvp.model.uploadphoto;

/**标品类 的 图片数据
 */

public class ArrListProductImg {

    /**
     * strProductImgUrl starts null while ImgUrl, ImgName and strLitimg start as empty strings, so
     * on a fresh instance only getStrProductImgUrl returns null.
     */
    String strProductImgUrl;
    String ImgUrl ="";
    String ImgName ="";
    String strLitimg="";

    public String getImgName() {
        return ImgName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getStrLitimg() {
        return strLitimg;
    }

    public String getStrProductImgUrl() {
        return strProductImgUrl;
    }

    public void setImgName(String imgName) {
        ImgName = imgName;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setStrLitimg(String strLitimg) {
        this.strLitimg = strLitimg;
    }

    public void setStrProductImgUrl(String strProductImgUrl) {
        this.strProductImgUrl = strProductImgUrl;
    }

    /**
     * A null value appears as the word null inside its quotes.
     */
    @Override
    public String toString() {
        return "ArrListProductImg{" +
                "strProductImgUrl='" + strProductImgUrl + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", ImgName='" + ImgName + '\'' +
                ", strLitimg='" + strLitimg + '\'' +
                '}';
    }
}
