/*
 * Carries the data of one standard entry: a code, a SKU, eight name slots, a unit, four prices and
 * the counts Moq, ProduceCount and ProduceMoq. Each field has a plain getter and setter with no
 * logic between them: nothing is checked, converted or copied on the way in or out. Every price
 * exists twice, once as a double and once as a String under a str prefix. Nothing here keeps the
 * two in step, so a caller that reads both must set both itself. The class is Serializable, so
 * whole instances can travel wherever Java serialization is used.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

public class ProStandardsBean implements Serializable {

    /**
     * Typed Object, like StandardName3 to StandardName8, so it keeps whatever value the setter
     * receives. toString prints it through that value's own toString, and it is null until set.
     */
    private Object unit;
    private String Code;
    private String Sku;
    /**
     * Only the first two name slots are typed String; slots 3 to 8 accept any Object, so a caller
     * must cast or check before treating them as text.
     */
    private String StandardName1;
    private String StandardName2;
    private Object StandardName3;
    private Object StandardName4;
    private Object StandardName5;
    private Object StandardName6;
    private Object StandardName7;
    private Object StandardName8;
    /**
     * Price fields start at 0.0 when never set, so reading back zero does not tell an unset price
     * from a real zero price.
     */
    private double FactoryPrice;
    private double RetailPrice;

    private int Moq;
    private int ProduceCount;
    /**
     * A String, unlike the int Moq; the two are separate fields, and setting one leaves the other
     * unchanged.
     */
    private String ProduceMoq;

    private double MemberPrice;

    private double PlatformPrice;

    /**
     * String copies of the four double prices. They start null and are filled only by their own
     * setters, never derived from FactoryPrice, RetailPrice, MemberPrice or PlatformPrice, so the
     * text and the number can differ.
     */
    private String strFactoryPrice;
    private String strRetailPrice;
    private String strMemberPrice;
    private String strPlatformPrice;

    public String getCode() {
        return Code;
    }

    public double getFactoryPrice() {
        return FactoryPrice;
    }

    public double getMemberPrice() {
        return MemberPrice;
    }

    public int getMoq() {
        return Moq;
    }

    public double getPlatformPrice() {
        return PlatformPrice;
    }

    public int getProduceCount() {
        return ProduceCount;
    }

    public String getProduceMoq() {
        return ProduceMoq;
    }

    public double getRetailPrice() {
        return RetailPrice;
    }

    public String getSku() {
        return Sku;
    }

    public String getStandardName1() {
        return StandardName1;
    }

    public String getStandardName2() {
        return StandardName2;
    }

    public Object getStandardName3() {
        return StandardName3;
    }

    public Object getStandardName4() {
        return StandardName4;
    }

    public Object getStandardName5() {
        return StandardName5;
    }

    public Object getStandardName6() {
        return StandardName6;
    }

    public Object getStandardName7() {
        return StandardName7;
    }

    public Object getStandardName8() {
        return StandardName8;
    }

    public String getStrFactoryPrice() {
        return strFactoryPrice;
    }

    public String getStrMemberPrice() {
        return strMemberPrice;
    }

    public String getStrPlatformPrice() {
        return strPlatformPrice;
    }

    public String getStrRetailPrice() {
        return strRetailPrice;
    }

    public Object getUnit() {
        return unit;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setFactoryPrice(double FactoryPrice) {
        this.FactoryPrice = FactoryPrice;
    }

    public void setMemberPrice(double MemberPrice) {
        this.MemberPrice = MemberPrice;
    }

    public void setMoq(int Moq) {
        this.Moq = Moq;
    }

    public void setPlatformPrice(double PlatformPrice) {
        this.PlatformPrice = PlatformPrice;
    }

    public void setProduceCount(int ProduceCount) {
        this.ProduceCount = ProduceCount;
    }

    public void setProduceMoq(String ProduceMoq) {
        this.ProduceMoq = ProduceMoq;
    }

    public void setRetailPrice(double RetailPrice) {
        this.RetailPrice = RetailPrice;
    }

    public void setSku(String Sku) {
        this.Sku = Sku;
    }

    public void setStandardName1(String StandardName1) {
        this.StandardName1 = StandardName1;
    }

    public void setStandardName2(String StandardName2) {
        this.StandardName2 = StandardName2;
    }

    public void setStandardName3(Object StandardName3) {
        this.StandardName3 = StandardName3;
    }

    public void setStandardName4(Object StandardName4) {
        this.StandardName4 = StandardName4;
    }

    public void setStandardName5(Object StandardName5) {
        this.StandardName5 = StandardName5;
    }

    public void setStandardName6(Object StandardName6) {
        this.StandardName6 = StandardName6;
    }

    public void setStandardName7(Object StandardName7) {
        this.StandardName7 = StandardName7;
    }

    public void setStandardName8(Object StandardName8) {
        this.StandardName8 = StandardName8;
    }

    public void setStrFactoryPrice(String strFactoryPrice) {
        this.strFactoryPrice = strFactoryPrice;
    }

    public void setStrMemberPrice(String strMemberPrice) {
        this.strMemberPrice = strMemberPrice;
    }

    public void setStrPlatformPrice(String strPlatformPrice) {
        this.strPlatformPrice = strPlatformPrice;
    }

    public void setStrRetailPrice(String strRetailPrice) {
        this.strRetailPrice = strRetailPrice;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    /**
     * The text covers unit through ProduceCount only. ProduceMoq, MemberPrice, PlatformPrice and
     * the four str price fields never appear, so log output built from it does not show them.
     * String-typed names are wrapped in single quotes and Object-typed ones are not, and a null
     * field prints as null.
     */
    @Override
    public String toString() {
        return "ProStandardsBean{" +
                "unit=" + unit +
                ", Code='" + Code + '\'' +
                ", Sku='" + Sku + '\'' +
                ", StandardName1='" + StandardName1 + '\'' +
                ", StandardName2='" + StandardName2 + '\'' +
                ", StandardName3=" + StandardName3 +
                ", StandardName4=" + StandardName4 +
                ", StandardName5=" + StandardName5 +
                ", StandardName6=" + StandardName6 +
                ", StandardName7=" + StandardName7 +
                ", StandardName8=" + StandardName8 +
                ", FactoryPrice=" + FactoryPrice +
                ", RetailPrice=" + RetailPrice +
                ", Moq=" + Moq +
                ", ProduceCount=" + ProduceCount +
                '}';
    }
}
