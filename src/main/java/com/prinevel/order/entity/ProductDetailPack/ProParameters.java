/*
 * Holds one parameter entry: an Id, a Code, and a PName and PDName pair, with plain accessors. Its
 * fields and accessors match ProParametersBean, but the two are separate types and neither
 * converts to the other.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

public class ProParameters implements Serializable  {
    /**
     * Id : 186433
     * Code : 5319013
     * PName : 底线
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
        // Quotes the String fields and prints Id bare; a null String shows as 'null' inside its
        // quotes.
        return "ProParametersBean{" +
                "Id=" + Id +
                ", Code='" + Code + '\'' +
                ", PName='" + PName + '\'' +
                ", PDName='" + PDName + '\'' +
                '}';
    }
}
