/*
 * Groups a product submission: the Product, its parameter list, its SKU list, the owning user id
 * and a UrlBean of media links. Fields are package-private, so classes in this package can read or
 * set them without the accessors. toString delegates to each part's toString, so printing it
 * expands the nested beans and lists.
 */
package com.prinevel.largemerchant.model.newproducts;

import java.util.List;

public class DtoBean{
	List<ParameterInfoList> parameterInfoList;
	Product product;
	List<SkuInfoList> skuInfoList;
	Integer userId;
	UrlBean url;

	public List<ParameterInfoList> getParameterInfoList() {
		return parameterInfoList;
	}

	public Product getProduct() {
		return product;
	}

	public List<SkuInfoList> getSkuInfoList() {
		return skuInfoList;
	}

	public UrlBean getUrl() {
		return url;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setParameterInfoList(List<ParameterInfoList> parameterInfoList) {
		this.parameterInfoList = parameterInfoList;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public void setSkuInfoList(List<SkuInfoList> skuInfoList) {
		this.skuInfoList = skuInfoList;
	}

	public void setUrl(UrlBean url) {
		this.url = url;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Null parts print as null, and list entries print through the ParameterInfoList and
		// SkuInfoList toString methods.
		return "DtoBean{" +
				"parameterInfoList=" + parameterInfoList +
				", product=" + product +
				", skuInfoList=" + skuInfoList +
				", userId=" + userId +
				", url=" + url +
				'}';
	}
}
