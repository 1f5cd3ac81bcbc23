package com.prinevel.store.mvp.model.enter;

/**
 * Request body of qypfs-user/user/findUserRoleChecked: the role to check and the user's seq.
 */
public class RoleChecked {
    private int roleId;
    private String seq;

    public RoleChecked(int roleId, String seq) {
        this.roleId = roleId;
        this.seq = seq;
    }
}
