/*
 * Holds one parameter as a name and value pair of strings. The class is marked Serializable so
 * Java serialization can write it, and both of its String fields are serializable as well.
 */
package com.prinevel.supplychain.model.newproducts;

import java.io.Serializable;

public class ParameterInfoList implements Serializable {
    String parameterName;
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

    @Override
    public String toString() {
        // Quotes both values, so a null name prints as parameterName='null'.
        return "ParameterInfoList{" +
                "parameterName='" + parameterName + '\'' +
                ", parameterValueName='" + parameterValueName + '\'' +
                '}';
    }
}
