/*
 * A plain Id/Name pair that Gson fills from the list response. The field names must match the JSON
 * keys exactly, capital letters included.
 */
package com.prinevel.lovespellgroup.model.base.home;

/**
 * One row of the group-buy category list (api/ShoppingRegimentApp/GetProductCategory).
 */
public class ClassifyCategoryListBase {

    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
