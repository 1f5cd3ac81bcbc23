/*
 * Holds a reply made of a code, message, response time, type and one ResultdataBean payload.
 * getMsg, getResultdata and getUrl replace null with an empty value, so callers reading them need
 * no null check. The other getters return fields exactly as stored, nulls included.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

public class StoreBgModel {

    private int Code;
    private String Msg;
    private long ResponseTime;
    private ResultdataBean Resultdata;
    private int Type;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        // Returns "" for a null message, so an unset message and an empty one look the same to
        // callers.
        return Msg == null ? "" : Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public ResultdataBean getResultdata() {
        // A null payload gives a fresh ResultdataBean on every call, and it is never stored.
        // Values set on it are lost, and two calls return different objects. That default reads Id
        // 0, Seq 0 and Url "", with null for the other fields.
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

    public static class ResultdataBean {

        private String CreateTime;
        private int Id;
        /**
         * Has no null replacement, unlike Url. getListDefaultImg returns null when unset and
         * otherwise the stored list itself.
         */
        private List<String> ListDefaultImg;
        private int Seq;
        private String UpdateTime;
        private String Url;

        public String getCreateTime() {
            return CreateTime;
        }

        public int getId() {
            return Id;
        }

        public List<String> getListDefaultImg() {
            return ListDefaultImg;
        }

        public int getSeq() {
            return Seq;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public String getUrl() {
            // Returns "" for a null Url, so callers can call string methods on the result without
            // a null check.
            return Url == null ? "" : Url;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setListDefaultImg(List<String> ListDefaultImg) {
            this.ListDefaultImg = ListDefaultImg;
        }

        public void setSeq(int Seq) {
            this.Seq = Seq;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
