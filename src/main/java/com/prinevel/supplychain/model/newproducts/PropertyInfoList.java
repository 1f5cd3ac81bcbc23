/*
 * Holds one property name, its value name and an identical flag. It is Serializable because
 * SkuInfoList, itself Serializable, keeps a list of these, and serializing that list needs each
 * element to be serializable.
 */
package com.prinevel.supplychain.model.newproducts;

import java.io.Serializable;

public class PropertyInfoList implements Serializable{

	String propertyName;
	String propertyValueName;
	boolean identical;

	public boolean isIdentical() {
		return identical;
	}

	public void setIdentical( boolean identical ) {
		this.identical = identical;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public String getPropertyValueName() {
		return propertyValueName;
	}

	public void setPropertyName( String propertyName ) {
		this.propertyName = propertyName;
	}

	public void setPropertyValueName( String propertyValueName ) {
		this.propertyValueName = propertyValueName;
	}

	@Override
	public String toString() {
		// Leaves the identical flag out, so two instances that differ only in that flag print the
		// same.
		return "PropertyInfoList{" +
				"propertyName='" + propertyName + '\'' +
				", propertyValueName='" + propertyValueName + '\'' +
				'}';
	}
}
