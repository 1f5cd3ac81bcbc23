/*
 * One name/value pair describing a product parameter, marked Serializable so it can be written
 * with Java serialization. toString quotes both values.
 */
package com.prinevel.largemerchant.model.newproducts;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and
 * changing the fields changes that id.
 */
public class ParameterInfoList implements Serializable {

	String parameterName;
	String parameterValueName;

	public String getParameterName() {
		return parameterName;
	}

	public String getParameterValueName() {
		return parameterValueName;
	}

	public void setParameterName( String parameterName ) {
		this.parameterName = parameterName;
	}

	public void setParameterValueName( String parameterValueName ) {
		this.parameterValueName = parameterValueName;
	}

	@Override
	public String toString() {
		return "ParameterInfoList{" +
				"parameterName='" + parameterName + '\'' +
				", parameterValueName='" + parameterValueName + '\'' +
				'}';
	}
}
