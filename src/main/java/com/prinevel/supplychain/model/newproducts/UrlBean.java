/*
 * Groups the media links of a product: three lists of image URL strings for product, authorization
 * and test images, and one video URL. Setters store the given lists by reference and getters
 * return those same lists, so later changes to a list appear through this object.
 */
package com.prinevel.supplychain.model.newproducts;

import java.util.List;

public class UrlBean {
    List<String> productImgList;
    List<String> authorizationImgList;
    List<String> testImgList;
    String videoUrl;

    public List<String> getAuthorizationImgList() {
        return authorizationImgList;
    }

    public List<String> getProductImgList() {
        return productImgList;
    }

    public List<String> getTestImgList() {
        return testImgList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAuthorizationImgList(List<String> authorizationImgList) {
        this.authorizationImgList = authorizationImgList;
    }

    public void setProductImgList(List<String> productImgList) {
        this.productImgList = productImgList;
    }

    public void setTestImgList(List<String> testImgList) {
        this.testImgList = testImgList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Prints authorizationImgList first rather than following declaration order. The lists
        // print without quotes and videoUrl prints in quotes.
        return "UrlBean{" +
                "authorizationImgList=" + authorizationImgList +
                ", productImgList=" + productImgList +
                ", testImgList=" + testImgList +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
