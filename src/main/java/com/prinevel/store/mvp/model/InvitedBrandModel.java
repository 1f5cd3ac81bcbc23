/*
 * Wraps a response made of a numeric code, a message and a paged block of records, where each
 * record describes one store with company, legal person, mailing, address, image and three
 * audit-stage fields. Callers walk from getData() to DataBeanX.getData() to the DataBean list. At
 * both levels a missing object or list comes back as a new empty one, so the chain can be followed
 * without null checks. Only some String getters in DataBean turn null into an empty string. The
 * rest, and every Object-typed audit field, can still return null.
 */
package com.prinevel.store.mvp.model;

import java.util.ArrayList;
import java.util.List;

//获取邀请品牌详情
public class InvitedBrandModel {

    /**
     * A primitive int, so it reads 0 if never set.
     */
    private int code;
    private DataBeanX data;
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Returns a fresh, empty DataBeanX when none is set. That object is not stored, so filling it
     * in does not change this model, and each call while data is null returns a different
     * instance.
     */
    public DataBeanX getData() {

        if (data==null){
            return new DataBeanX();


        }else {
            return data;
        }

    }

    /**
     * Turns a missing message into an empty string so it can be shown or compared without a null
     * check; a message explicitly set to empty looks the same.
     */
    public String getMessage() {
        if (message==null){

            return "";

        }else {

            return message;

        }

    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Paging wrapper around the record list; page, records, rows and total are plain ints returned
     * as set, with no check that they agree with the size of the list.
     */
    public static class DataBeanX {

        private int page;
        private int records;
        private int rows;
        private int total;
        /**
         * May be null until set; getData() hides that from callers.
         */
        private List<DataBean> data;

        /**
         * Returns a new empty ArrayList when no list is set. Items added to that list are lost
         * because it is not stored back, so supply records through setData instead.
         */
        public List<DataBean> getData() {
            if (data==null){
                return new ArrayList<>();

            }else return data;

        }

        public int getPage() {
            return page;
        }

        public int getRecords() {
            return records;
        }

        public int getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One record: three audit stages (Finance, HQ, Market), each with remark, status, time and
         * user, plus company, legal person, mailing, store and address strings and eight
         * single-string imgfileList fields.
         */
        public static class DataBean {

            /**
             * Audit remark, time and user are typed Object, so their getters hand back whatever
             * was set with no conversion, and callers must test or cast the type themselves.
             */
            private Object FinanceAuditRemark;
            /**
             * Audit statuses are ints that read 0 when never set, so an unset status can't be told
             * apart from one set to 0.
             */
            private int FinanceAuditStatus;
            private Object FinanceAuditTime;
            private Object FinanceAuditUser;
            private Object HQAuditRemark;
            private int HQAuditStatus;
            private Object HQAuditTime;
            private Object HQAuditUser;
            private Object MarketAuditRemark;
            private int MarketAuditStatus;
            private Object MarketAuditTime;
            private Object MarketAuditUser;
            /**
             * area, city, province, street and registered_address all have null-safe getters, so
             * joining them with + never yields the text null.
             */
            private String area;
            private String business_address;
            private String city;
            private String company_name;
            /**
             * Each imgfileList field holds one String, not a list; every one of their getters
             * returns an empty string in place of null.
             */
            private String imgfileList12;
            private String imgfileList15;
            private String imgfileList2;
            private String imgfileList78;
            private String imgfileList79;
            private String imgfileList80;
            private String imgfileList81;
            private String imgfileList82;
            /**
             * The legal_, mail_, referrer_ and store_custodian fields, plus status and store_type,
             * have plain getters that can return null.
             */
            private String legal_idcard;
            private String legal_mobile;
            private String legal_name;
            private String login_name;
            private String mail_address;
            private String mail_mobile;
            private String mail_name;
            private String province;
            private String referrer_mobile;
            private String referrer_seq;
            private String registered_address;
            private String status;
            private String store_brandSquareName;
            private String store_custodianEmail;
            private String store_custodianMobile;
            private String store_custodianName;
            private String store_name;
            private String store_type;
            private String street;

            /**
             * An unset area comes back as an empty string.
             */
            public String getArea() {
                if (area==null){
                    return "";
                }else {
                    return area;
                }

            }

            /**
             * Unlike getArea, returns the field as is, so it may be null.
             */
            public String getBusiness_address() {
                return business_address;
            }

            /**
             * Same null-to-empty rule as getArea.
             */
            public String getCity() {
                if (city==null){
                    return "";

                }else return city;
            }

            /**
             * Plain getter; null if never set.
             */
            public String getCompany_name() {
                return company_name;
            }

            /**
             * Returns the raw Object, null when nothing was set.
             */
            public Object getFinanceAuditRemark() {
                return FinanceAuditRemark;
            }

            /**
             * 0 when never set.
             */
            public int getFinanceAuditStatus() {
                return FinanceAuditStatus;
            }

            public Object getFinanceAuditTime() {
                return FinanceAuditTime;
            }

            public Object getFinanceAuditUser() {
                return FinanceAuditUser;
            }

            /**
             * HQ audit getters mirror the finance ones: raw Object values and an int status
             * defaulting to 0.
             */
            public Object getHQAuditRemark() {
                return HQAuditRemark;
            }

            public int getHQAuditStatus() {
                return HQAuditStatus;
            }

            public Object getHQAuditTime() {
                return HQAuditTime;
            }

            public Object getHQAuditUser() {
                return HQAuditUser;
            }

            /**
             * Returns the stored string, or an empty string when null, so an empty result means
             * either no value or one set to empty.
             */
            public String getImgfileList12() {

                if (imgfileList12==null){
                    return "";


                }else {
                    return imgfileList12;
                }
            }

            /**
             * Same rule as getImgfileList12.
             */
            public String getImgfileList15() {

                if (imgfileList15==null){
                    return "";


                }else {
                    return imgfileList15;
                }
            }

            /**
             * Same null-to-empty rule.
             */
            public String getImgfileList2() {
                if (imgfileList2==null){
                    return "";
                }else {
                    return imgfileList2;
                }

            }

            /**
             * Same null-to-empty rule; the four getters from here through getImgfileList82 differ
             * only in the field they read.
             */
            public String getImgfileList78() {

                if (imgfileList78==null){
                    return "";

                }else {
                    return imgfileList78;
                }
            }

            public String getImgfileList79() {

                if (imgfileList79==null){
                    return "";

                }else {
                    return imgfileList79;
                }
            }

            public String getImgfileList80() {

                if (imgfileList80==null){
                    return "";

                }else {
                    return imgfileList80;
                }

            }

            public String getImgfileList81() {

                if (imgfileList81==null){
                    return "";

                }else {
                    return imgfileList81;
                }
            }

            /**
             * Last of the eight image getters, with the same null-to-empty rule.
             */
            public String getImgfileList82() {
                if (imgfileList82==null){
                    return "";

                }else {
                    return imgfileList82;
                }  }

            /**
             * May return null, like the other legal and mail getters.
             */
            public String getLegal_idcard() {
                return legal_idcard;
            }

            public String getLegal_mobile() {
                return legal_mobile;
            }

            public String getLegal_name() {
                return legal_name;
            }

            /**
             * Null-safe, unlike the legal and mail getters around it.
             */
            public String getLogin_name() {

                if (login_name==null){
                    return "";

                }else {
                    return login_name;
                }
            }

            public String getMail_address() {
                return mail_address;
            }

            public String getMail_mobile() {
                return mail_mobile;
            }

            public String getMail_name() {
                return mail_name;
            }

            /**
             * Market audit getters mirror the finance and HQ ones.
             */
            public Object getMarketAuditRemark() {
                return MarketAuditRemark;
            }

            public int getMarketAuditStatus() {
                return MarketAuditStatus;
            }

            public Object getMarketAuditTime() {
                return MarketAuditTime;
            }

            public Object getMarketAuditUser() {
                return MarketAuditUser;
            }

            /**
             * An unset province comes back as an empty string.
             */
            public String getProvince() {
                if (province==null){
                    return "";

                }else return province;
            }

            /**
             * Plain getter; may be null.
             */
            public String getReferrer_mobile() {
                return referrer_mobile;
            }

            public String getReferrer_seq() {
                return referrer_seq;
            }

            /**
             * Null-safe, unlike getBusiness_address, which returns null when unset.
             */
            public String getRegistered_address() {
                if (registered_address==null){
                    return "";

                }else return registered_address;
            }

            /**
             * status is a String here while the three audit statuses are ints; it is returned as
             * is and may be null.
             */
            public String getStatus() {
                return status;
            }

            /**
             * An unset name comes back as an empty string.
             */
            public String getStore_brandSquareName() {
                if (store_brandSquareName==null){
                    return "";

                }else return store_brandSquareName;
            }

            /**
             * Plain custodian getters; each may return null.
             */
            public String getStore_custodianEmail() {
                return store_custodianEmail;
            }

            public String getStore_custodianMobile() {
                return store_custodianMobile;
            }

            public String getStore_custodianName() {
                return store_custodianName;
            }

            /**
             * Null-safe, like getStore_brandSquareName.
             */
            public String getStore_name() {
                if (store_name==null){
                    return "";

                }else return store_name;
            }

            /**
             * Plain getter; may be null.
             */
            public String getStore_type() {
                return store_type;
            }

            /**
             * An unset street comes back as an empty string.
             */
            public String getStreet() {
                if (street==null){
                    return "";

                }else return street;
            }

            /**
             * Setters store the value as given. Null is accepted, and the null-safe getters turn
             * it back into an empty string.
             */
            public void setArea(String area) {
                this.area = area;
            }

            public void setBusiness_address(String business_address) {
                this.business_address = business_address;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            /**
             * Accepts any Object, including null.
             */
            public void setFinanceAuditRemark(Object FinanceAuditRemark) {
                this.FinanceAuditRemark = FinanceAuditRemark;
            }

            /**
             * No range check; any int is stored.
             */
            public void setFinanceAuditStatus(int FinanceAuditStatus) {
                this.FinanceAuditStatus = FinanceAuditStatus;
            }

            public void setFinanceAuditTime(Object FinanceAuditTime) {
                this.FinanceAuditTime = FinanceAuditTime;
            }

            public void setFinanceAuditUser(Object FinanceAuditUser) {
                this.FinanceAuditUser = FinanceAuditUser;
            }

            public void setHQAuditRemark(Object HQAuditRemark) {
                this.HQAuditRemark = HQAuditRemark;
            }

            public void setHQAuditStatus(int HQAuditStatus) {
                this.HQAuditStatus = HQAuditStatus;
            }

            public void setHQAuditTime(Object HQAuditTime) {
                this.HQAuditTime = HQAuditTime;
            }

            public void setHQAuditUser(Object HQAuditUser) {
                this.HQAuditUser = HQAuditUser;
            }

            /**
             * Stored without checks; setting null makes getImgfileList12 return an empty string.
             */
            public void setImgfileList12(String imgfileList12) {
                this.imgfileList12 = imgfileList12;
            }

            public void setImgfileList15(String imgfileList15) {
                this.imgfileList15 = imgfileList15;
            }

            public void setImgfileList2(String imgfileList2) {
                this.imgfileList2 = imgfileList2;
            }

            public void setImgfileList78(String imgfileList78) {
                this.imgfileList78 = imgfileList78;
            }

            public void setImgfileList79(String imgfileList79) {
                this.imgfileList79 = imgfileList79;
            }

            public void setImgfileList80(String imgfileList80) {
                this.imgfileList80 = imgfileList80;
            }

            public void setImgfileList81(String imgfileList81) {
                this.imgfileList81 = imgfileList81;
            }

            public void setImgfileList82(String imgfileList82) {
                this.imgfileList82 = imgfileList82;
            }

            public void setLegal_idcard(String legal_idcard) {
                this.legal_idcard = legal_idcard;
            }

            public void setLegal_mobile(String legal_mobile) {
                this.legal_mobile = legal_mobile;
            }

            public void setLegal_name(String legal_name) {
                this.legal_name = legal_name;
            }

            /**
             * Setting null here makes getLogin_name return an empty string.
             */
            public void setLogin_name(String login_name) {
                this.login_name = login_name;
            }

            public void setMail_address(String mail_address) {
                this.mail_address = mail_address;
            }

            public void setMail_mobile(String mail_mobile) {
                this.mail_mobile = mail_mobile;
            }

            public void setMail_name(String mail_name) {
                this.mail_name = mail_name;
            }

            public void setMarketAuditRemark(Object MarketAuditRemark) {
                this.MarketAuditRemark = MarketAuditRemark;
            }

            public void setMarketAuditStatus(int MarketAuditStatus) {
                this.MarketAuditStatus = MarketAuditStatus;
            }

            public void setMarketAuditTime(Object MarketAuditTime) {
                this.MarketAuditTime = MarketAuditTime;
            }

            public void setMarketAuditUser(Object MarketAuditUser) {
                this.MarketAuditUser = MarketAuditUser;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setReferrer_mobile(String referrer_mobile) {
                this.referrer_mobile = referrer_mobile;
            }

            public void setReferrer_seq(String referrer_seq) {
                this.referrer_seq = referrer_seq;
            }

            public void setRegistered_address(String registered_address) {
                this.registered_address = registered_address;
            }

            /**
             * Stored as given; getStatus does not replace null.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public void setStore_brandSquareName(String store_brandSquareName) {
                this.store_brandSquareName = store_brandSquareName;
            }

            public void setStore_custodianEmail(String store_custodianEmail) {
                this.store_custodianEmail = store_custodianEmail;
            }

            public void setStore_custodianMobile(String store_custodianMobile) {
                this.store_custodianMobile = store_custodianMobile;
            }

            public void setStore_custodianName(String store_custodianName) {
                this.store_custodianName = store_custodianName;
            }

            /**
             * Null set here reads back as an empty string from getStore_name.
             */
            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setStore_type(String store_type) {
                this.store_type = store_type;
            }

            /**
             * Null set here reads back as an empty string from getStreet.
             */
            public void setStreet(String street) {
                this.street = street;
            }
        }
    }
}
