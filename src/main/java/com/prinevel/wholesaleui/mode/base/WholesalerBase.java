/*
 * Serializable bean for one wholesaler entry, with a getter and setter for each field and no other
 * logic. The string fields read null and status reads 0 until they are set.
 */
package com.prinevel.wholesaleui.mode.base;

import java.io.Serializable;

/**
 * 我的批发商列表（/api/WholesaleManage/GetUserWholesalerlist）的一项。
 */
public class WholesalerBase implements Serializable {
    private String username;
    private String mobile;
    private String adressdetail;
    /**
     * Because status is an int, an absent value cannot be told apart from 0.
     */
    private int status;
    /**
     * Kept as a String, the same type that WebWholesaleOderGoodsUserMF1.newInstance takes for its
     * wholesaler argument.
     */
    private String wholesaler_seq;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAdressdetail() {
        return adressdetail;
    }

    public void setAdressdetail(String adressdetail) {
        this.adressdetail = adressdetail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWholesaler_seq() {
        return wholesaler_seq;
    }

    public void setWholesaler_seq(String wholesaler_seq) {
        this.wholesaler_seq = wholesaler_seq;
    }
}
