/*
 * Mutable serializable body of a category response: a menu bean, a dealer bean, a navigation name,
 * a page count and one list of ProductListBean rows. Unlike Root, it carries no page size, page
 * index or request values.
 */
package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;
import java.util.List;

/**
 * 主体
 */
public class ContentBean implements Serializable {
  /**
   * This is MenusBean, not Menus: it groups entries through ProductGenreClassBean rather than a
   * flat ProductThreeClass list.
   */
  private MenusBean menus;
  private DealerBean dealer;
  private String NavigaMenuName;
  private int PageCount;
  private List<ProductListBean> ProductList;

  public DealerBean getDealer() {
    return dealer;
  }

  public MenusBean getMenus() {
    return menus;
  }

  public String getNavigaMenuName() {
    return NavigaMenuName;
  }

  public int getPageCount() {
    return PageCount;
  }

  public List<ProductListBean> getProductList() {
    return ProductList;
  }

  public void setDealer(DealerBean dealer) {
    this.dealer = dealer;
  }

  public void setMenus(MenusBean menus) {
    this.menus = menus;
  }

  public void setNavigaMenuName(String NavigaMenuName) {
    this.NavigaMenuName = NavigaMenuName;
  }

  public void setPageCount(int PageCount) {
    this.PageCount = PageCount;
  }

  public void setProductList(List<ProductListBean> ProductList) {
    this.ProductList = ProductList;
  }

  @Override
  public String toString() {
    // Fields print in declaration order, and each nested bean prints through its own toString.
    return "ContentBean{" +
      "menus=" + menus +
      ", dealer=" + dealer +
      ", NavigaMenuName='" + NavigaMenuName + '\'' +
      ", PageCount=" + PageCount +
      ", ProductList=" + ProductList +
      '}';
  }
}
