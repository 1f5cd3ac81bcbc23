/*
 * Holds the core product fields that MainProductResult nests: a double Distance, an int IsUpper,
 * and name, image and unit strings, with direct accessors.
 */
package com.prinevel.order.entity.main;

public class MainProductBean {

    private double Distance;
    private int IsUpper;
    private String Name;
    private String PriductImg;
    private String Unit;

    public double getDistance() {
        return Distance;
    }

    public int getIsUpper() {
        return IsUpper;
    }

    public String getName() {
        return Name;
    }

    public String getPriductImg() {
        return PriductImg;
    }

    public String getUnit() {
        return Unit;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }

    public void setIsUpper(int IsUpper) {
        this.IsUpper = IsUpper;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPriductImg(String PriductImg) {
        this.PriductImg = PriductImg;
    }

    /**
     * This works only because the parameter is lower-case unit; giving it the field's exact name
     * would assign the parameter to itself.
     */
    public void setUnit(String unit) {
        Unit = unit;
    }

}
