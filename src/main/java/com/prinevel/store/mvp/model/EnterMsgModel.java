/*
 * Holds a wholesaler's entry record as a tree of Parcelable beans so it can be passed whole
 * between components. The outer object holds the status, one DataBean of owner, business, bank and
 * address fields, and a list of ImgListBean pictures. Writing the outer object writes its
 * DataBean, which in turn writes its province, city and area beans, and reading rebuilds them in
 * the same nesting. Each class reads its fields in the exact order it writes them, and that order
 * is what every change must keep on both sides.
 */
package com.prinevel.store.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A wholesaler's entry (settlement) record: its apply status ("05" = approved), the owner and bank data, and the uploaded pictures.
 */
public class EnterMsgModel implements Parcelable {
    private String applyStatus;
    /**
     * Null unless a reply or setData fills it; writeParcelable and readParcelable carry a null
     * through as null, so a parceled copy keeps that state.
     */
    private DataBean data;
    /**
     * Rebuilt with createTypedArrayList, which pairs with writeTypedList; a list that was null
     * when written comes back as null, not empty.
     */
    private List<ImgListBean> imgList;

    public EnterMsgModel() {
    }

    /**
     * Reads the status string, then the DataBean, then the picture list, which is the order
     * writeToParcel uses; passing DataBean's class loader lets the nested parcelable's class be
     * found when the parcel is read.
     */
    protected EnterMsgModel(Parcel in) {
        applyStatus = in.readString();
        data = in.readParcelable(DataBean.class.getClassLoader());
        imgList = in.createTypedArrayList(ImgListBean.CREATOR);
    }

    /**
     * Called when a parcel is read back to build an EnterMsgModel; newArray only makes an array of
     * nulls of the given size.
     */
    public static final Creator<EnterMsgModel> CREATOR = new Creator<EnterMsgModel>() {
        @Override
        public EnterMsgModel createFromParcel(Parcel in) {
            return new EnterMsgModel(in);
        }

        @Override
        public EnterMsgModel[] newArray(int size) {
            return new EnterMsgModel[size];
        }
    };

    /**
     * Nothing in the record holds a file descriptor, so no content flag is set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the parcel constructor reads; the flags are handed on so the nested
     * DataBean is written under the same conditions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyStatus);
        dest.writeParcelable(data, flags);
        dest.writeTypedList(imgList);
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The only setter on the outer object: the data block can be swapped as a whole while the
     * status and pictures stay as they were read.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    /**
     * Owner, business, bank account and address fields of the record; unlike the outer class,
     * every field has a setter, so it can be filled or edited field by field. Inside this class,
     * AreaBean means the nested AreaBean below, not the package's top-level AreaBean of the same
     * name.
     */
    public static class DataBean implements Parcelable {
        private String legalName;
        private String idCard;
        private String legalMobile;
        private String legalEmail;
        private String socialCode;
        private String mercialName;
        private String merType;
        private String bankAcctType;
        private String dataSource;
        private String road;
        private String houseNo;
        private String bankUser;
        private String bankCard;
        private String bankName;
        private String bankNo;
        private String addrExt;
        private ProvinceBean province;
        private CityBean city;
        private AreaBean area;

        /**
         * Leaves every field null, the three address beans included, until setters or a parcel
         * fill them.
         */
        public DataBean() {
        }

        /**
         * Reads sixteen strings first and the three address beans last, mirroring writeToParcel
         * exactly; a new string field inserted at a different spot on the two sides would make
         * every later value land in the wrong field.
         */
        protected DataBean(Parcel in) {
            legalName = in.readString();
            idCard = in.readString();
            legalMobile = in.readString();
            legalEmail = in.readString();
            socialCode = in.readString();
            mercialName = in.readString();
            merType = in.readString();
            bankAcctType = in.readString();
            dataSource = in.readString();
            road = in.readString();
            houseNo = in.readString();
            bankUser = in.readString();
            bankCard = in.readString();
            bankName = in.readString();
            bankNo = in.readString();
            addrExt = in.readString();
            // Each address bean is read with its own class's loader; a bean that was null when
            // written reads back as null.
            province = in.readParcelable(ProvinceBean.class.getClassLoader());
            city = in.readParcelable(CityBean.class.getClassLoader());
            area = in.readParcelable(AreaBean.class.getClassLoader());
        }

        /**
         * Builds the DataBean for the readParcelable call in the outer class's parcel constructor.
         */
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

