package com.prinevel.areaMerChant.model;

/**
 * One entry of the server's dictionary of wholesaler types (the "data" list of getdictData).
 */
public class TypeBean {

    private String lable;

    public String getLable() {
        return lable;
    }
}
