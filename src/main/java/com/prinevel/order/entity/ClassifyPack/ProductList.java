/*
 * Mutable serializable bean for one row of a product listing: identity and code, price, quantity
 * limits, unit, SKU, image, the four category-tree ids, and several status and sort fields. Root
 * carries a list of these as its product page. Most flags and counts are Strings, so callers parse
 * them before comparing or computing. Only SEQ, the tree ids, IsUpper and Saleprice are numeric.
 */
package com.prinevel.order.entity.ClassifyPack;

import java.io.Serializable;

/**
 * 药品列表
 */
public class ProductList implements Serializable {
  /**
   * SEQ is a plain int and reads 0 when never set.
   */
  private int SEQ;
  private String Name;
  private String Code;
  /**
   * Saleprice is the only price held as a number. DeductiblePrice below is text.
   */
  private double Saleprice;
  /**
   * QidingCount and highestCount are quantities stored as Strings. highestCount is the one field
   * starting in lowercase, and its accessors are getHighestCount and setHighestCount.
   */
  private String QidingCount;
  private String highestCount;
  private String Unit;
  private String Sku;
  private String ImgName;
  private String ImgUrl;
  /**
   * These four int ids place the product at each level of the category tree. Each defaults to 0 if
   * unset, and nothing in this class checks that they agree with each other.
   */
  private int CategoryId;
  private int GenreId;
  private int ThreeId;
  private int FourId;
  /**
   * Sort and Status are Strings here, while OsCategoryModel.ResultBean keeps fields of the same
   * names as ints.
   */
  private String Sort;
  private String Status;
  private String DeleteStatus;
  /**
   * DeductiblePrice is text, so it must be parsed before arithmetic with Saleprice.
   * Double.parseDouble, for example, throws on null or non-numeric input.
   */
  private String DeductiblePrice;
  /**
   * IsUpper is an int, not a boolean, so its meaning rests entirely on the values callers store.
   */
  private int IsUpper;
  /**
   * CreatDate is kept as plain text, and this class imposes no format on it.
   */
  private String CreatDate;
  private String AllFieldFlag;

  public String getAllFieldFlag() {
    return AllFieldFlag;
  }

  public int getCategoryId() {
    return CategoryId;
  }

  public String getCode() {
    return Code;
  }

  public String getCreatDate() {
    return CreatDate;
  }

  public String getDeductiblePrice() {
    return DeductiblePrice;
  }

  public String getDeleteStatus() {
    return DeleteStatus;
  }

  public int getFourId() {
    return FourId;
  }

  public int getGenreId() {
    return GenreId;
  }

  public String getHighestCount() {
    return highestCount;
  }

  public String getImgName() {
    return ImgName;
  }

  public String getImgUrl() {
    return ImgUrl;
  }

  public int getIsUpper() {
    return IsUpper;
  }

  public String getName() {
    return Name;
  }

  public String getQidingCount() {
    return QidingCount;
  }

  public int getSEQ() {
    return SEQ;
  }

  public double getSaleprice() {
    return Saleprice;
  }

  public String getSku() {
    return Sku;
  }

  public String getSort() {
    return Sort;
  }

  public String getStatus() {
    return Status;
  }

  public int getThreeId() {
    return ThreeId;
  }

  public String getUnit() {
    return Unit;
  }

  public void setAllFieldFlag(String AllFieldFlag) {
    this.AllFieldFlag = AllFieldFlag;
  }

  public void setCategoryId(int CategoryId) {
    this.CategoryId = CategoryId;
  }

  public void setCode(String Code) {
    this.Code = Code;
  }

  public void setCreatDate(String CreatDate) {
    this.CreatDate = CreatDate;
  }

  public void setDeductiblePrice(String DeductiblePrice) {
    this.DeductiblePrice = DeductiblePrice;
  }

  public void setDeleteStatus(String DeleteStatus) {
    this.DeleteStatus = DeleteStatus;
  }

  public void setFourId(int FourId) {
    this.FourId = FourId;
  }

  public void setGenreId(int GenreId) {
    this.GenreId = GenreId;
  }

  public void setHighestCount(String highestCount) {
    this.highestCount = highestCount;
  }

  public void setImgName(String ImgName) {
    this.ImgName = ImgName;
  }

  public void setImgUrl(String ImgUrl) {
    this.ImgUrl = ImgUrl;
  }

  public void setIsUpper(int IsUpper) {
    this.IsUpper = IsUpper;
  }

  public void setName(String Name) {
    this.Name = Name;
  }

  public void setQidingCount(String QidingCount) {
    this.QidingCount = QidingCount;
  }

  public void setSEQ(int SEQ) {
    this.SEQ = SEQ;
  }

  public void setSaleprice(double Saleprice) {
    this.Saleprice = Saleprice;
  }

  public void setSku(String Sku) {
    this.Sku = Sku;
  }

  public void setSort(String Sort) {
    this.Sort = Sort;
  }

  public void setStatus(String Status) {
    this.Status = Status;
  }

  public void setThreeId(int ThreeId) {
    this.ThreeId = ThreeId;
  }

  public void setUnit(String Unit) {
    this.Unit = Unit;
  }

  @Override
  public String toString() {
    // Prints all 21 fields in declaration order. String fields are single-quoted, so an unset one
    // shows as 'null', while unset numbers show as 0 or 0.0.
    return "ProductList{"
        + "SEQ="
        + SEQ
        + ", Name='"
        + Name
        + '\''
        + ", Code='"
        + Code
        + '\''
        + ", Saleprice="
        + Saleprice
        + ", QidingCount='"
        + QidingCount
        + '\''
        + ", highestCount='"
        + highestCount
        + '\''
        + ", Unit='"
        + Unit
        + '\''
        + ", Sku='"
        + Sku
        + '\''
        + ", ImgName='"
        + ImgName
        + '\''
        + ", ImgUrl='"
        + ImgUrl
        + '\''
        + ", CategoryId="
        + CategoryId
        + ", GenreId="
        + GenreId
        + ", ThreeId="
        + ThreeId
        + ", FourId="
        + FourId
        + ", Sort='"
        + Sort
        + '\''
        + ", Status='"
        + Status
        + '\''
        + ", DeleteStatus='"
        + DeleteStatus
        + '\''
        + ", DeductiblePrice='"
        + DeductiblePrice
        + '\''
        + ", IsUpper="
        + IsUpper
        + ", CreatDate='"
        + CreatDate
        + '\''
        + ", AllFieldFlag='"
        + AllFieldFlag
        + '\''
        + '}';
  }
}
