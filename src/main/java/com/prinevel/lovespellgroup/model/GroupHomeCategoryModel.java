package com.prinevel.lovespellgroup.model;

/**
 * One category of the group-buy home page (api/ShoppingRegimentApp/GetProductIndexCategory and
 * GetProductCategory): its id opens the category's goods tab, its name is the tab title and StrImg
 * the tab icon.
 */
public class GroupHomeCategoryModel {

    private int Id;
    private String Name;
    private String StrImg;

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

    public String getStrImg() {
        return StrImg;
    }

    public void setStrImg(String StrImg) {
        this.StrImg = StrImg;
    }
}
