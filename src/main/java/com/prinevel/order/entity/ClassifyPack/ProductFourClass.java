/*
 * Mutable serializable leaf of the category tree: one fourth-level class with its own id, the ids
 * of the category, genre and third-level class above it, and a name. ProductThreeClass holds a
 * list of these.
 */
package com.prinevel.order.entity.ClassifyPack;

import java.io.Serializable;

/**
 * 四级分类
 */
public class ProductFourClass implements Serializable {
  private int Id;
  private int CategoryId;
  /**
   * The accessors keep the spelling GenrdId, while ProductThreeClass spells it GenreId, so code
   * relating the two must use both names.
   */
  private int GenrdId;
  private int ClassId;
  private String Name;

  public int getCategoryId() {
    return CategoryId;
  }

  public int getClassId() {
    return ClassId;
  }

  public int getGenrdId() {
    return GenrdId;
  }

  public int getId() {
    return Id;
  }

  public String getName() {
    return Name;
  }

  public void setCategoryId(int CategoryId) {
    this.CategoryId = CategoryId;
  }

  public void setClassId(int ClassId) {
    this.ClassId = ClassId;
  }

  public void setGenrdId(int GenrdId) {
    this.GenrdId = GenrdId;
  }

  public void setId(int Id) {
    this.Id = Id;
  }

  public void setName(String Name) {
    this.Name = Name;
  }

  @Override
  public String toString() {
    return "ProductFourClass{"
        + "Id="
        + Id
        + ", CategoryId="
        + CategoryId
        + ", GenrdId="
        + GenrdId
        + ", ClassId="
        + ClassId
        + ", Name='"
        + Name
        + '\''
        + '}';
  }
}
