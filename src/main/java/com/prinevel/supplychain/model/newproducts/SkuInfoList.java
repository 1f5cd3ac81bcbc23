/*
 * Holds one SKU entry's prices, quantities, unit, image and type, all as strings, plus an
 * identical flag and a list of PropertyInfoList name and value pairs. It implements Serializable,
 * so Java serialization can write the whole entry, including its property list, provided the list
 * object itself is serializable.
 */
package com.prinevel.supplychain.model.newproducts;

import java.io.Serializable;
import java.util.List;

public class SkuInfoList implements Serializable {

	/**
	 * Every price and quantity here is a String, so nothing is parsed or range-checked in this
	 * class. Code that compares or adds these values must parse them and handle null, empty or
	 * non-numeric text.
	 */
	String costPrice;
	String count;
	String minimumQuantity;
	String retailPrice;
	String safeStock;
	String salePrice;
	String stock;
	String unit;
	/**
	 * Holds whatever list was passed to setPropertyInfoList, without copying it, and is null until
	 * that setter is called.
	 */
	List<PropertyInfoList> propertyInfoList;
	String skuImg;
	String type;
	boolean identical;

	public String getCostPrice() {
		return costPrice;
	}

	public String getCount() {
		return count;
	}

	public String getMinimumQuantity() {
		return minimumQuantity;
	}

	public List<PropertyInfoList> getPropertyInfoList() {
		return propertyInfoList;
	}

	public String getRetailPrice() {
		return retailPrice;
	}

	public String getSafeStock() {
		return safeStock;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public String getSkuImg() {
		return skuImg;
	}

	public String getStock() {
		return stock;
	}

	public String getType() {
		return type;
	}

	public String getUnit() {
		return unit;
	}

	public boolean isIdentical() {
		return identical;
	}

	public void setCostPrice( String costPrice ) {
		this.costPrice = costPrice;
	}

	public void setCount( String count ) {
		this.count = count;
	}

	public void setIdentical( boolean identical ) {
		this.identical = identical;
	}

	public void setMinimumQuantity( String minimumQuantity ) {
		this.minimumQuantity = minimumQuantity;
	}

	public void setPropertyInfoList( List<PropertyInfoList> propertyInfoList ) {
		this.propertyInfoList = propertyInfoList;
	}

	public void setRetailPrice( String retailPrice ) {
		this.retailPrice = retailPrice;
	}

	public void setSafeStock( String safeStock ) {
		this.safeStock = safeStock;
	}

	public void setSalePrice( String salePrice ) {
		this.salePrice = salePrice;
	}

	public void setSkuImg( String skuImg ) {
		this.skuImg = skuImg;
	}

	public void setStock( String stock ) {
		this.stock = stock;
	}

	public void setType( String type ) {
		this.type = type;
	}

	public void setUnit( String unit ) {
		this.unit = unit;
	}

	@Override
	public String toString() {
		// Omits skuImg and identical. The property list prints through each element's own
		// toString, e.g. propertyInfoList=[PropertyInfoList{propertyName='color',
		// propertyValueName='red'}], or null when no list was set.
		return "SkuInfoList{" +
				"costPrice='" + costPrice + '\'' +
				", count='" + count + '\'' +
				", minimumQuantity='" + minimumQuantity + '\'' +
				", retailPrice='" + retailPrice + '\'' +
				", safeStock='" + safeStock + '\'' +
				", salePrice='" + salePrice + '\'' +
				", stock='" + stock + '\'' +
				", unit='" + unit + '\'' +
				", propertyInfoList=" + propertyInfoList +
				", type='" + type + '\'' +
				'}';
	}
}
