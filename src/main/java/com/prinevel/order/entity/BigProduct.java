/*
 * Holds three strings for one image entry, with IsTrue kept as text rather than a boolean. All
 * fields are package-private, so code in the same package can bypass the accessors.
 */
package com.prinevel.order.entity;

/**
 * 大产品图片
 */

public class BigProduct {

    String ImgUrl;
    String IsTrue;
    String Url;

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getIsTrue() {
        return IsTrue;
    }

    public String getUrl() {
        return Url;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setIsTrue(String isTrue) {
        IsTrue = isTrue;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
