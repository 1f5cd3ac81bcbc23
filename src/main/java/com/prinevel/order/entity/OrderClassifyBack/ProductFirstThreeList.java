/*
 * Mutable serializable entry of a genre's first-three list: id, genre id, code, name, image name
 * and URL, sort order and a deleted flag. ProductGenreClassBean keeps a list of these.
 */
package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;

public class ProductFirstThreeList implements Serializable {
  private int Id;
  private int GenreId;
  private String Code;
  private String Name;
  private String ImgName;
  private String ImgUrl;
  private int Sort;
  /**
   * IsDelete is a primitive boolean, so an entry whose flag was never set reads as false.
   */
  private boolean IsDelete;

  public String getCode() {
    return Code;
  }

  public int getGenreId() {
    return GenreId;
  }

  public int getId() {
    return Id;
  }

  /**
   * The getter is named getIsDelete, not isIsDelete as in OsCategoryModel's nested bean, so the
   * two classes cannot be swapped without changing calls.
   */
  public boolean getIsDelete() {
    return IsDelete;
  }

  public String getImgName() {
    return ImgName;
  }

  public String getImgUrl() {
    return ImgUrl;
  }

  public String getName() {
    return Name;
  }

  public int getSort() {
    return Sort;
  }

  public void setCode(String Code) {
    this.Code = Code;
  }

  public void setGenreId(int GenreId) {
    this.GenreId = GenreId;
  }

  public void setId(int Id) {
    this.Id = Id;
  }

  public void setImgName(String ImgName) {
    this.ImgName = ImgName;
  }

  public void setImgUrl(String ImgUrl) {
    this.ImgUrl = ImgUrl;
  }

  public void setIsDelete(boolean IsDelete) {
    this.IsDelete = IsDelete;
  }

  public void setName(String Name) {
    this.Name = Name;
  }

  public void setSort(int Sort) {
    this.Sort = Sort;
  }
}
