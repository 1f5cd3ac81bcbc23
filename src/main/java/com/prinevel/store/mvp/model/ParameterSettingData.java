/*
 * Mutable name/value pair of strings with plain getters and setters; nothing checks that either
 * value is filled.
 */
package com.prinevel.store.mvp.model;

/**
 * One product parameter being entered: its name and its value.
 */
public class ParameterSettingData {
    private String parameter;
    /**
     * The value is a string whatever kind of value the parameter holds.
     */
    private String parameterValue;

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }
}
