/*
 * Serializable value holder for four int request fields with plain getters, setters and a readable
 * toString.
 */
package com.prinevel.lovespellgroup.model;

import java.io.Serializable;

/**
 * 拼团确认界面的请求param
 */

public class ConfirmSpellGroupBase implements Serializable{

    /**
     * All four fields are primitives, so any not set stay 0 rather than null.
     */
    private int id;
    private int iAddressId;
    private int iBuyCount;
    private int iUserSEQ;

    public int getIAddressId() {
        return iAddressId;
    }

    public int getIBuyCount() {
        return iBuyCount;
    }

    public int getIUserSEQ() {
        return iUserSEQ;
    }

    public int getId() {
        return id;
    }

    public void setIAddressId(int iAddressId) {
        this.iAddressId = iAddressId;
    }

    public void setIBuyCount(int iBuyCount) {
        this.iBuyCount = iBuyCount;
    }

    public void setIUserSEQ(int iUserSEQ) {
        this.iUserSEQ = iUserSEQ;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints every field by its Java name, e.g. ConfirmSpellGroupBase{id=3, iAddressId=0,
        // iBuyCount=1, iUserSEQ=0}.
        return "ConfirmSpellGroupBase{" +
                "id=" + id +
                ", iAddressId=" + iAddressId +
                ", iBuyCount=" + iBuyCount +
                ", iUserSEQ=" + iUserSEQ +
                '}';
    }
}
