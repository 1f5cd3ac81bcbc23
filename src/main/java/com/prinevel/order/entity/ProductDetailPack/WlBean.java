/*
 * Holds a start and an end location, each as province, city and area strings, together with a
 * double Fee and an Object Message. Accessors store and return values with no checks. The location
 * strings stay null until set, and Fee stays 0.0, so an unset fee and a zero fee read the same.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

public class WlBean implements Serializable {

    private String StartProvince;
    private String StartCity;
    private String StartArea;
    private String EndProvince;
    private String EndCity;
    private String EndArea;
    /**
     * A double, so sums of fees carry binary floating-point rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double Fee;
    /**
     * Typed Object, so whatever value is set is kept as is; toString prints it through its own
     * toString, unquoted.
     */
    private Object Message;

    public String getEndArea() {
        return EndArea;
    }

    public String getEndCity() {
        return EndCity;
    }

    public String getEndProvince() {
        return EndProvince;
    }

    public double getFee() {
        return Fee;
    }

    public Object getMessage() {
        return Message;
    }

    public String getStartArea() {
        return StartArea;
    }

    public String getStartCity() {
        return StartCity;
    }

    public String getStartProvince() {
        return StartProvince;
    }

    public void setEndArea(String EndArea) {
        this.EndArea = EndArea;
    }

    public void setEndCity(String EndCity) {
        this.EndCity = EndCity;
    }

    public void setEndProvince(String EndProvince) {
        this.EndProvince = EndProvince;
    }

    public void setFee(double Fee) {
        this.Fee = Fee;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public void setStartArea(String StartArea) {
        this.StartArea = StartArea;
    }

    public void setStartCity(String StartCity) {
        this.StartCity = StartCity;
    }

    public void setStartProvince(String StartProvince) {
        this.StartProvince = StartProvince;
    }

    /**
     * Prints the six location fields quoted, then Fee and Message unquoted; null fields print as
     * null.
     */
    @Override
    public String toString() {
        return "WlBean{" +
                "StartProvince='" + StartProvince + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", StartArea='" + StartArea + '\'' +
                ", EndProvince='" + EndProvince + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", EndArea='" + EndArea + '\'' +
                ", Fee=" + Fee +
                ", Message=" + Message +
                '}';
    }
}
