/*
 * Holds a status envelope whose Resultdata is only a boolean flag, with plain accessors and no
 * extra logic.
 */
package com.prinevel.store.mvp.model;

public class SubmitInformation {

    private int Code;
    private String Msg;
    private boolean Resultdata;
    private long ResponseTime;
    private int Type;

    public int getCode() {
        return Code;
    }

    /**
     * There is no null guard here, so this returns null when no message was set.
     */
    public String getMsg() {
        return Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public int getType() {
        return Type;
    }

    /**
     * Defaults to false until set, since the field is a primitive boolean.
     */
    public boolean isResultdata() {
        return Resultdata;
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

    public void setResultdata(boolean Resultdata) {
        this.Resultdata = Resultdata;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
