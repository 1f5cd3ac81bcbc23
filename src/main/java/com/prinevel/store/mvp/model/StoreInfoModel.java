/*
 * Read-only shop record that can be passed through an Android Parcel. Its eleven string fields
 * have getters only. writeToParcel writes them in declaration order, and the Parcel constructor
 * reads them back in that same order. Parcel values have no names, so the two lists must stay
 * aligned or later fields receive each other's values.
 */
package com.prinevel.store.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wholesaler's shop details (api/WholesaleManage/GetWholesalerInfoDetail); passed between
 * screens as a Parcelable extra.
 */
public class StoreInfoModel implements Parcelable {

    /**
     * The capitalised field names are kept as they stand; Id and Seq are strings, not numbers.
     */
    private String Id;
    private String Seq;
    private String LoginName;
    private String StoreName;
    private String StoreMobile;
    private String HeadPortraitURL;
    private String Province;
    private String City;
    private String Area;
    private String Street;
    private String Address;

    /**
     * Leaves every field null; with no setters, values come only from direct field filling or from
     * a Parcel.
     */
    public StoreInfoModel() {
    }

    /**
     * Mirrors writeToParcel, reading Id first and Address last.
     */
    protected StoreInfoModel(Parcel in) {
        Id = in.readString();
        Seq = in.readString();
        LoginName = in.readString();
        StoreName = in.readString();
        StoreMobile = in.readString();
        HeadPortraitURL = in.readString();
        Province = in.readString();
        City = in.readString();
        Area = in.readString();
        Street = in.readString();
        Address = in.readString();
    }

    /**
     * Parcelable looks up this public static field by name to rebuild instances and arrays.
     */
    public static final Creator<StoreInfoModel> CREATOR = new Creator<StoreInfoModel>() {
        @Override
        public StoreInfoModel createFromParcel(Parcel in) {
            return new StoreInfoModel(in);
        }

        @Override
        public StoreInfoModel[] newArray(int size) {
            return new StoreInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, so change it only together with the constructor.
        dest.writeString(Id);
        dest.writeString(Seq);
        dest.writeString(LoginName);
        dest.writeString(StoreName);
        dest.writeString(StoreMobile);
        dest.writeString(HeadPortraitURL);
        dest.writeString(Province);
        dest.writeString(City);
        dest.writeString(Area);
        dest.writeString(Street);
        dest.writeString(Address);
    }

    public String getId() {
        return Id;
    }

    public String getSeq() {
        return Seq;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getStoreMobile() {
        return StoreMobile;
    }

    public String getHeadPortraitURL() {
        return HeadPortraitURL;
    }

    public String getProvince() {
        return Province;
    }

    public String getCity() {
        return City;
    }

    public String getArea() {
        return Area;
    }

    public String getStreet() {
        return Street;
    }

    public String getAddress() {
        return Address;
    }
}
