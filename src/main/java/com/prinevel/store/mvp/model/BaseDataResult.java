/*
 * Mutable holder for a status, a code, a type, a response time, a message and a string payload,
 * filled through setters and read through getters with no other logic.
 */
package com.prinevel.store.mvp.model;

public class BaseDataResult {
    private int status;
    private String data;
    private int Type;
    private int Code;
    /**
     * ResponseTime is a long, unlike the int fields, and reads 0 until it is set.
     */
    private long ResponseTime;
    private String Msg;
    private int Resultdata;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        // Null becomes an empty string, so a payload that was never set reads as empty and callers
        // can use string methods on it without a null check.
        return data==null?"":data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getType() {
        return Type;
    }

    public int getResultdata() {
        return Resultdata;
    }

    public void setResultdata(int resultdata) {
        Resultdata = resultdata;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public String getMsg() {
        return Msg==null?"":Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
