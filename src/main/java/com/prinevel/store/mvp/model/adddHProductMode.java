/*
 * Holds an iSeq string, a user name and a list of code strings, each stored and returned as given;
 * the sample in the field comment shows strArrCode as a one-item list and strUserName as null.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

public class adddHProductMode {

    /**
     * iSeq : 331414
     * strArrCode : ["00"]
     * strUserName : null
     */

    private String iSeq;
    private String strUserName;
    private List<String> strArrCode;

    public String getISeq() {
        return iSeq;
    }

    public List<String> getStrArrCode() {
        return strArrCode;
    }

    public Object getStrUserName() {
        return strUserName;
    }

    public void setISeq(String iSeq) {
        this.iSeq = iSeq;
    }

    public void setStrArrCode(List<String> strArrCode) {
        this.strArrCode = strArrCode;
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }
}
