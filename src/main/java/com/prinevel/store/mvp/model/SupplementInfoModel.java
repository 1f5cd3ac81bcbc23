/*
 * Carries an integer code, a message and a data payload, and lets the whole nested tree cross
 * Android component boundaries as a Parcel. The payload DataBean holds an image URL, a
 * ShopInfoBean and a list of DealGroupListBean entries, and ShopInfoBean in turn holds a LocBean.
 * Each class writes its fields in writeToParcel and reads them back in its protected Parcel
 * constructor in the same order, handing nested objects to their own writeToParcel and CREATOR, so
 * a field added on one side must be added at the same position and with the same type on the
 * other. Every object-typed getter except getShopInfo turns a null field into an empty string,
 * empty list or new bean, while primitive fields just report zero when never set.
 */
package com.prinevel.store.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come back from a Parcel only through CREATOR, which calls the protected Parcel
 * constructor; the public no-argument constructor leaves code at 0 and both object fields null,
 * and the getters hide those nulls from callers.
 */
public class SupplementInfoModel implements Parcelable {

    /**
     * A plain int that is written and read first in the parcel; it stays 0 when never set, so an
     * unset code cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * May be null after the no-argument constructor or after unparceling a parcel that held a null
     * payload; getData masks that case.
     */
    private DataBean data;
    /**
     * Written second, before data; a null message is carried through the parcel as null and only
     * turned into an empty string by getMessage.
     */
    private String message;

    public SupplementInfoModel() {

    }

    public int getCode() {
        return code;
    }

    /**
     * When data is null, a new DataBean is built on every call and is not stored, so values set on
     * the returned object are lost and two calls return two different objects; attach a payload
     * with setData to keep changes.
     */
    public DataBean getData() {
        return data == null ? new DataBean() : data;
    }

    /**
     * Returns an empty string instead of null, so callers can use string methods without a null
     * check, but an empty message and a missing one look the same.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Accepts null; afterwards getData falls back to a fresh empty DataBean again and
     * writeToParcel writes a null marker for it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Writes code, then message, then data, and the Parcel constructor reads them in exactly this
     * order. Inserting or reordering a write without the matching read shifts every later value:
     * for example, an extra writeInt placed before message would make readString start at that int
     * and misread everything after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeParcelable records the object's class name ahead of its contents so the reader can
        // rebuild the right type, and the same flags are passed down to DataBean; a null data is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Returning 0 states that no written value carries file descriptors; each nested class in this
     * tree returns 0 as well.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Called by CREATOR; the sequence of reads mirrors writeToParcel and has to stay in step with
     * it, int first, string second, nested parcelable last.
     */
    protected SupplementInfoModel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // The DataBean class loader lets the Parcel resolve the class name that writeParcelable
        // stored; a null payload written by writeToParcel comes back as a null field here.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * The Android Parcel machinery looks this public static field up by the name CREATOR, so
     * renaming it or making it non-static breaks unparceling of this class.
     */
    public static final Creator<SupplementInfoModel> CREATOR = new Creator<SupplementInfoModel>() {
        @Override
        public SupplementInfoModel createFromParcel(Parcel source) {
            return new SupplementInfoModel(source);
        }

        @Override
        public SupplementInfoModel[] newArray(int size) {
            // Only allocates an array of the requested size; its slots start as null.
            return new SupplementInfoModel[size];
        }
    };

    /**
     * Payload stored in SupplementInfoModel.data; it implements Parcelable itself so the outer
     * writeToParcel can delegate to it through writeParcelable.
     */
    public static class DataBean implements Parcelable {

        private String imgUrl;
        /**
         * Nullable, and unlike the other object fields in this tree its getter does not substitute
         * a default object.
         */
        private ShopInfoBean shopInfo;
        /**
         * Stays null after the no-argument constructor, but is always a non-null list after
         * unparceling because the Parcel constructor creates the list before filling it.
         */
        private List<DealGroupListBean> dealGroupList;

        public DataBean() {
        }

