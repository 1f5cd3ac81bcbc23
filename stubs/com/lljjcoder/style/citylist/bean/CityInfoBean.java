/*
 * Stand-in for the CityPicker library's CityInfoBean: a province, city or county by name, with
 * the places one level below it.
 */
package com.lljjcoder.style.citylist.bean;

import java.util.ArrayList;
import java.util.List;

public class CityInfoBean {

    private final String name;
    private final List<CityInfoBean> cityList = new ArrayList<>();

    public CityInfoBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityInfoBean> getCityList() {
        return cityList;
    }
}
