/*
 * Holds one classification entry: four int ids, a name and a boolean selector flag that defaults
 * to false until set.
 */
package com.prinevel.order.entity.main;

public class ListProductFourClassVMBean {

    private int CategoryId;
    private int ClassId;
    private int GenrdId;
    private int Id;
    private String Name;
    private boolean selector;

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
     * This boolean getter uses the is prefix of the JavaBeans convention instead of get.
     */
    public boolean isSelector() {
        return selector;
    }

    /**
     * Parameter and field differ only in case; keep them distinct, or the assignment becomes a
     * self-assignment.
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

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

}
