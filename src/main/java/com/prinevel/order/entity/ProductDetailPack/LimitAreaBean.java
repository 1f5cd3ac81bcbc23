/*
 * Stores one area row tied to a Code: an Id, the Province, City and Area names, a Stage number and
 * start and end date strings. It has plain accessors and a toString that prints each field. No
 * method checks the names or compares the dates.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

public class LimitAreaBean implements Serializable {


    /**
     * Id : 12679
     * Code : 5191482
     * Province : 浙江省
     * City : 温州市
     * Area : 永嘉县
     * Stage : 7
     * StartDate : 2017-09-24 00:00:00
     * EndDate : 2017-09-25 23:59:59
     */

    private int Id;
    private String Code;
    private String Province;
    private String City;
    private String Area;
    /**
     * An int that this class does not interpret; an unset value reads 0.
     */
    private int Stage;
    /**
     * StartDate and EndDate are raw strings, so the sample layout in the field note is not
     * enforced, and comparing two rows requires parsing them first.
     */
    private String StartDate;
    private String EndDate;

    public String getArea() {
        return Area;
    }

    public String getCity() {
        return City;
    }

    public String getCode() {
        return Code;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getId() {
        return Id;
    }

    public String getProvince() {
        return Province;
    }

    public int getStage() {
        return Stage;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setStage(int stage) {
        Stage = stage;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    @Override
    public String toString() {
        // Quotes the String fields and prints Id and Stage bare, so a null String shows as 'null'
        // inside its quotes.
        return "LimitAreaBean{" +
                "Id=" + Id +
                ", Code='" + Code + '\'' +
                ", Province='" + Province + '\'' +
                ", City='" + City + '\'' +
                ", Area='" + Area + '\'' +
                ", Stage=" + Stage +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                '}';
    }
}
