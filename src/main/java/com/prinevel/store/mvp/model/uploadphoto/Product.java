/*
 * Carries one standard product as thirteen string fields covering category, genre and ThreeId ids,
 * name, Crime, sort, package, unit, keywords, factory code, barcode, classification and
 * description. Each field has one getter and one setter that store and return the value unchanged,
 * with no parsing, trimming or checks, and toString lists all thirteen in declaration order.
 * Unlike the parameter and attribute rows, this class does not implement Serializable.
 */
package com.prinevel.store.mvp.model.uploadphoto;

/**标品数据
 *
 */

public class Product {
    /**
     * The three ids are kept as strings, so a caller that needs numeric ids must convert them
     * itself.
     */
    String CategoryId;
    String GenreId;
    String ThreeId;
    String Name;
    String Crime;
    /**
     * Sort is the only field with a starting value, "0"; every other field is null until set.
     */
    String Sort="0";
    String Package;
    String Unit;
    String Keywords;
    String FactoryCode;
    String Barcode;//条码
    String Classification;
    String Description;


    public String getBarcode() {
        return Barcode;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public String getClassification() {
        return Classification;
    }

    public String getCrime() {
        return Crime;
    }

    public String getDescription() {
        return Description;
    }

    public String getFactoryCode() {
        return FactoryCode;
    }

    public String getGenreId() {
        return GenreId;
    }

    public String getKeywords() {
        return Keywords;
    }

    public String getName() {
        return Name;
    }

    public String getPackage() {
        return Package;
    }

    public String getSort() {
        return Sort;
    }

    public String getThreeId() {
        return ThreeId;
    }

    public String getUnit() {
        return Unit;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public void setClassification(String classification) {
        Classification = classification;
    }

    public void setCrime(String crime) {
        Crime = crime;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFactoryCode(String factoryCode) {
        FactoryCode = factoryCode;
    }

    public void setGenreId(String genreId) {
        GenreId = genreId;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * The parameter is named aPackage because package is a reserved word in Java and cannot name a
     * variable.
     */
    public void setPackage(String aPackage) {
        Package = aPackage;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setThreeId(String threeId) {
        ThreeId = threeId;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    @Override
    public String toString() {
        // A fresh instance prints Sort='0' and 'null' for every other field.
        return "Product{" +
                "CategoryId='" + CategoryId + '\'' +
                ", GenreId='" + GenreId + '\'' +
                ", ThreeId='" + ThreeId + '\'' +
                ", Name='" + Name + '\'' +
                ", Crime='" + Crime + '\'' +
                ", Sort='" + Sort + '\'' +
                ", Package='" + Package + '\'' +
                ", Unit='" + Unit + '\'' +
                ", Keywords='" + Keywords + '\'' +
                ", FactoryCode='" + FactoryCode + '\'' +
                ", Barcode='" + Barcode + '\'' +
                ", Classification='" + Classification + '\'' +
                ", Description='" + Description + '\'' +
                '}';
    }
}
