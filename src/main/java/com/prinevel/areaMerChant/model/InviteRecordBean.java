/*
 * Data holder for one wholesaler invite record. It has a success flag and message, operation type,
 * wholesaler seq, apply status, remark and creation time, plus the province, city, area and street
 * of the wholesaler's details. Each accessor reads or writes one field with no checks or
 * conversion.
 */
package com.prinevel.areaMerChant.model;

/**
 * 邀请商户记录
 */
public class InviteRecordBean {

    /**
     * The only non-String field; false until set.
     */
    private boolean Success;
    private String Msg;
    private String OperationType;
    private String WholesaleSEQ;
    /**
     * Kept as free text; no set of allowed statuses is checked here.
     */
    private String ApplyStatus;
    private String Remark;
    /**
     * Stored as the string it is given; no date parsing happens here.
     */
    private String CreateTime;

    // 批发商资料
    private String Province;
    private String City;
    private String Area;
    private String Street;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getOperationType() {
        return OperationType;
    }

    public void setOperationType(String operationType) {
        OperationType = operationType;
    }

    public String getWholesaleSEQ() {
        return WholesaleSEQ;
    }

    /**
     * The parameter is named ID, but the value goes into WholesaleSEQ and is read back by
     * getWholesaleSEQ.
     */
    public void setWholesaleSEQ(String ID) {
        WholesaleSEQ = ID;
    }

    public String getApplyStatus() {
        return ApplyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        ApplyStatus = applyStatus;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }
}