        /**
         * Must stay the mirror of the parcel constructor: the same sixteen strings in the same
         * order, then province, city and area.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(legalName);
            dest.writeString(idCard);
            dest.writeString(legalMobile);
            dest.writeString(legalEmail);
            dest.writeString(socialCode);
            dest.writeString(mercialName);
            dest.writeString(merType);
            dest.writeString(bankAcctType);
            dest.writeString(dataSource);
            dest.writeString(road);
            dest.writeString(houseNo);
            dest.writeString(bankUser);
            dest.writeString(bankCard);
            dest.writeString(bankName);
            dest.writeString(bankNo);
            dest.writeString(addrExt);
            // writeParcelable records each nested bean's class name before its fields, so
            // readParcelable can find the matching CREATOR.
            dest.writeParcelable(province, flags);
            dest.writeParcelable(city, flags);
            dest.writeParcelable(area, flags);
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

        public String getLegalEmail() {
            return legalEmail;
        }

        public void setLegalEmail(String legalEmail) {
            this.legalEmail = legalEmail;
        }

        public String getSocialCode() {
            return socialCode;
        }

        public void setSocialCode(String socialCode) {
            this.socialCode = socialCode;
        }

        public String getMercialName() {
            return mercialName;
        }

        public void setMercialName(String mercialName) {
            this.mercialName = mercialName;
        }

        public String getMerType() {
            return merType;
        }

        public void setMerType(String merType) {
            this.merType = merType;
        }

        public String getBankAcctType() {
            return bankAcctType;
        }

        public void setBankAcctType(String bankAcctType) {
            this.bankAcctType = bankAcctType;
        }

        public String getDataSource() {
            return dataSource;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public String getRoad() {
            return road;
        }

        public void setRoad(String road) {
            this.road = road;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getBankUser() {
            return bankUser;
        }

        public void setBankUser(String bankUser) {
            this.bankUser = bankUser;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getAddrExt() {
            return addrExt;
        }

        public void setAddrExt(String addrExt) {
            this.addrExt = addrExt;
        }

        /**
         * Returns the bean itself, not a copy, so changes made through it show in this record.
         */
        public ProvinceBean getProvince() {
            return province;
        }

        public void setProvince(ProvinceBean province) {
            this.province = province;
        }

        public CityBean getCity() {
            return city;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        /**
         * Its return type is the nested AreaBean, so code outside that also uses the top-level
         * AreaBean must qualify one of the two names.
         */
        public AreaBean getArea() {
            return area;
        }

        public void setArea(AreaBean area) {
            this.area = area;
        }

        /**
         * Province id and name pair, parceled as two strings, id first.
         */
        public static class ProvinceBean implements Parcelable {
            private String id;
            private String name;

            public ProvinceBean() {
            }

            protected ProvinceBean(Parcel in) {
                id = in.readString();
                name = in.readString();
            }

            public static final Creator<ProvinceBean> CREATOR = new Creator<ProvinceBean>() {
                @Override
                public ProvinceBean createFromParcel(Parcel in) {
                    return new ProvinceBean(in);
                }

                @Override
                public ProvinceBean[] newArray(int size) {
                    return new ProvinceBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * City id and name pair, written and read in the same id-then-name order as the province.
         */
        public static class CityBean implements Parcelable {
            private String id;
            private String name;

            public CityBean() {
            }

            protected CityBean(Parcel in) {
                id = in.readString();
                name = in.readString();
            }

            public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
                @Override
                public CityBean createFromParcel(Parcel in) {
                    return new CityBean(in);
                }

                @Override
                public CityBean[] newArray(int size) {
                    return new CityBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Area id and name pair, the level below province and city; it differs from the top-level
         * AreaBean model, which has more fields and no parcel support.
         */
        public static class AreaBean implements Parcelable {
            private String id;
            private String name;

            public AreaBean() {
            }

            /**
             * Reads id before name, as writeToParcel writes them; reversing the order on only one
             * side would swap the two values.
             */
            protected AreaBean(Parcel in) {
                id = in.readString();
                name = in.readString();
            }

            public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
                @Override
                public AreaBean createFromParcel(Parcel in) {
                    return new AreaBean(in);
                }

                @Override
                public AreaBean[] newArray(int size) {
                    return new AreaBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * One uploaded picture of the record: its type, its url, a path and a file size kept as a
     * string; the outer list holds these in the order they were written.
     */
    public static class ImgListBean implements Parcelable {
        private String imgType;
        private String imgUrl;
        private String bankImgpath;
        private String bankImgfileSize;

        public ImgListBean() {
        }

        /**
         * Reads the four strings in the order writeToParcel writes them.
         */
        protected ImgListBean(Parcel in) {
            imgType = in.readString();
            imgUrl = in.readString();
            bankImgpath = in.readString();
            bankImgfileSize = in.readString();
        }

        /**
         * Handed to createTypedArrayList by the outer parcel constructor to rebuild each item of
         * the list.
         */
        public static final Creator<ImgListBean> CREATOR = new Creator<ImgListBean>() {
            @Override
            public ImgListBean createFromParcel(Parcel in) {
                return new ImgListBean(in);
            }

            @Override
            public ImgListBean[] newArray(int size) {
                return new ImgListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes imgType, imgUrl, bankImgpath and then bankImgfileSize, the order in which the
         * parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imgType);
            dest.writeString(imgUrl);
            dest.writeString(bankImgpath);
            dest.writeString(bankImgfileSize);
        }

        public String getImgType() {
            return imgType;
        }

        public void setImgType(String imgType) {
            this.imgType = imgType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getBankImgpath() {
            return bankImgpath;
        }

        public void setBankImgpath(String bankImgpath) {
            this.bankImgpath = bankImgpath;
        }

        /**
         * The size is a string, so a caller that needs a number must parse it and handle text that
         * isn't one.
         */
        public String getBankImgfileSize() {
            return bankImgfileSize;
        }

        public void setBankImgfileSize(String bankImgfileSize) {
            this.bankImgfileSize = bankImgfileSize;
        }
    }
}
