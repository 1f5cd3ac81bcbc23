/*
 * Stand-in for the CityPicker library's ProvinceBean: a province chosen in the city picker, by name.
 */
package com.lljjcoder.bean;

public class ProvinceBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
