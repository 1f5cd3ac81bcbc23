/*
 * Holds the response of an order request: Type, Code, Msg and ResponseTime at the top level, plus
 * a ResultdataBean carrying an order number string and a user sequence int. Every method just
 * reads or writes one field.
 */
package com.prinevel.lovespellgroup.model.base.spellgroup;

import java.io.Serializable;

public class OrderJoinSpellGroupBase implements Serializable {

    private int Type;
    private ResultdataBean Resultdata;
    /**
     * A long, so it can hold values beyond the int range that the other numeric fields allow.
     */
    private long ResponseTime;
    private String Msg;
    private int Code;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public ResultdataBean getResultdata() {
        return Resultdata;
    }

    public void setResultdata(ResultdataBean Resultdata) {
        this.Resultdata = Resultdata;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public static class ResultdataBean implements Serializable {

        private String strOrderNo;
        private int iUserSEQ;

        public String getStrOrderNo() {
            return strOrderNo;
        }

        public void setStrOrderNo(String strOrderNo) {
            this.strOrderNo = strOrderNo;
        }

        /**
         * The accessor is named getIUserSEQ with a capital I. JavaBeans introspection therefore
         * sees the property as IUserSEQ, since its first two letters are upper case, not as
         * iUserSEQ.
         */
        public int getIUserSEQ() {
            return iUserSEQ;
        }

        public void setIUserSEQ(int iUserSEQ) {
            this.iUserSEQ = iUserSEQ;
        }
    }
}
