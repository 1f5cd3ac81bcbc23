/*
 * Holds one product parameter as a PName/PDName pair, together with an Id and a Code, through
 * plain getters and setters. The pair is stored as given; nothing here joins or checks the two
 * names.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

/**
 * 商品参数
 */
public class ProParametersBean implements Serializable  {
    /**
     * Id : 186433
     * Code : 5319013
     * PName : 底线 //属性
     * PDName : 合乐
     */

    private int Id;
    private String Code;
    private String PName;
    private String PDName;

    public String getCode() {
        return Code;
    }

    public int getId() {
        return Id;
    }

    public String getPDName() {
        return PDName;
    }

    public String getPName() {
        return PName;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setPDName(String PDName) {
        this.PDName = PDName;
    }

    public void setPName(String PName) {
        this.PName = PName;
    }

    @Override
    public String toString() {
        // Quotes the three String fields and prints Id bare, so an unset Id shows as Id=0.
        return "ProParametersBean{" +
                "Id=" + Id +
                ", Code='" + Code + '\'' +
                ", PName='" + PName + '\'' +
                ", PDName='" + PDName + '\'' +
                '}';
    }
}
