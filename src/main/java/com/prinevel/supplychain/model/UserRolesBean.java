/*
 * Describes one role held by a user: a role id, a name, an invite role code and a nested
 * registration audit that carries a single int apply status.
 */
package com.prinevel.supplychain.model;

public class UserRolesBean {
    private int inviteRole;
    private String name;
    /**
     * Null until setRegisterAudit is called, so getRegisterAudit().getApplyStatus() needs a null
     * check first.
     */
    private RegisterAuditBean registerAudit;
    private int roleId;

    public int getInviteRole() {
        return inviteRole;
    }

    public String getName() {
        return name;
    }

    public RegisterAuditBean getRegisterAudit() {
        return registerAudit;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setInviteRole(int inviteRole) {
        this.inviteRole = inviteRole;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegisterAudit(RegisterAuditBean registerAudit) {
        this.registerAudit = registerAudit;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    /**
     * Wraps a single int status, which reads as 0 when not set.
     */
    public static class RegisterAuditBean {
        private int applyStatus;

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }
    }
}
