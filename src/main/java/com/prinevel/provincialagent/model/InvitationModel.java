/*
 * Holds a name, an int type and a role id, with an empty constructor and a name-plus-type
 * constructor.
 */
package com.prinevel.provincialagent.model;

public class InvitationModel  {


    /**
     * name : 代理
     * type : 1
     * roleId: 1
     */

    String name;
    int type;
    int roleId;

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
     * Leaves roleId at 0, so call setRoleId afterwards when a role is needed.
     */
    public InvitationModel(String name, int type) {
        this.name = name;
        this.type = type;
    }

}
