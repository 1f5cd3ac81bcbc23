/*
 * Holds an image URL with an int type through getters and setters.
 */
package com.prinevel.supplychain.model;

public class AfterSalesImgBean {

    String url;
    /**
     * Defaults to 0. The one-argument and no-argument constructors leave it at 0; only the
     * two-argument constructor sets it.
     */
    int type = 0;

    public AfterSalesImgBean(String url, int type) {
        this.url = url;
        this.type = type;
    }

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

    public AfterSalesImgBean(String url) {
        this.url = url;
    }

    public AfterSalesImgBean() {
    }
}
