/*
 * Holds four int ids, CategoryId, ClassId, GenrdId and Id, plus a Name String, with plain
 * accessors and no validation; unset ids read as 0 and Name as null.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * ===========================
 *
 * 四级类别的vm
 *
 * ===========================
 */
public class ProductFourClassVM implements Serializable {
    private int CategoryId;
    private int ClassId;
    private int GenrdId;
    private int Id;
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

    /**
     * Setters take lowercase parameters, which Java treats as distinct from the capitalized
     * fields, so assigning without this. still writes the field.
     */
    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setGenrdId(int genrdId) {
        GenrdId = genrdId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
