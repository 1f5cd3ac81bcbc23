package com.prinevel.store.mvp.model;

/**
 * One goods category of a wholesaler's shop (an element of the category JSON array).
 */
public class WholeSaleHomeCategoryModel {
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
