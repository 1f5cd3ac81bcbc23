/*
 * Holds one entry made of an Id, Code, ParamterId with ParamterName, StandardId, CusStandardId, a
 * Name and an untyped Level, plus a checked flag that the field notes don't list. getChecked and
 * isChecked read that same flag. ProStandardJointsBeanX groups a list of these entries under one
 * ParamterName.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

public class ProStandardJointsBean implements Serializable {
    /**
     * Id : 80347
     * Code : 5319013
     * ParamterId : 2294
     * ParamterName : shuliang
     * StandardId : 173402
     * CusStandardId : 0
     * Name : 32g
     * Level : null
     */

    private int Id;
    private String Code;
    private int ParamterId;
    private String ParamterName;
    private int StandardId;
    private int CusStandardId;
    private String Name;
    /**
     * Object, so whatever is stored, including the null seen in the sample, is returned
     * unconverted.
     */
    private Object Level;

    /**
     * Starts false and changes only through setChecked. It is held per object, so several entries
     * in one list can all be true unless the caller clears the others.
     */
    private boolean checked;

    /**
     * Delegates to isChecked, so both accessors report the same value, and a change to isChecked
     * also changes what this returns.
     */
    public boolean getChecked() {
        return isChecked();
    }

    public String getCode() {
        return Code;
    }

    public int getCusStandardId() {
        return CusStandardId;
    }

    public int getId() {
        return Id;
    }

    public Object getLevel() {
        return Level;
    }

    public String getName() {
        return Name;
    }

    public int getParamterId() {
        return ParamterId;
    }

    public String getParamterName() {
        return ParamterName;
    }

    public int getStandardId() {
        return StandardId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCusStandardId(int cusStandardId) {
        CusStandardId = cusStandardId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLevel(Object level) {
        Level = level;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setParamterId(int paramterId) {
        ParamterId = paramterId;
    }

    public void setParamterName(String paramterName) {
        ParamterName = paramterName;
    }

    public void setStandardId(int standardId) {
        StandardId = standardId;
    }

    @Override
    public String toString() {
        // Prints every stored field except checked, so log lines built from this won't show the
        // flag.
        return "ProStandardJointsBean{" +
                "Id=" + Id +
                ", Code='" + Code + '\'' +
                ", ParamterId=" + ParamterId +
                ", ParamterName='" + ParamterName + '\'' +
                ", StandardId=" + StandardId +
                ", CusStandardId=" + CusStandardId +
                ", Name='" + Name + '\'' +
                ", Level=" + Level +
                '}';
    }
}
