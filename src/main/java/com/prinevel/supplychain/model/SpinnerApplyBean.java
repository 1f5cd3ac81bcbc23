/*
 * Pairs an int id with a name. The one constructor needs both, and either can be changed later by
 * its setter.
 */
package com.prinevel.supplychain.model;

public class SpinnerApplyBean {
    int id;
    String name;

    public SpinnerApplyBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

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
