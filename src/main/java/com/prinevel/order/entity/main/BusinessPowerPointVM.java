/*
 * Holds one URL string with plain accessors; toString wraps it in quotes inside a labelled brace
 * form.
 */
package com.prinevel.order.entity.main;

public class BusinessPowerPointVM {

    private String PowerPointUrl;

    public String getPowerPointUrl() {
        return PowerPointUrl;
    }

    public void setPowerPointUrl(String PowerPointUrl) {
        this.PowerPointUrl = PowerPointUrl;
    }

    @Override
    public String toString() {
        // An unset URL concatenates as the text null, giving PowerPointUrl='null'.
        return "BusinessPowerPointVM{" +
                "PowerPointUrl='" + PowerPointUrl + '\'' +
                '}';
    }
}
