/*
 * Holds a response whose data is a list of ResultdataBean records, in Serializable beans made of
 * private fields and accessors. Unlike plain accessors, the String getters and the list getter
 * substitute a default for null: an empty string for text and a new empty list for Resultdata.
 * Boolean and int fields simply read false or zero when unset.
 */
package com.prinevel.lovespellgroup.model.base.address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressBase implements Serializable {

    private int Code;
    private String Msg;
    private long ResponseTime;
    private List<ResultdataBean> Resultdata;
    private int Type;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        // A null message reads as an empty string, so calling length or equals on the result needs
        // no null test.
        return Msg == null ? "" : Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public List<ResultdataBean> getResultdata() {
        // While the field is null, a new ArrayList is made on every call and never stored, so
        // items added to the returned list are lost. Only setResultdata attaches a list that
        // persists.
        return Resultdata == null ? new ArrayList<>() : Resultdata;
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

    public void setResultdata(List<ResultdataBean> Resultdata) {
        this.Resultdata = Resultdata;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public static class ResultdataBean implements Serializable {

        private boolean DelStatus;
        private int ID;
        private String Name;
        private String Address;
        private String Area;
        private String City;
        private String Province;
        private String Phone;
        private String ZipCode;
        private String AddTime;
        private boolean IsDefault;
        private String TellPhone;
        private int SEQ;

        public boolean getDelStatus() {
            return DelStatus;
        }

        public int getID() {
            return ID;
        }

        public String getName() {
            // Each String getter in this class maps null to an empty string, so a caller cannot
            // tell an unset field from one set to empty.
            return Name == null ? "" : Name;
        }

        public String getAddress() {
            return Address == null ? "" : Address;
        }

        public String getArea() {
            return Area == null ? "" : Area;
        }

        public String getCity() {
            return City == null ? "" : City;
        }

        public String getProvince() {
            return Province == null ? "" : Province;
        }

        public String getPhone() {
            return Phone == null ? "" : Phone;
        }

        public String getZipCode() {
            return ZipCode == null ? "" : ZipCode;
        }

        public String getAddTime() {
            return AddTime == null ? "" : AddTime;
        }

        public boolean isIsDefault() {
            return IsDefault;
        }

        public String getTellPhone() {
            return TellPhone == null ? "" : TellPhone;
        }

        public int getSEQ() {
            return SEQ;
        }

        public void setDelStatus(boolean DelStatus) {
            this.DelStatus = DelStatus;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        /**
         * Accepts null. The getter, not the setter, turns null into an empty string.
         */
        public void setName(String Name) {
            this.Name = Name;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setZipCode(String ZipCode) {
            this.ZipCode = ZipCode;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }

        public void setTellPhone(String TellPhone) {
            this.TellPhone = TellPhone;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }
    }
}
