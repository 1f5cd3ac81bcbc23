/*
 * Mutable serializable bean for one menu level of the category tree: codes, a depth label, integer
 * ids and a list of ProductThreeClass nodes, each holding its own ProductFourClass list. Root
 * keeps one instance, so Root.toString cascades through this class into every third- and
 * fourth-level entry. Setters store the given lists by reference, so a change made through either
 * handle shows through the other.
 */
package com.prinevel.order.entity.ClassifyPack;

import java.io.Serializable;
import java.util.List;

/**
 * 同级分类
 */
public class Menus implements Serializable {
  private String CN;
  private int ParentCode;
  private int ItemCode;
  /**
   * Depth is held as text, not as a number, so it must be parsed before any numeric comparison.
   */
  private String Depth;
  /**
   * This ProductFourClass is a single String, unlike ProductThreeClass.getProductFourClass, which
   * returns a list of ProductFourClass objects.
   */
  private String ProductFourClass;
  private String ProductThreeName;
  private List<Integer> Ids;
  private List<ProductThreeClass> ProductThreeClass;

  public String getCN() {
    return CN;
  }

  public String getDepth() {
    return Depth;
  }

  public List<Integer> getIds() {
    return Ids;
  }

  public int getItemCode() {
    return ItemCode;
  }

  public int getParentCode() {
    return ParentCode;
  }

  public String getProductFourClass() {
    return ProductFourClass;
  }

  public List<ProductThreeClass> getProductThreeClass() {
    return ProductThreeClass;
  }

  public String getProductThreeName() {
    return ProductThreeName;
  }

  public void setCN(String CN) {
    this.CN = CN;
  }

  public void setDepth(String Depth) {
    this.Depth = Depth;
  }

  public void setIds(List<Integer> Ids) {
    this.Ids = Ids;
  }

  public void setItemCode(int ItemCode) {
    this.ItemCode = ItemCode;
  }

  public void setParentCode(int ParentCode) {
    this.ParentCode = ParentCode;
  }

  public void setProductFourClass(String ProductFourClass) {
    this.ProductFourClass = ProductFourClass;
  }

  /**
   * The element type is written with its full package name, and the field and parameter both use
   * the simple name ProductThreeClass.
   */
  public void setProductThreeClass(List<com.prinevel.order.entity.ClassifyPack.ProductThreeClass> ProductThreeClass) {
    this.ProductThreeClass = ProductThreeClass;
  }

  public void setProductThreeName(String ProductThreeName) {
    this.ProductThreeName = ProductThreeName;
  }

  @Override
  public String toString() {
    return "Menus{"
        + "CN='"
        + CN
        + '\''
        + ", ParentCode="
        + ParentCode
        + ", ItemCode="
        + ItemCode
        + ", Depth='"
        + Depth
        + '\''
        + ", Ids="
        + Ids
        + ", ProductThreeClass="
        + ProductThreeClass
        + ", ProductFourClass='"
        + ProductFourClass
        + '\''
        + ", ProductThreeName='"
        + ProductThreeName
        + '\''
        + '}';
  }
}
