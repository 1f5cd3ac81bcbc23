/*
 * Carries one class entry: its own Id, CategoryId and GenreId values, a Name, an int Status and an
 * untyped ProductFourClass, through plain getters and setters. Nothing here checks that the ids
 * match any other bean.
 */
package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;

public class ProductThreeClassBean implements Serializable {
    /**
     * Id : 226
     * CategoryId : 2
     * GenreId : 175
     * Name : 生活用纸/湿巾
     * ProductFourClass : null
     * Status : 1
     */

    private int Id;
    private int CategoryId;
    private int GenreId;
    private String Name;
    /**
     * Object, so whatever is stored passes through unconverted; the field note's sample shows it
     * as null.
     */
    private Object ProductFourClass;
    /**
     * An int here, so an absent status reads 0.
     */
    private int Status;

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

    public Object getProductFourClass() {
        return ProductFourClass;
    }

    public int getStatus() {
        return Status;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public void setGenreId(int genreId) {
        GenreId = genreId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setProductFourClass(Object productFourClass) {
        ProductFourClass = productFourClass;
    }

    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public String toString() {
        // Prints all six fields with only Name in quotes; a null ProductFourClass prints as the
        // text null.
        return "ProductThreeClassBean{" +
                "Id=" + Id +
                ", CategoryId=" + CategoryId +
                ", GenreId=" + GenreId +
                ", Name='" + Name + '\'' +
                ", ProductFourClass=" + ProductFourClass +
                ", Status=" + Status +
                '}';
    }
}
