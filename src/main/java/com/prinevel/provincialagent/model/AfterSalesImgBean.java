/*
 * Pairs an image url with an integer type. The type starts at 0 and changes only through the
 * two-argument constructor or setType.
 */
package com.prinevel.provincialagent.model;

public class AfterSalesImgBean {
    /*
    * url:图片地址
    * type : 类型，默认0
    * */
    String url;
    /**
     * The url-only and no-argument constructors leave this at 0.
     */
    int type=0;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public AfterSalesImgBean(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public AfterSalesImgBean(String url) {
        this.url = url;
    }

    public AfterSalesImgBean() {
    }
}
