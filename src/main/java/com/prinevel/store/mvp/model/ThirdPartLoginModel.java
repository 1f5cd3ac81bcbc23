/*
 * Models a login result: the same code, message, time and type envelope wraps a ResultdataBean
 * holding an openId, a retCode and a nested ShopperBean with account profile fields. String
 * getters and getResultdata return empty values in place of null, built on each call and not
 * stored. getShopper is the exception and can return null, so code reading shopper fields must
 * check it first. ShopperBean carries the same 25 fields as UserInfoModel plus IsExpired and
 * certificate_type, though nothing shown copies one into the other.
 */
package com.prinevel.store.mvp.model;

public class ThirdPartLoginModel {

    private int Code;
    private String Msg;
    private ResultdataBean Resultdata;
    private long ResponseTime;
    private int Type;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg == null ? "" : Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    /**
     * With no Resultdata set, each call returns a new empty bean whose getOpenId() is "",
     * getRetCode() is 0 and getShopper() is null; setters called on it are lost.
     */
    public ResultdataBean getResultdata() {
        return Resultdata == null ? new ResultdataBean() : Resultdata;
    }

    public int getType() {
        return Type;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public void setResultdata(ResultdataBean Resultdata) {
        this.Resultdata = Resultdata;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * retCode is kept apart from the outer Code; both are stored as given and nothing here
     * compares them or checks either value.
     */
    public static class ResultdataBean {

        private String openId;
        private int retCode;
        private ShopperBean shopper;

        /**
         * A null openId reads back as "", so through this getter an empty string cannot be told
         * apart from a missing value.
         */
        public String getOpenId() {
            return openId == null ? "" : openId;
        }

        public int getRetCode() {
            return retCode;
        }

        /**
         * No null guard: getResultdata().getShopper().getMobile() throws NullPointerException
         * whenever shopper was never set, including on the empty bean that getResultdata returns.
         */
        public ShopperBean getShopper() {
            return shopper;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setRetCode(int retCode) {
            this.retCode = retCode;
        }

        public void setShopper(ShopperBean shopper) {
            this.shopper = shopper;
        }

        /**
         * Every String getter maps null to "", and the int and boolean fields default to 0 and
         * false, so an unset ShopperBean reads as all-empty instead of failing.
         */
        public static class ShopperBean {

            private String AgentStatus;
            private String IpAddress;
            /**
             * IsExpired and IsServicer are read through isIsExpired and isIsServicer, which keep
             * the whole field name after the is prefix.
             */
            private boolean IsExpired;
            private boolean IsServicer;
            private String RMmobile;
            /**
             * SEQ, WholesalerSeq, accountType, auditStatus and type are ints with no range checks;
             * any value given to a setter is kept as is.
             */
            private int SEQ;
            private String Ticket;
            private int WholesalerSeq;
            private int accountType;
            private String adressdetail;
            private String area;
            private int auditStatus;
            private String avatarImg;
            /**
             * certificate_type is one of the two fields with no counterpart in UserInfoModel; the
             * other is IsExpired.
             */
            private String certificate_type;
            private String city;
            private String contact;
            private String mobile;
            private String passstateYN;
            private String provice;
            /**
             * pwd is stored and returned as given; the getter only swaps null for "".
             */
            private String pwd;
            private String serverfanwei;
            private String shopname;
            private String street;
            private int type;
            private String userType;
            private String username;
            private String weixinOpenid;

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

            public String getCertificate_type() {
                return certificate_type == null ? "" : certificate_type;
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

            public boolean isIsExpired() {
                return IsExpired;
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

            public void setCertificate_type(String certificate_type) {
                this.certificate_type = certificate_type;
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

            public void setIsExpired(boolean IsExpired) {
                this.IsExpired = IsExpired;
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
        }
    }
}
