/*
 * Write-only request body: setters fill the supplementary shop details, the user and role ids and
 * the two picture references. There are no getters, so nothing here reads the values back.
 */
package com.prinevel.store.mvp.model.enter;

/**
 * Request body of qypfs-store/store/replenishStore: the supplementary shop information.
 */
public class StoreInformation {
    private String shopGuaranteeName;
    private String phone;
    private String identityCard;
    private String licenseCode;
    private String storeName;
    /**
     * A single address string, whereas the reply bean StoreInformationBean keeps region and
     * address apart.
     */
    private String storeAddressDetails;
    /**
     * userId and roleId are primitive ints, so each stays 0 until its setter is called.
     */
    private int userId;
    private int roleId;
    /**
     * Picture references are strings and are stored as given, with no check.
     */
    private String licenseImg;
    private String shopFacadeImg;

    public void setShopGuaranteeName(String shopGuaranteeName) {
        this.shopGuaranteeName = shopGuaranteeName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreAddressDetails(String storeAddressDetails) {
        this.storeAddressDetails = storeAddressDetails;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public void setShopFacadeImg(String shopFacadeImg) {
        this.shopFacadeImg = shopFacadeImg;
    }
}
