/*
 * Mutable serializable menu part of ContentBean: a list of ProductGenreClassBean genres and a list
 * of integer ids, both stored by reference and null until set.
 */
package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;
import java.util.List;

public class MenusBean implements Serializable{
  private List<ProductGenreClassBean> ProductGenreClass;
  /**
   * Ids holds boxed Integers, so an element may be null, and unboxing such an element throws
   * NullPointerException.
   */
  private List<Integer> Ids;

  public List<Integer> getIds() {
    return Ids;
  }

  public List<ProductGenreClassBean> getProductGenreClass() {
    return ProductGenreClass;
  }

  public void setIds(List<Integer> Ids) {
    this.Ids = Ids;
  }

  public void setProductGenreClass(List<ProductGenreClassBean> ProductGenreClass) {
    this.ProductGenreClass = ProductGenreClass;
  }

  @Override
  public String toString() {
    return "MenusBean{" +
      "ProductGenreClass=" + ProductGenreClass +
      ", Ids=" + Ids +
      '}';
  }
}