        /**
         * A null field yields a new ArrayList that is not stored, so items added to the returned
         * list are dropped; call setDealGroupList first when additions must be kept.
         */
        public List<DealGroupListBean> getDealGroupList() {
            return dealGroupList == null ? new ArrayList<DealGroupListBean>() : dealGroupList;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        /**
         * Returns the field as is, so callers must handle null here, for instance after the
         * no-argument constructor or when a null shopInfo was parceled.
         */
        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        /**
         * Stores the caller's list reference itself, so later changes the caller makes to that
         * list are visible through getDealGroupList and are written by writeToParcel.
         */
        public void setDealGroupList(List<DealGroupListBean> dealGroupList) {
            this.dealGroupList = dealGroupList;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        /**
         * Writes the image URL, then the shop info, then the deal group list; the Parcel
         * constructor reads them in the same order and with matching calls.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imgUrl);
            // A null shopInfo is written as a null marker and comes back as null in the
            // constructor.
            dest.writeParcelable(this.shopInfo, flags);
            // writeList writes the list size and then each element in turn, each DealGroupListBean
            // going through its own writeToParcel.
            dest.writeList(this.dealGroupList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors writeToParcel step by step: readString, readParcelable, then readList, so the
         * three reads stay aligned with the three writes.
         */
        protected DataBean(Parcel in) {
            this.imgUrl = in.readString();
            this.shopInfo = in.readParcelable(ShopInfoBean.class.getClassLoader());
            // The list must exist before readList runs, because readList appends into the list it
            // is given rather than returning a new one; this also keeps dealGroupList non-null
            // after unparceling.
            this.dealGroupList = new ArrayList<DealGroupListBean>();
            // The DealGroupListBean class loader lets the Parcel locate the class named for each
            // element that writeList stored, and elements are appended in their original order.
            in.readList(this.dealGroupList, DealGroupListBean.class.getClassLoader());
        }

        /**
         * Used by the outer model's readParcelable once it has resolved the DataBean class name
         * from the parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One entry of DataBean's list, made only of ints, longs and strings with no nested
         * objects, so its parcel form is a fixed sequence of primitives and strings.
         */
        public static class DealGroupListBean implements Parcelable {

            /**
             * id, businessTypeId, dealerId and status are ints that default to 0 when absent, and
             * their getters cannot distinguish that from a real 0.
             */
            private int id;
            private String dealerName;
            private int businessTypeId;
            private int dealerId;
            private int status;
            /**
             * createTime and editTime are plain longs; this class applies no conversion or unit to
             * them and returns 0 when they were never set.
             */
            private long createTime;
            private String createUser;
            private long editTime;
            private String editUser;

            public DealGroupListBean() {
            }

            public int getBusinessTypeId() {
                return businessTypeId;
            }

            public long getCreateTime() {
                return createTime;
            }

            /**
             * Like the other String getters in this class, maps a null field to an empty string,
             * so a missing creator and an empty one look the same to callers.
             */
            public String getCreateUser() {
                return createUser == null ? "" : createUser;
            }

            public int getDealerId() {
                return dealerId;
            }

            public String getDealerName() {
                return dealerName == null ? "" : dealerName;
            }

            public long getEditTime() {
                return editTime;
            }

            public String getEditUser() {
                return editUser == null ? "" : editUser;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public void setBusinessTypeId(int businessTypeId) {
                this.businessTypeId = businessTypeId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setDealerId(int dealerId) {
                this.dealerId = dealerId;
            }

            public void setDealerName(String dealerName) {
                this.dealerName = dealerName;
            }

            public void setEditTime(long editTime) {
                this.editTime = editTime;
            }

            public void setEditUser(String editUser) {
                this.editUser = editUser;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * The types alternate between int, string and long, and the constructor must read with
             * the same type at each step; reading createTime with readInt instead of readLong, for
             * example, would misalign createUser and every value after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.dealerName);
                dest.writeInt(this.businessTypeId);
                dest.writeInt(this.dealerId);
                dest.writeInt(this.status);
                dest.writeLong(this.createTime);
                dest.writeString(this.createUser);
                dest.writeLong(this.editTime);
                dest.writeString(this.editUser);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads back all nine values in the order and with the types used by writeToParcel:
             * id, dealerName, businessTypeId, dealerId, status, createTime, createUser, editTime,
             * editUser.
             */
            protected DealGroupListBean(Parcel in) {
                this.id = in.readInt();
                this.dealerName = in.readString();
                this.businessTypeId = in.readInt();
                this.dealerId = in.readInt();
                this.status = in.readInt();
                this.createTime = in.readLong();
                this.createUser = in.readString();
                this.editTime = in.readLong();
                this.editUser = in.readString();
            }

            /**
             * DataBean's readList reaches this field through the class name written for each
             * element, so every list entry is rebuilt through the protected Parcel constructor.
             */
            public static final Creator<DealGroupListBean> CREATOR = new Creator<DealGroupListBean>() {
                @Override
                public DealGroupListBean createFromParcel(Parcel source) {
                    return new DealGroupListBean(source);
                }

                @Override
                public DealGroupListBean[] newArray(int size) {
                    return new DealGroupListBean[size];
                }
            };
        }

        /**
         * Flat record of shop fields plus one nested LocBean; besides loc it holds only ints,
         * longs, doubles and strings, all kept in one long parcel sequence.
         */
        public static class ShopInfoBean implements Parcelable {

            /**
             * seq and isShopForbidden are the first two values in the parcel, both written and
             * read as ints.
             */
            private int seq;
            /**
             * Held as an int rather than a boolean, and this class attaches no meaning to its
             * values.
             */
            private int isShopForbidden;
            private String systemCode;
            private String teamId;
            private String departId;
            private String mobile;
            private String company;
            private String pwd;
            private String lastIp;
            private String checkEmail;
            private String bankNumber;
            private String qqNumber;
            private String userType;
            private String adressCode;
            private String adressDetail;
            private String area;
            private String street;
            private String community;
            private String contact;
            private String serverFanWei;
            private String serverTime;
            private String zhiZhaoNo;
            private String shenFengNo;
            private String passstateYn;
            private String mark;
            private String weiXinNumber;
            private String rmMobile;
            private String keyword;
            private String comeFrom;
            private String shopType;
            private String experience;
            private String agentYN;
            private String agentArea;
            private String smallFanWei;
            private String keFu;
            private String dhKeFu;
            private String jpushId;
            private String sex;
            private String agentGrade;
            private String postNumber;
            private String bankType;
            private String stage;
            private String url;
            private String corpInfo;
            private String dbName;
            private String checkUser;
            /**
             * tlat and tlng are doubles kept separately from lat, lng and loc; this class never
             * converts between these pairs or copies one into another.
             */
            private double tlat;
            private double tlng;
            private String detail;
            private String managerType;
            private String p3Code;
            private String parentCode;
            /**
             * passTime and importTime are longs that stay 0 when never set; no unit or conversion
             * is applied here.
             */
            private long passTime;
            private String sentYn;
            private String yuYn;
            private String display;
            /**
             * pvQuantity and goodsCount are ints that report 0 when absent, same as an explicit
             * zero.
             */
            private int pvQuantity;
            private String p2Code;
            private String p1Code;
            private String shopName;
            private String province;
            private String city;
            private String telephone;
            /**
             * freight and limitAmount are doubles; this class does no rounding, so any rounding
             * for display is left to callers.
             */
            private double freight;
            private double lat;
            private double lng;
            private String userId;
            private String userName;
            private String scope;
            private String contactPersion;
            private String contactPhone;
            private String approvalStatus;
            private String icbcAccountNumber;
            private String businessTime;
            private String deliverType;
            private String announcement;
            private String legalPerson;
            private int dealGroupId;
            private String dealName;
            /**
             * The only nested object in ShopInfoBean; it goes through writeParcelable and can
             * therefore come back null, which getLoc masks.
             */
            private LocBean loc;
            private String shopHeadImgPath;
            private String identityImgPath;
            private String otherImgPath;
            private String licenseImgPath;
            private int goodsCount;
            private String discountName;
            private String offerName;
            private long importTime;
            /**
             * state is an int kept apart from the string approvalStatus and the int
             * isShopForbidden; nothing in this class relates them.
             */
            private int state;
            private double limitAmount;
            private String qrCodeImgPath;

            public ShopInfoBean() {
            }

            public String getAdressCode() {
                return adressCode == null ? "" : adressCode;
            }

            public String getAdressDetail() {
                return adressDetail == null ? "" : adressDetail;
            }

            public String getAgentArea() {
                return agentArea == null ? "" : agentArea;
            }

            public String getAgentGrade() {
                return agentGrade == null ? "" : agentGrade;
            }

            public String getAgentYN() {
                return agentYN == null ? "" : agentYN;
            }

            public String getAnnouncement() {
                return announcement == null ? "" : announcement;
            }

            public String getApprovalStatus() {
                return approvalStatus == null ? "" : approvalStatus;
            }

            public String getArea() {
                return area == null ? "" : area;
            }

            public String getBankNumber() {
                return bankNumber == null ? "" : bankNumber;
            }

            public String getBankType() {
                return bankType == null ? "" : bankType;
            }

            public String getBusinessTime() {
                return businessTime == null ? "" : businessTime;
            }

            public String getCheckEmail() {
                return checkEmail == null ? "" : checkEmail;
            }

            public String getCheckUser() {
                return checkUser == null ? "" : checkUser;
            }

            public String getCity() {
                return city == null ? "" : city;
            }

            public String getComeFrom() {
                return comeFrom == null ? "" : comeFrom;
            }

            public String getCommunity() {
                return community == null ? "" : community;
            }

            public String getCompany() {
                return company == null ? "" : company;
            }

            public String getContact() {
                return contact == null ? "" : contact;
            }

            public String getContactPersion() {
                return contactPersion == null ? "" : contactPersion;
            }

            public String getContactPhone() {
                return contactPhone == null ? "" : contactPhone;
            }

            public String getCorpInfo() {
                return corpInfo == null ? "" : corpInfo;
            }

            public String getDbName() {
                return dbName == null ? "" : dbName;
            }

            public int getDealGroupId() {
                return dealGroupId;
            }

            public String getDealName() {
                return dealName == null ? "" : dealName;
            }

            public String getDeliverType() {
                return deliverType == null ? "" : deliverType;
            }

            public String getDepartId() {
                return departId == null ? "" : departId;
            }

            public String getDetail() {
                return detail == null ? "" : detail;
            }

            public String getDhKeFu() {
                return dhKeFu == null ? "" : dhKeFu;
            }

            public String getDiscountName() {
                return discountName == null ? "" : discountName;
            }

            public String getDisplay() {
                return display == null ? "" : display;
            }

            public String getExperience() {
                return experience == null ? "" : experience;
            }

            /**
             * Returns 0.0 when freight was never set, which looks the same as an explicit zero
             * freight.
             */
            public double getFreight() {
                return freight;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public String getIcbcAccountNumber() {
                return icbcAccountNumber == null ? "" : icbcAccountNumber;
            }

            public String getIdentityImgPath() {
                return identityImgPath == null ? "" : identityImgPath;
            }

            public long getImportTime() {
                return importTime;
            }

            /**
             * Returns the raw int, 0 when never set; callers interpret the value themselves.
             */
            public int getIsShopForbidden() {
                return isShopForbidden;
            }

            public String getJpushId() {
                return jpushId == null ? "" : jpushId;
            }

            public String getKeFu() {
                return keFu == null ? "" : keFu;
            }

            public String getKeyword() {
                return keyword == null ? "" : keyword;
            }

            public String getLastIp() {
                return lastIp == null ? "" : lastIp;
            }

            public double getLat() {
                return lat;
            }

            public String getLegalPerson() {
                return legalPerson == null ? "" : legalPerson;
            }

            public String getLicenseImgPath() {
                return licenseImgPath == null ? "" : licenseImgPath;
            }

            public double getLimitAmount() {
                return limitAmount;
            }

            public double getLng() {
                return lng;
            }

            /**
             * A null loc yields a fresh LocBean that is not stored, whose getType gives an empty
             * string and getCoordinates an empty list; values set on it are lost unless it is
             * passed to setLoc.
             */
            public LocBean getLoc() {
                return loc == null ? new LocBean() : loc;
            }

            public String getManagerType() {
                return managerType == null ? "" : managerType;
            }

            public String getMark() {
                return mark == null ? "" : mark;
            }

            public String getMobile() {
                return mobile == null ? "" : mobile;
            }

            public String getOfferName() {
                return offerName == null ? "" : offerName;
            }

            public String getOtherImgPath() {
                return otherImgPath == null ? "" : otherImgPath;
            }

            public String getP1Code() {
                return p1Code == null ? "" : p1Code;
            }

            public String getP2Code() {
                return p2Code == null ? "" : p2Code;
            }

            public String getP3Code() {
                return p3Code == null ? "" : p3Code;
            }

            public String getParentCode() {
                return parentCode == null ? "" : parentCode;
            }

            public long getPassTime() {
                return passTime;
            }

            public String getPassstateYn() {
                return passstateYn == null ? "" : passstateYn;
            }

            public String getPostNumber() {
                return postNumber == null ? "" : postNumber;
            }

            public String getProvince() {
                return province == null ? "" : province;
            }

            public int getPvQuantity() {
                return pvQuantity;
            }

            public String getPwd() {
                return pwd == null ? "" : pwd;
            }

            public String getQqNumber() {
                return qqNumber == null ? "" : qqNumber;
            }

            public String getQrCodeImgPath() {
                return qrCodeImgPath == null ? "" : qrCodeImgPath;
            }

            public String getRmMobile() {
                return rmMobile == null ? "" : rmMobile;
            }

            public String getScope() {
                return scope == null ? "" : scope;
            }

            public String getSentYn() {
                return sentYn == null ? "" : sentYn;
            }

            public int getSeq() {
                return seq;
            }

            public String getServerFanWei() {
                return serverFanWei == null ? "" : serverFanWei;
            }

            public String getServerTime() {
                return serverTime == null ? "" : serverTime;
            }

            public String getSex() {
                return sex == null ? "" : sex;
            }

            public String getShenFengNo() {
                return shenFengNo == null ? "" : shenFengNo;
            }

            public String getShopHeadImgPath() {
                return shopHeadImgPath == null ? "" : shopHeadImgPath;
            }

            public String getShopName() {
                return shopName == null ? "" : shopName;
            }

            public String getShopType() {
                return shopType == null ? "" : shopType;
            }

            public String getSmallFanWei() {
                return smallFanWei == null ? "" : smallFanWei;
            }

            public String getStage() {
                return stage == null ? "" : stage;
            }

            public int getState() {
                return state;
            }

            public String getStreet() {
                return street == null ? "" : street;
            }

            public String getSystemCode() {
                return systemCode == null ? "" : systemCode;
            }

            public String getTeamId() {
                return teamId == null ? "" : teamId;
            }

            public String getTelephone() {
                return telephone == null ? "" : telephone;
            }

            public double getTlat() {
                return tlat;
            }

            public double getTlng() {
                return tlng;
            }

            public String getUrl() {
                return url == null ? "" : url;
            }

            public String getUserId() {
                return userId == null ? "" : userId;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public String getUserType() {
                return userType == null ? "" : userType;
            }

            public String getWeiXinNumber() {
                return weiXinNumber == null ? "" : weiXinNumber;
            }

            public String getYuYn() {
                return yuYn == null ? "" : yuYn;
            }

            public String getZhiZhaoNo() {
                return zhiZhaoNo == null ? "" : zhiZhaoNo;
            }

            public void setAdressCode(String adressCode) {
                this.adressCode = adressCode;
            }

            public void setAdressDetail(String adressDetail) {
                this.adressDetail = adressDetail;
            }

            public void setAgentArea(String agentArea) {
                this.agentArea = agentArea;
            }

            public void setAgentGrade(String agentGrade) {
                this.agentGrade = agentGrade;
            }

            public void setAgentYN(String agentYN) {
                this.agentYN = agentYN;
            }

            public void setAnnouncement(String announcement) {
                this.announcement = announcement;
            }

            public void setApprovalStatus(String approvalStatus) {
                this.approvalStatus = approvalStatus;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setBankNumber(String bankNumber) {
                this.bankNumber = bankNumber;
            }

            public void setBankType(String bankType) {
                this.bankType = bankType;
            }

            public void setBusinessTime(String businessTime) {
                this.businessTime = businessTime;
            }

            public void setCheckEmail(String checkEmail) {
                this.checkEmail = checkEmail;
            }

            public void setCheckUser(String checkUser) {
                this.checkUser = checkUser;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setComeFrom(String comeFrom) {
                this.comeFrom = comeFrom;
            }

            public void setCommunity(String community) {
                this.community = community;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setContactPersion(String contactPersion) {
                this.contactPersion = contactPersion;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public void setCorpInfo(String corpInfo) {
                this.corpInfo = corpInfo;
            }

            public void setDbName(String dbName) {
                this.dbName = dbName;
            }

            public void setDealGroupId(int dealGroupId) {
                this.dealGroupId = dealGroupId;
            }

            public void setDealName(String dealName) {
                this.dealName = dealName;
            }

            public void setDeliverType(String deliverType) {
                this.deliverType = deliverType;
            }

            public void setDepartId(String departId) {
                this.departId = departId;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setDhKeFu(String dhKeFu) {
                this.dhKeFu = dhKeFu;
            }

            public void setDiscountName(String discountName) {
                this.discountName = discountName;
            }

            public void setDisplay(String display) {
                this.display = display;
            }

            public void setExperience(String experience) {
                this.experience = experience;
            }

            /**
             * Stores the value unchanged; no range check is applied, so negative values are
             * accepted.
             */
            public void setFreight(double freight) {
                this.freight = freight;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public void setIcbcAccountNumber(String icbcAccountNumber) {
                this.icbcAccountNumber = icbcAccountNumber;
            }

            public void setIdentityImgPath(String identityImgPath) {
                this.identityImgPath = identityImgPath;
            }

            public void setImportTime(long importTime) {
                this.importTime = importTime;
            }

            public void setIsShopForbidden(int isShopForbidden) {
                this.isShopForbidden = isShopForbidden;
            }

            public void setJpushId(String jpushId) {
                this.jpushId = jpushId;
            }

            public void setKeFu(String keFu) {
                this.keFu = keFu;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public void setLastIp(String lastIp) {
                this.lastIp = lastIp;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLegalPerson(String legalPerson) {
                this.legalPerson = legalPerson;
            }

            public void setLicenseImgPath(String licenseImgPath) {
                this.licenseImgPath = licenseImgPath;
            }

            public void setLimitAmount(double limitAmount) {
                this.limitAmount = limitAmount;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            /**
             * Accepts null; writeToParcel then writes a null marker for loc and the constructor
             * reads it back as null.
             */
            public void setLoc(LocBean loc) {
                this.loc = loc;
            }

            public void setManagerType(String managerType) {
                this.managerType = managerType;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOfferName(String offerName) {
                this.offerName = offerName;
            }

            public void setOtherImgPath(String otherImgPath) {
                this.otherImgPath = otherImgPath;
            }

            public void setP1Code(String p1Code) {
                this.p1Code = p1Code;
            }

            public void setP2Code(String p2Code) {
                this.p2Code = p2Code;
            }

            public void setP3Code(String p3Code) {
                this.p3Code = p3Code;
            }

            public void setParentCode(String parentCode) {
                this.parentCode = parentCode;
            }

            public void setPassTime(long passTime) {
                this.passTime = passTime;
            }

            public void setPassstateYn(String passstateYn) {
                this.passstateYn = passstateYn;
            }

            public void setPostNumber(String postNumber) {
                this.postNumber = postNumber;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setPvQuantity(int pvQuantity) {
                this.pvQuantity = pvQuantity;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public void setQqNumber(String qqNumber) {
                this.qqNumber = qqNumber;
            }

            public void setQrCodeImgPath(String qrCodeImgPath) {
                this.qrCodeImgPath = qrCodeImgPath;
            }

            public void setRmMobile(String rmMobile) {
                this.rmMobile = rmMobile;
            }

            public void setScope(String scope) {
                this.scope = scope;
            }

            public void setSentYn(String sentYn) {
                this.sentYn = sentYn;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public void setServerFanWei(String serverFanWei) {
                this.serverFanWei = serverFanWei;
            }

            public void setServerTime(String serverTime) {
                this.serverTime = serverTime;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setShenFengNo(String shenFengNo) {
                this.shenFengNo = shenFengNo;
            }

            public void setShopHeadImgPath(String shopHeadImgPath) {
                this.shopHeadImgPath = shopHeadImgPath;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopType(String shopType) {
                this.shopType = shopType;
            }

            public void setSmallFanWei(String smallFanWei) {
                this.smallFanWei = smallFanWei;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public void setSystemCode(String systemCode) {
                this.systemCode = systemCode;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setTlat(double tlat) {
                this.tlat = tlat;
            }

            public void setTlng(double tlng) {
                this.tlng = tlng;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public void setWeiXinNumber(String weiXinNumber) {
                this.weiXinNumber = weiXinNumber;
            }

            public void setYuYn(String yuYn) {
                this.yuYn = yuYn;
            }

            public void setZhiZhaoNo(String zhiZhaoNo) {
                this.zhiZhaoNo = zhiZhaoNo;
            }

            /**
             * The write sequence here and the read sequence in the Parcel constructor must match
             * value by value and type by type. Strings, ints, longs and doubles are interleaved,
             * so an inserted or dropped write shifts every later value. To add a field, append a
             * write and a same-typed read at the same position on both sides, for example after
             * qrCodeImgPath.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.seq);
                dest.writeInt(this.isShopForbidden);
                dest.writeString(this.systemCode);
                dest.writeString(this.teamId);
                dest.writeString(this.departId);
                dest.writeString(this.mobile);
                dest.writeString(this.company);
                dest.writeString(this.pwd);
                dest.writeString(this.lastIp);
                dest.writeString(this.checkEmail);
                dest.writeString(this.bankNumber);
                dest.writeString(this.qqNumber);
                dest.writeString(this.userType);
                dest.writeString(this.adressCode);
                dest.writeString(this.adressDetail);
                dest.writeString(this.area);
                dest.writeString(this.street);
                dest.writeString(this.community);
                dest.writeString(this.contact);
                dest.writeString(this.serverFanWei);
                dest.writeString(this.serverTime);
                dest.writeString(this.zhiZhaoNo);
                dest.writeString(this.shenFengNo);
                dest.writeString(this.passstateYn);
                dest.writeString(this.mark);
                dest.writeString(this.weiXinNumber);
                dest.writeString(this.rmMobile);
                dest.writeString(this.keyword);
                dest.writeString(this.comeFrom);
                dest.writeString(this.shopType);
                dest.writeString(this.experience);
                dest.writeString(this.agentYN);
                dest.writeString(this.agentArea);
                dest.writeString(this.smallFanWei);
                dest.writeString(this.keFu);
                dest.writeString(this.dhKeFu);
                dest.writeString(this.jpushId);
                dest.writeString(this.sex);
                dest.writeString(this.agentGrade);
                dest.writeString(this.postNumber);
                dest.writeString(this.bankType);
                dest.writeString(this.stage);
                dest.writeString(this.url);
                dest.writeString(this.corpInfo);
                dest.writeString(this.dbName);
                dest.writeString(this.checkUser);
                // Two doubles sit between the checkUser and detail strings, so the reader must
                // call readDouble twice at exactly this point.
                dest.writeDouble(this.tlat);
                dest.writeDouble(this.tlng);
                dest.writeString(this.detail);
                dest.writeString(this.managerType);
                dest.writeString(this.p3Code);
                dest.writeString(this.parentCode);
                // passTime is the only long among the surrounding strings; the matching read must
                // be readLong, not readInt.
                dest.writeLong(this.passTime);
                dest.writeString(this.sentYn);
                dest.writeString(this.yuYn);
                dest.writeString(this.display);
                // pvQuantity is an int between the display and p2Code strings; a missing readInt
                // at the matching spot would shift p2Code and everything after it.
                dest.writeInt(this.pvQuantity);
                dest.writeString(this.p2Code);
                dest.writeString(this.p1Code);
                dest.writeString(this.shopName);
                dest.writeString(this.province);
                dest.writeString(this.city);
                dest.writeString(this.telephone);
                // freight, lat and lng go out as three consecutive doubles and are read back in
                // that same order.
                dest.writeDouble(this.freight);
                dest.writeDouble(this.lat);
                dest.writeDouble(this.lng);
                dest.writeString(this.userId);
                dest.writeString(this.userName);
                dest.writeString(this.scope);
                dest.writeString(this.contactPersion);
                dest.writeString(this.contactPhone);
                dest.writeString(this.approvalStatus);
                dest.writeString(this.icbcAccountNumber);
                dest.writeString(this.businessTime);
                dest.writeString(this.deliverType);
                dest.writeString(this.announcement);
                dest.writeString(this.legalPerson);
                // dealGroupId is an int between the legalPerson and dealName strings.
                dest.writeInt(this.dealGroupId);
                dest.writeString(this.dealName);
                // loc goes through writeParcelable with the same flags, which records LocBean's
                // class name before its contents; a null loc becomes a null marker in the stream.
                dest.writeParcelable(this.loc, flags);
                dest.writeString(this.shopHeadImgPath);
                dest.writeString(this.identityImgPath);
                dest.writeString(this.otherImgPath);
                dest.writeString(this.licenseImgPath);
                dest.writeInt(this.goodsCount);
                dest.writeString(this.discountName);
                dest.writeString(this.offerName);
                dest.writeLong(this.importTime);
                dest.writeInt(this.state);
                dest.writeDouble(this.limitAmount);
                // The last value written; the constructor's final step has to be a matching
                // readString.
                dest.writeString(this.qrCodeImgPath);
            }

            /**
             * Called by CREATOR; rebuilds each field in the exact order of writeToParcel, and any
             * mismatch in order or type corrupts the fields that follow.
             */
            protected ShopInfoBean(Parcel in) {
                this.seq = in.readInt();
                this.isShopForbidden = in.readInt();
                this.systemCode = in.readString();
                this.teamId = in.readString();
                this.departId = in.readString();
                this.mobile = in.readString();
                this.company = in.readString();
                this.pwd = in.readString();
                this.lastIp = in.readString();
                this.checkEmail = in.readString();
                this.bankNumber = in.readString();
                this.qqNumber = in.readString();
                this.userType = in.readString();
                this.adressCode = in.readString();
                this.adressDetail = in.readString();
                this.area = in.readString();
                this.street = in.readString();
                this.community = in.readString();
                this.contact = in.readString();
                this.serverFanWei = in.readString();
                this.serverTime = in.readString();
                this.zhiZhaoNo = in.readString();
                this.shenFengNo = in.readString();
                this.passstateYn = in.readString();
                this.mark = in.readString();
                this.weiXinNumber = in.readString();
                this.rmMobile = in.readString();
                this.keyword = in.readString();
                this.comeFrom = in.readString();
                this.shopType = in.readString();
                this.experience = in.readString();
                this.agentYN = in.readString();
                this.agentArea = in.readString();
                this.smallFanWei = in.readString();
                this.keFu = in.readString();
                this.dhKeFu = in.readString();
                this.jpushId = in.readString();
                this.sex = in.readString();
                this.agentGrade = in.readString();
                this.postNumber = in.readString();
                this.bankType = in.readString();
                this.stage = in.readString();
                this.url = in.readString();
                this.corpInfo = in.readString();
                this.dbName = in.readString();
                this.checkUser = in.readString();
                // Matches the two writeDouble calls for tlat and tlng.
                this.tlat = in.readDouble();
                this.tlng = in.readDouble();
                this.detail = in.readString();
                this.managerType = in.readString();
                this.p3Code = in.readString();
                this.parentCode = in.readString();
                // Matches writeLong for passTime.
                this.passTime = in.readLong();
                this.sentYn = in.readString();
                this.yuYn = in.readString();
                this.display = in.readString();
                this.pvQuantity = in.readInt();
                this.p2Code = in.readString();
                this.p1Code = in.readString();
                this.shopName = in.readString();
                this.province = in.readString();
                this.city = in.readString();
                this.telephone = in.readString();
                // Matches the three consecutive writeDouble calls for freight, lat and lng.
                this.freight = in.readDouble();
                this.lat = in.readDouble();
                this.lng = in.readDouble();
                this.userId = in.readString();
                this.userName = in.readString();
                this.scope = in.readString();
                this.contactPersion = in.readString();
                this.contactPhone = in.readString();
                this.approvalStatus = in.readString();
                this.icbcAccountNumber = in.readString();
                this.businessTime = in.readString();
                this.deliverType = in.readString();
                this.announcement = in.readString();
                this.legalPerson = in.readString();
                this.dealGroupId = in.readInt();
                this.dealName = in.readString();
                // The LocBean class loader lets the Parcel resolve the class name written by
                // writeParcelable; a null marker yields a null loc field.
                this.loc = in.readParcelable(LocBean.class.getClassLoader());
                this.shopHeadImgPath = in.readString();
                this.identityImgPath = in.readString();
                this.otherImgPath = in.readString();
                this.licenseImgPath = in.readString();
                this.goodsCount = in.readInt();
                this.discountName = in.readString();
                this.offerName = in.readString();
                this.importTime = in.readLong();
                this.state = in.readInt();
                this.limitAmount = in.readDouble();
                // Final read, paired with the last writeString in writeToParcel.
                this.qrCodeImgPath = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reached from DataBean's constructor through readParcelable, which passes the
             * ShopInfoBean class loader to resolve the stored class name.
             */
            public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
                @Override
                public ShopInfoBean createFromParcel(Parcel source) {
                    return new ShopInfoBean(source);
                }

                @Override
                public ShopInfoBean[] newArray(int size) {
                    return new ShopInfoBean[size];
                }
            };

            /**
             * Holds a type string and a list of Double coordinates; nothing here checks how many
             * coordinates the list has or in what order they appear.
             */
            public static class LocBean implements Parcelable {

                private String type;
                /**
                 * Null after the no-argument constructor, never null after unparceling because the
                 * Parcel constructor creates the list before reading into it.
                 */
                private List<Double> coordinates;

                public LocBean() {
                }

                /**
                 * A null list yields a new, unstored empty list, so a caller reading get(0) gets
                 * an IndexOutOfBoundsException rather than a NullPointerException, and values
                 * added to it are lost.
                 */
                public List<Double> getCoordinates() {
                    return coordinates == null ? new ArrayList<Double>() : coordinates;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                /**
                 * Keeps the caller's list reference, so later changes to that list show up here;
                 * null elements inside the list are not rejected.
                 */
                public void setCoordinates(List<Double> coordinates) {
                    this.coordinates = coordinates;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Writes the type string first and the coordinates list second; the Parcel
                 * constructor reads them in that order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.type);
                    // writeList writes the element count and then each Double value in list order.
                    dest.writeList(this.coordinates);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Mirrors writeToParcel: a readString for type, then readList for the coordinates.
                 */
                protected LocBean(Parcel in) {
                    this.type = in.readString();
                    // Created before readList, which appends into the list it is given rather than
                    // returning one.
                    this.coordinates = new ArrayList<Double>();
                    // Appends the Double values written by writeList back into the new list in
                    // their original order.
                    in.readList(this.coordinates, Double.class.getClassLoader());
                }

                /**
                 * Reached from ShopInfoBean's constructor through readParcelable with the LocBean
                 * class loader, once the stored class name has been resolved.
                 */
                public static final Creator<LocBean> CREATOR = new Creator<LocBean>() {
                    @Override
                    public LocBean createFromParcel(Parcel source) {
                        return new LocBean(source);
                    }

                    @Override
                    public LocBean[] newArray(int size) {
                        return new LocBean[size];
                    }
                };
            }
        }
    }
}
