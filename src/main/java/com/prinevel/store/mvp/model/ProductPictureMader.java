/*
 * Carries five strings with plain getters and setters and no logic; each getter returns exactly
 * what its setter last stored.
 */
package com.prinevel.store.mvp.model;

/**
*@功能:图片对象
**/
public class ProductPictureMader {
    /**
     * Unlike the null-safe getters elsewhere in this package, the getters here return null for any
     * field that was never set.
     */
    private String ImgName;
    private String ImgUrl;
    private String Msg;
    private String strLitimg;
    private String strProductImgUrl;

    /**
     * A public no-argument constructor, so an instance can be made empty and filled through
     * setters.
     */
    public ProductPictureMader() {
    }

    public String getImgName() {
        return ImgName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getMsg() {
        return Msg;
    }

    public String getStrLitimg() {
        return strLitimg;
    }

    public String getStrProductImgUrl() {
        return strProductImgUrl;
    }

    public void setImgName(String ImgName) {
        this.ImgName = ImgName;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setStrLitimg(String strLitimg) {
        this.strLitimg = strLitimg;
    }

    public void setStrProductImgUrl(String strProductImgUrl) {
        this.strProductImgUrl = strProductImgUrl;
    }
}
