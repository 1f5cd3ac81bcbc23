/*
 * Stand-in for the CityPicker library's DistrictBean: a district chosen in the city picker, by name.
 */
package com.lljjcoder.bean;

public class DistrictBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
