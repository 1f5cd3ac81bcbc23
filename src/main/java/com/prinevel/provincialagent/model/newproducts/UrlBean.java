/*
 * Groups a product's media locations: image URL lists for the product, its test reports and its
 * agent authorizations, plus one video URL. It is embedded as url in DtoBean and as img in
 * DtoBean2.
 */
package com.prinevel.provincialagent.model.newproducts;

import java.util.List;

public class UrlBean {
    //    商品图片集合
    List<String> productImgList;
    //    商品视频路径
    String videoUrl;
    //    商品检测报告
    List<String> testImgList;
    //    代理授权书集合
    List<String> authorizationImgList;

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

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up here.
     */
    public void setProductImgList(List<String> productImgList) {
        this.productImgList = productImgList;
    }

    public void setTestImgList(List<String> testImgList) {
        this.testImgList = testImgList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Prints the lists through their own toString, so a null list shows as null and an empty one
     * as []. Only videoUrl is quoted.
     */
    @Override
    public String toString() {
        return "UrlBean{" +
            "authorizationImgList=" + authorizationImgList +
            ", productImgList=" + productImgList +
            ", testImgList=" + testImgList +
            ", videoUrl='" + videoUrl + '\'' +
            '}';
    }
}
