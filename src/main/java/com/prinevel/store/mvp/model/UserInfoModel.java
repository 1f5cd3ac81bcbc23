/*
 * Holds a user profile and makes it Android Parcelable so it can be written to and rebuilt from a
 * Parcel. writeToParcel writes all 25 fields in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order, so the two lists must stay in
 * step. String getters turn null into "" while the parcel keeps the raw values, so a null field
 * stays null after a round trip and still reads as "". The public no-arg constructor builds an
 * empty instance to fill through setters.
 */
package com.prinevel.store.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoModel implements Parcelable {

    private int accountType;
    private int SEQ;
    private String mobile;
    private String pwd;
    private String username;
    private String userType;
    private String adressdetail;
    private String provice;
    private String city;
    private String area;
    private String street;
    private String contact;
    private String shopname;
    private String serverfanwei;
    private String passstateYN;
    private String Ticket;
    private String IpAddress;
    private int WholesalerSeq;
    private String RMmobile;
    private String avatarImg;
    private String weixinOpenid;
    /**
     * IsServicer is the only boolean field and the only one sent as a single byte, 1 for true and
     * 0 for false.
     */
    private boolean IsServicer;
    private int type;
    private int auditStatus;
    private String AgentStatus;

    public int getAccountType() {
        return accountType;
    }

    public String getAdressdetail() {
        return adressdetail == null ? "" : adressdetail;
    }

    public String getAgentStatus() {
        return AgentStatus == null ? "" : AgentStatus;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAvatarImg() {
        return avatarImg == null ? "" : avatarImg;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public String getIpAddress() {
        return IpAddress == null ? "" : IpAddress;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getPassstateYN() {
        return passstateYN == null ? "" : passstateYN;
    }

    public String getProvice() {
        return provice == null ? "" : provice;
    }

    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public String getRMmobile() {
        return RMmobile == null ? "" : RMmobile;
    }

    public int getSEQ() {
        return SEQ;
    }

    public String getServerfanwei() {
        return serverfanwei == null ? "" : serverfanwei;
    }

    public String getShopname() {
        return shopname == null ? "" : shopname;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    public String getTicket() {
        return Ticket == null ? "" : Ticket;
    }

    public int getType() {
        return type;
    }

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getWeixinOpenid() {
        return weixinOpenid == null ? "" : weixinOpenid;
    }

    public int getWholesalerSeq() {
        return WholesalerSeq;
    }

    public boolean isIsServicer() {
        return IsServicer;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAdressdetail(String adressdetail) {
        this.adressdetail = adressdetail;
    }

    public void setAgentStatus(String AgentStatus) {
        this.AgentStatus = AgentStatus;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setIpAddress(String IpAddress) {
        this.IpAddress = IpAddress;
    }

    public void setIsServicer(boolean IsServicer) {
        this.IsServicer = IsServicer;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassstateYN(String passstateYN) {
        this.passstateYN = passstateYN;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRMmobile(String RMmobile) {
        this.RMmobile = RMmobile;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public void setServerfanwei(String serverfanwei) {
        this.serverfanwei = serverfanwei;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTicket(String Ticket) {
        this.Ticket = Ticket;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }

    public void setWholesalerSeq(int WholesalerSeq) {
        this.WholesalerSeq = WholesalerSeq;
    }

    /**
     * Needed because declaring the protected Parcel constructor removes the implicit default
     * constructor; without it, code creating an empty model with new UserInfoModel() would not
     * compile.
     */
    public UserInfoModel() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is what this bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the whole format: ints, strings and one byte are appended in sequence with
     * no field names. Adding a field means adding it at the same position here and in the Parcel
     * constructor. If the IpAddress read were dropped there, WholesalerSeq would be read from the
     * bytes IpAddress's string occupies, and every later field would shift. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.accountType);
        dest.writeInt(this.SEQ);
        dest.writeString(this.mobile);
        dest.writeString(this.pwd);
        dest.writeString(this.username);
        dest.writeString(this.userType);
        dest.writeString(this.adressdetail);
        dest.writeString(this.provice);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.street);
        dest.writeString(this.contact);
        dest.writeString(this.shopname);
        dest.writeString(this.serverfanwei);
        dest.writeString(this.passstateYN);
        dest.writeString(this.Ticket);
        dest.writeString(this.IpAddress);
        dest.writeInt(this.WholesalerSeq);
        dest.writeString(this.RMmobile);
        dest.writeString(this.avatarImg);
        dest.writeString(this.weixinOpenid);
        // Written as one byte so the constructor can rebuild it with readByte() != 0; any non-zero
        // byte reads back as true.
        dest.writeByte(this.IsServicer ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.AgentStatus);
    }

    /**
     * Reads the fields in the same sequence writeToParcel wrote them; writeString and readString
     * carry null, so a field that was null before stays null after.
     */
    protected UserInfoModel(Parcel in) {
        this.accountType = in.readInt();
        this.SEQ = in.readInt();
        this.mobile = in.readString();
        this.pwd = in.readString();
        this.username = in.readString();
        this.userType = in.readString();
        this.adressdetail = in.readString();
        this.provice = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.street = in.readString();
        this.contact = in.readString();
        this.shopname = in.readString();
        this.serverfanwei = in.readString();
        this.passstateYN = in.readString();
        this.Ticket = in.readString();
        this.IpAddress = in.readString();
        this.WholesalerSeq = in.readInt();
        this.RMmobile = in.readString();
        this.avatarImg = in.readString();
        this.weixinOpenid = in.readString();
        this.IsServicer = in.readByte() != 0;
        this.type = in.readInt();
        this.auditStatus = in.readInt();
        this.AgentStatus = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<UserInfoModel> CREATOR = new Parcelable.Creator<UserInfoModel>() {
        @Override
        public UserInfoModel createFromParcel(Parcel source) {
            return new UserInfoModel(source);
        }

        @Override
        public UserInfoModel[] newArray(int size) {
            return new UserInfoModel[size];
        }
    };
}
