/*
 * Holds a list of industry entries and carries it across Android Parcels. writeToParcel writes the
 * list as a typed list, and the Parcel constructor rebuilds it through DataBean.CREATOR, which
 * reads each entry's single string back. Reading and writing must stay in the same order and use
 * the same types, or unparcelling yields wrong values.
 */
package com.prinevel.store.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The industries a wholesaler can register under (api/WholesaleManage/GetdictData).
 */
public class IndustryModel implements Parcelable {
    private List<DataBean> data;

    public IndustryModel() {
    }

    protected IndustryModel(Parcel in) {
        // A null list written by writeTypedList comes back as null here, not as an empty list, so
        // callers of getData must handle null.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Parcelable looks up this public static field by name to rebuild single instances and arrays.
     */
    public static final Creator<IndustryModel> CREATOR = new Creator<IndustryModel>() {
        @Override
        public IndustryModel createFromParcel(Parcel in) {
            return new IndustryModel(in);
        }

        @Override
        public IndustryModel[] newArray(int size) {
            return new IndustryModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry whose only state is lable; writeToParcel and the Parcel constructor each handle
     * exactly that one string, which keeps them symmetric.
     */
    public static class DataBean implements Parcelable {
        private String lable;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            lable = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(lable);
        }

        public String getLable() {
            return lable;
        }
    }
}
