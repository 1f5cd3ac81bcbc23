/*
 * Plain holder of a located address and its coordinates. Because it is Serializable, Java
 * serialization can write out the whole object and read it back. Street, latitude and longitude
 * have setters but no getters, so nothing in this class reads them back.
 */
package com.prinevel.areaMerChant.model;

import java.io.Serializable;

/**
 * The address found by locating the device, kept between runs so that the address chooser need
 * not locate again.
 */
public class AdressBean implements Serializable {

    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * The coordinates are primitives, so a bean whose coordinates were never set holds 0.0 for
     * both rather than null.
     */
    private double latitude;
    private double longitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
