/*
 * Holds a URL type and an image URL as strings, both null until set; toString wraps each value in
 * single quotes, so an unset one prints as 'null'.
 */
package com.prinevel.store.mvp.model.uploadphoto;

public class ArrListAuthorizationImg {
    String UrlType;
    String ImgUrl;

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getUrlType() {
        return UrlType;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setUrlType(String urlType) {
        UrlType = urlType;
    }

    @Override
    public String toString() {
        return "ArrListAuthorizationImg{" +
                "UrlType='" + UrlType + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                '}';
    }
}
