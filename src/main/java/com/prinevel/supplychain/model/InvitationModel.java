/*
 * Holds a name and two int codes, roleId and type, read and changed through getters and setters.
 */
package com.prinevel.supplychain.model;

public class InvitationModel {
    String name;
    int roleId;
    int type;

    public InvitationModel() {

    }

    public String getName() {
        return name;
    }

    public int getRoleId() {
        return roleId;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets name and type only. As after the no-argument constructor, roleId stays 0 until
     * setRoleId is called.
     */
    public InvitationModel(String name, int type) {
        this.name = name;
        this.type = type;
    }


}
