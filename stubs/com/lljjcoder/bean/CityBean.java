/*
 * Stand-in for the CityPicker library's CityBean: a city chosen in the city picker, by name.
 */
package com.lljjcoder.bean;

public class CityBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
