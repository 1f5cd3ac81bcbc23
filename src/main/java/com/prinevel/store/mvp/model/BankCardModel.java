/*
 * Holds one bound bank card as five strings and carries them between components as a Parcelable.
 * The parcel constructor and writeToParcel handle the same five fields in the same order, and
 * every change must keep that match.
 */
package com.prinevel.store.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bound bank card (api/PersonalCenter/GetBankInfoList).
 */
public class BankCardModel implements Parcelable {
    private String bank_name;
    private String bank_type;
    private String bank_card;
    private String bankiconurl;
    private String banklogourl;

    /**
     * Leaves all five fields null; in the shown code only the parcel constructor ever sets them.
     */
    public BankCardModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a parcel keeps no field
     * names, so adding, dropping or moving a field on only one side shifts every later value into
     * the wrong field.
     */
    protected BankCardModel(Parcel in) {
        bank_name = in.readString();
        bank_type = in.readString();
        bank_card = in.readString();
        bankiconurl = in.readString();
        banklogourl = in.readString();
    }

    public static final Creator<BankCardModel> CREATOR = new Creator<BankCardModel>() {
        @Override
        public BankCardModel createFromParcel(Parcel in) {
            return new BankCardModel(in);
        }

        @Override
        public BankCardModel[] newArray(int size) {
            return new BankCardModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bank_name);
        dest.writeString(bank_type);
        dest.writeString(bank_card);
        dest.writeString(bankiconurl);
        dest.writeString(banklogourl);
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_type() {
        return bank_type;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getBankiconurl() {
        return bankiconurl;
    }

    public String getBanklogourl() {
        return banklogourl;
    }
}
