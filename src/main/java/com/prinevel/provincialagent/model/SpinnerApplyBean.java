/*
 * Pairs an int id with a display name for a spinner entry. The only constructor requires both
 * values, and the setters can change them later.
 */
package com.prinevel.provincialagent.model;

/**
 * Description: 申请Spinner
 */
public class SpinnerApplyBean {
    public SpinnerApplyBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * id : 1
     * name : 坐标1别1线
     */
    int id;
    String name;


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
