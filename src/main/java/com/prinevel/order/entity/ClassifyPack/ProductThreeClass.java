/*
 * Mutable serializable third-level node of the category tree: its id, the category and genre ids
 * above it, a name, and the list of ProductFourClass children below it. Menus holds a list of
 * these.
 */
package com.prinevel.order.entity.ClassifyPack;

import java.io.Serializable;
import java.util.List;

/**
 * 三级分类
 */
public class ProductThreeClass implements Serializable {
  private int Id;
  private int CategoryId;
  private int GenreId;
  private String Name;
  /**
   * The child list is stored by reference and stays null until set, because nothing here
   * initialises it.
   */
  private List<ProductFourClass> ProductFourClass;

  public int getCategoryId() {
    return CategoryId;
  }

  public int getGenreId() {
    return GenreId;
  }

  public int getId() {
    return Id;
  }

  public String getName() {
    return Name;
  }

  public List<ProductFourClass> getProductFourClass() {
    return ProductFourClass;
  }

  public void setCategoryId(int CategoryId) {
    this.CategoryId = CategoryId;
  }

  public void setGenreId(int GenreId) {
    this.GenreId = GenreId;
  }

  public void setId(int Id) {
    this.Id = Id;
  }

  public void setName(String Name) {
    this.Name = Name;
  }

  /**
   * The element type is written with its full package name, and the field and parameter are also
   * called ProductFourClass.
   */
  public void setProductFourClass(List<com.prinevel.order.entity.ClassifyPack.ProductFourClass> ProductFourClass) {
    this.ProductFourClass = ProductFourClass;
  }

  @Override
  public String toString() {
    // Output includes each child's toString, so its length grows with the ProductFourClass list.
    return "ProductThreeClass{"
        + "Id="
        + Id
        + ", CategoryId="
        + CategoryId
        + ", GenreId="
        + GenreId
        + ", Name='"
        + Name
        + '\''
        + ", ProductFourClass="
        + ProductFourClass
        + '}';
  }
}
