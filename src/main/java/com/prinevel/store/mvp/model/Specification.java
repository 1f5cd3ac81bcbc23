package com.prinevel.store.mvp.model;

/**
 * One value of a product spec (a row of SpecificationSettingMode).
 */
public class Specification {
    private String Value;

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
