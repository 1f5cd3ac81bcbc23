/*
 * Only setters are shown, so a caller fills this object and passes it to AddNewAddress. The Gson
 * converter that RetrofitUtils installs names the JSON keys after these fields, capitals included,
 * so renaming a field changes the request body.
 */
package com.prinevel.lovespellgroup.model.base.address;

/**
 * Body of the add/edit address request (GroupAddressApi.AddNewAddress): ID 0 adds a new address,
 * another ID edits that one; SEQ is the user.
 */
public class PutInAddressBase {

    /**
     * As an int, ID is 0 until setID is called, which means "add new" when it is sent.
     */
    private int ID;
    private String SEQ;
    private String Name;
    private String Province;
    private String City;
    private String Area;
    private String Address;
    private String ZipCode;
    private String Phone;
    private boolean IsDefault;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setSEQ(String SEQ) {
        this.SEQ = SEQ;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = ZipCode;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    /**
     * The key sent stays IsDefault, because Gson reads the field and not this setter's name.
     */
    public void setDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }
}
