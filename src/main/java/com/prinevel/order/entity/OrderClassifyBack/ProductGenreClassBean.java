/*
 * Mutable serializable genre node of MenusBean: category id, own id, name, int status, and two
 * child lists of ProductThreeClassBean and ProductFirstThreeList entries. toString prints both
 * lists through their elements' toString. ProductFirstThreeList overrides none, so its entries
 * print as class name and hash code.
 */
package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;
import java.util.List;

public class ProductGenreClassBean implements Serializable {
  private int CategoryId;
  private int Id;
  private String Name;
  private int Status;
  /**
   * ProductThreeClassBean here resolves to a type in this package, not the class nested in
   * OsCategoryModel.ResultBean, which would need qualification or an import.
   */
  private List<ProductThreeClassBean> ProductThreeClass;
  private List<ProductFirstThreeList> ProductFirstThreeList;

  public int getCategoryId() {
    return CategoryId;
  }

  public int getId() {
    return Id;
  }

  public String getName() {
    return Name;
  }

  public List<ProductFirstThreeList> getProductFirstThreeList() {
    return ProductFirstThreeList;
  }

  public List<ProductThreeClassBean> getProductThreeClass() {
    return ProductThreeClass;
  }

  public int getStatus() {
    return Status;
  }

  public void setCategoryId(int CategoryId) {
    this.CategoryId = CategoryId;
  }

  public void setId(int Id) {
    this.Id = Id;
  }

  public void setName(String Name) {
    this.Name = Name;
  }

  public void setProductFirstThreeList(List<ProductFirstThreeList> productFirstThreeList) {
    // The parameter differs from the field only in case, so the bare name on the left is the field
    // and no this prefix is needed.
    ProductFirstThreeList = productFirstThreeList;
  }

  public void setProductThreeClass(List<ProductThreeClassBean> productThreeClass) {
    ProductThreeClass = productThreeClass;
  }

  public void setStatus(int Status) {
    this.Status = Status;
  }

  @Override
  public String toString() {
    return "ProductGenreClassBean{" +
      "CategoryId=" + CategoryId +
      ", Id=" + Id +
      ", Name='" + Name + '\'' +
      ", Status=" + Status +
      ", ProductThreeClass=" + ProductThreeClass +
      ", ProductFirstThreeList=" + ProductFirstThreeList +
      '}';
  }
}
