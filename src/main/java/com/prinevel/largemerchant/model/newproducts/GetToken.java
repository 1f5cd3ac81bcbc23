/*
 * Wraps one key string, set at construction and replaceable through setKey.
 */
package com.prinevel.largemerchant.model.newproducts;

public class GetToken {
	public GetToken(String key) {
		this.key = key;
	}

	String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

}
