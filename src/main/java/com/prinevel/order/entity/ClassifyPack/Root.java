/*
 * Mutable serializable result of a category request: the current Menus level, the Dealer, a
 * navigation name, paging counters, several request values (way, KeyWord, fid, tid) and one page
 * of ProductList rows. The object only stores what it is given and checks no field against
 * another. toString walks the whole tree through Menus, Dealer and every ProductList row.
 */
package com.prinevel.order.entity.ClassifyPack;

import java.io.Serializable;
import java.util.List;

/**
 * 请求分类结果
 */
public class Root implements Serializable {
  private Menus menus;
  private Dealer dealer;
  private String NavigaMenuName;
  /**
   * Pagesize, PageIndex and PageCount are plain ints defaulting to 0. Nothing here keeps PageIndex
   * within PageCount or derives PageCount from Pagesize.
   */
  private int Pagesize;
  private int PageIndex;
  private int PageCount;
  /**
   * way, fid and tid are ints with no range check. Because 0 is both their default and an ordinary
   * int, an unset value cannot be told apart from a set 0.
   */
  private int way;
  private String KeyWord;
  private int fid;
  private int tid;
  /**
   * The field is itself named ProductList, the same as its element class, which is written here
   * with its full package name.
   */
  private List<com.prinevel.order.entity.ClassifyPack.ProductList> ProductList;

  public Dealer getDealer() {
    return dealer;
  }

  public int getFid() {
    return fid;
  }

  public String getKeyWord() {
    return KeyWord;
  }

  public Menus getMenus() {
    return menus;
  }

  public String getNavigaMenuName() {
    return NavigaMenuName;
  }

  public int getPageCount() {
    return PageCount;
  }

  public int getPageIndex() {
    return PageIndex;
  }

  public int getPagesize() {
    return Pagesize;
  }

  public List<ProductList> getProductList() {
    return ProductList;
  }

  public int getTid() {
    return tid;
  }

  public int getWay() {
    return way;
  }

  public void setDealer(Dealer dealer) {
    this.dealer = dealer;
  }

  public void setFid(int fid) {
    this.fid = fid;
  }

  public void setKeyWord(String KeyWord) {
    this.KeyWord = KeyWord;
  }

  public void setMenus(Menus menus) {
    this.menus = menus;
  }

  public void setNavigaMenuName(String NavigaMenuName) {
    this.NavigaMenuName = NavigaMenuName;
  }

  public void setPageCount(int PageCount) {
    this.PageCount = PageCount;
  }

  public void setPageIndex(int PageIndex) {
    this.PageIndex = PageIndex;
  }

  public void setPagesize(int Pagesize) {
    this.Pagesize = Pagesize;
  }

  public void setProductList(List<com.prinevel.order.entity.ClassifyPack.ProductList> ProductList) {
    this.ProductList = ProductList;
  }

  public void setTid(int tid) {
    this.tid = tid;
  }

  public void setWay(int way) {
    this.way = way;
  }

  @Override
  public String toString() {
    // ProductList is printed second, out of declaration order, right after menus.
    return "Root{"
        + "menus="
        + menus
        + ", ProductList="
        + ProductList
        + ", dealer="
        + dealer
        + ", NavigaMenuName='"
        + NavigaMenuName
        + '\''
        + ", Pagesize="
        + Pagesize
        + ", PageIndex="
        + PageIndex
        + ", PageCount="
        + PageCount
        + ", way="
        + way
        + ", KeyWord='"
        + KeyWord
        + '\''
        + ", fid="
        + fid
        + ", tid="
        + tid
        + '}';
  }
}
