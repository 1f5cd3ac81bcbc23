/*
 * Holds one product's descriptive text and its three-level category ids, and is embedded by both
 * DtoBean and DtoBean2. It only stores and prints values, and nothing here checks them, so empty
 * or null text passes through unchanged.
 */
package com.prinevel.provincialagent.model.newproducts;

/**
 * The fields are package-private, so same-package code can set them without the setters.
 */
public class Product {
    //    条形码
    String barcode;
    //    购买说明
    String buyingGuide;
    //    简短描述
    String crime;
    //    详细描述
    String description;
    //    厂商编码
    String factoryCode;
    //    商品关键字
    String keyword;
    //    商品名称
    String name;
    //    一级分类ID
    Integer firstCategoryId;
    //    二级分类ID
    Integer secondCategoryId;
    //    包装规格
    String productPackage;
    //    三级分类ID
    Integer thirdCategoryId;
    //    货品单位
    String unit;
    /**
     * Unlike the three category ids, this is free text, and nothing here ties it to them.
     */
    String classification;

    public String getBarcode() {
        return barcode;
    }

    public String getBuyingGuide() {
        return buyingGuide;
    }

    public String getClassification() {
        return classification;
    }

    public String getCrime() {
        return crime;
    }

    public String getDescription() {
        return description;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    /**
     * The category ids are boxed Integers, so a level left unset reads null, and unboxing it into
     * an int would throw.
     */
    public Integer getFirstCategoryId() {
        return firstCategoryId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public String getProductPackage() {
        return productPackage;
    }

    public Integer getSecondCategoryId() {
        return secondCategoryId;
    }

    public Integer getThirdCategoryId() {
        return thirdCategoryId;
    }

    public String getUnit() {
        return unit;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBuyingGuide(String buyingGuide) {
        this.buyingGuide = buyingGuide;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setCrime(String crime) {
        this.crime = crime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public void setFirstCategoryId(Integer firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductPackage(String productPackage) {
        this.productPackage = productPackage;
    }

    public void setSecondCategoryId(Integer secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public void setThirdCategoryId(Integer thirdCategoryId) {
        this.thirdCategoryId = thirdCategoryId;
    }

    /**
     * Stores the product-level unit. SkuInfoList has its own unit field, and nothing here keeps
     * the two in step.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Prints the String fields in quotes and the Integer ids bare, in an order that differs from
     * the field declarations: unit comes before the three category ids, and classification comes
     * last. A product with only name set to Tea prints barcode='null', buyingGuide='null' and so
     * on, then name='Tea', and later firstCategoryId=null.
     */
    @Override
    public String toString() {
        return "Product{" +
            "barcode='" + barcode + '\'' +
            ", buyingGuide='" + buyingGuide + '\'' +
            ", crime='" + crime + '\'' +
            ", description='" + description + '\'' +
            ", factoryCode='" + factoryCode + '\'' +
            ", keyword='" + keyword + '\'' +
            ", name='" + name + '\'' +
            ", productPackage='" + productPackage + '\'' +
            ", unit='" + unit + '\'' +
            ", firstCategoryId=" + firstCategoryId +
            ", secondCategoryId=" + secondCategoryId +
            ", thirdCategoryId=" + thirdCategoryId +
            ", classification='" + classification + '\'' +
            '}';
    }
}
