package com.prinevel.store.mvp.model;

/**
 * One goods category of a wholesaler's shop (an element of the category JSON array).
 */
public class WholeSaleHomeCategoryModel {
    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
