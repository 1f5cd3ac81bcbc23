/*
 * Mutable form for a wholesaler application. Every field is a string with a getter and a setter,
 * and the whole object travels between Android components as a Parcelable. writeToParcel writes
 * the twenty strings in declaration order, and the Parcel constructor reads them back in exactly
 * that order. Parcel strings carry no names, so adding, removing or reordering a field in one
 * method but not the other shifts every later value into the wrong field.
 */
package com.prinevel.store.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wholesaler's settlement application (api/WholesaleManage/AddWholesale, UpdateWholesaleInfo): owner, shop, address and the urls of its pictures (ImgfileList + picture type).
 */
public class MerchantSettledModel implements Parcelable {
    /**
     * Shop name, contact person and shop phone, kept separate from the legal-person fields below.
     */
    private String storeName;
    private String storePerson;
    private String storeMobile;
    /**
     * Legal person's name, id card number and phone are plain strings, so no format is checked
     * here.
     */
    private String legalName;
    private String idCard;
    private String legalMobile;
    /**
     * Codes and types are strings, not enums, so any value set is parcelled and returned as it is.
     */
    private String social_code;
    private String store_type;
    private String certificate_type;
    /**
     * The address is split into region levels plus a free-text line; each is set on its own, and
     * nothing keeps them consistent with each other.
     */
    private String province;
    private String city;
    private String area;
    private String street;
    private String address;
    /**
     * Six picture slots whose numeric suffixes are part of the field names; each holds one string,
     * and they are parcelled in the order 2, 12, 15, 78, 79, 80.
     */
    private String imgfileList2;
    private String imgfileList12;
    private String imgfileList15;
    private String imgfileList78;
    private String imgfileList79;
    private String imgfileList80;

    /**
     * Empty constructor for building the form field by field through the setters; every field
     * starts as null.
     */
    public MerchantSettledModel() {
    }

    /**
     * Reads twenty strings in the same order writeToParcel writes them; a null string survives the
     * round trip because readString returns null for a null written by writeString.
     */
    protected MerchantSettledModel(Parcel in) {
        storeName = in.readString();
        storePerson = in.readString();
        storeMobile = in.readString();
        legalName = in.readString();
        idCard = in.readString();
        legalMobile = in.readString();
        social_code = in.readString();
        store_type = in.readString();
        certificate_type = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        street = in.readString();
        address = in.readString();
        imgfileList2 = in.readString();
        imgfileList12 = in.readString();
        imgfileList15 = in.readString();
        imgfileList78 = in.readString();
        imgfileList79 = in.readString();
        imgfileList80 = in.readString();
    }

    /**
     * Parcelable looks up this public static field by name to rebuild instances and arrays.
     */
    public static final Creator<MerchantSettledModel> CREATOR = new Creator<MerchantSettledModel>() {
        @Override
        public MerchantSettledModel createFromParcel(Parcel in) {
            return new MerchantSettledModel(in);
        }

        @Override
        public MerchantSettledModel[] newArray(int size) {
            return new MerchantSettledModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout and must mirror the constructor above field for field.
        dest.writeString(storeName);
        dest.writeString(storePerson);
        dest.writeString(storeMobile);
        dest.writeString(legalName);
        dest.writeString(idCard);
        dest.writeString(legalMobile);
        dest.writeString(social_code);
        dest.writeString(store_type);
        dest.writeString(certificate_type);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(street);
        dest.writeString(address);
        // The picture fields come last, after address; a new field must be added at the same
        // position in both this method and the constructor.
        dest.writeString(imgfileList2);
        dest.writeString(imgfileList12);
        dest.writeString(imgfileList15);
        dest.writeString(imgfileList78);
        dest.writeString(imgfileList79);
        dest.writeString(imgfileList80);
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Setters store the reference as given, with no trimming, validation or null check.
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePerson() {
        return storePerson;
    }

    public void setStorePerson(String storePerson) {
        this.storePerson = storePerson;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public String getSocial_code() {
        return social_code;
    }

    public void setSocial_code(String social_code) {
        this.social_code = social_code;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    public String getCertificate_type() {
        return certificate_type;
    }

    public void setCertificate_type(String certificate_type) {
        this.certificate_type = certificate_type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImgfileList2() {
        return imgfileList2;
    }

    /**
     * Each picture setter takes one string; an empty or null slot is parcelled and returned as it
     * is.
     */
    public void setImgfileList2(String imgfileList2) {
        this.imgfileList2 = imgfileList2;
    }

    public String getImgfileList12() {
        return imgfileList12;
    }

    public void setImgfileList12(String imgfileList12) {
        this.imgfileList12 = imgfileList12;
    }

    public String getImgfileList15() {
        return imgfileList15;
    }

    public void setImgfileList15(String imgfileList15) {
        this.imgfileList15 = imgfileList15;
    }

    public String getImgfileList78() {
        return imgfileList78;
    }

    public void setImgfileList78(String imgfileList78) {
        this.imgfileList78 = imgfileList78;
    }

    public String getImgfileList79() {
        return imgfileList79;
    }

    public void setImgfileList79(String imgfileList79) {
        this.imgfileList79 = imgfileList79;
    }

    public String getImgfileList80() {
        return imgfileList80;
    }

    public void setImgfileList80(String imgfileList80) {
        this.imgfileList80 = imgfileList80;
    }
}
