/*
 * Holds one attribute as a name and value pair. DtoBean and DtoBean2 each carry a list of these.
 */
package com.prinevel.provincialagent.model.newproducts;

import java.io.Serializable;

/**
 * Implements Serializable and holds only Strings, so instances can go through Java object
 * serialization as they are.
 */
public class ParameterInfoList implements Serializable {
    //    属性名
    String parameterName;
    //    属性值
    String parameterValueName;

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterValueName() {
        return parameterValueName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public void setParameterValueName(String parameterValueName) {
        this.parameterValueName = parameterValueName;
    }

    /**
     * Wraps both values in single quotes, so an unset one prints as 'null'.
     */
    @Override
    public String toString() {
        return "ParameterInfoList{" +
            "parameterName='" + parameterName + '\'' +
            ", parameterValueName='" + parameterValueName + '\'' +
            '}';
    }
}
