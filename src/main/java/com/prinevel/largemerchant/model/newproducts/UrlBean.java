/*
 * Groups a product's media: three lists of image URL strings (authorization, product and test) and
 * one video URL. The lists are stored and returned by reference, so edits made through a getter's
 * result change this bean. toString prints the lists with their own toString and quotes the video
 * URL.
 */
package com.prinevel.largemerchant.model.newproducts;

import java.util.List;

public class UrlBean {

	/**
	 * Lists stay null until set, so callers should check for null before iterating.
	 */
	List<String> authorizationImgList;
	List<String> productImgList;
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

	public void setAuthorizationImgList( List<String> authorizationImgList ) {
		this.authorizationImgList = authorizationImgList;
	}

	public void setProductImgList( List<String> productImgList ) {
		this.productImgList = productImgList;
	}

	public void setTestImgList( List<String> testImgList ) {
		this.testImgList = testImgList;
	}

	public void setVideoUrl( String videoUrl ) {
		this.videoUrl = videoUrl;
	}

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
