/*
 * A Serializable user-info response with an int code, a message and a DataBean profile. The
 * profile carries identity strings, int role codes, boolean flags and a list of UserRolesBean.
 * Fields are not validated, and unset primitives read as 0 or false.
 */
package com.prinevel.order.entity.login;

import com.prinevel.supplychain.model.UserRolesBean;

import java.io.Serializable;
import java.util.List;

/**
 * 供应链用户信息（qypfs-user/user/findUserInfoAndRoleListInfo）的返回。
 */
public class SupplyChainUserBean implements Serializable {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The profile payload. userId is an int while seq is a String, so the two identifiers have
     * different types and cannot be compared directly.
     */
    public static class DataBean implements Serializable {
        private int userId;
        private String seq;
        private String username;
        private String nickname;
        private String icon;
        private String invitationCode;
        /**
         * token is a single string here, whereas SupplyChainLogin splits it into tokenHead and
         * token.
         */
        private String token;
        /**
         * roleId, inviteRole, isMerchant and operation are int codes whose meanings this class
         * does not define. Each reads 0 when unset.
         */
        private int roleId;
        private int inviteRole;
        private int isMerchant;
        private int operation;
        /**
         * Boolean flags read false when unset, so a missing value cannot be told apart from an
         * explicit false.
         */
        private boolean details;
        private boolean onlyDefaultRole;
        private String phone;
        private boolean hasWholesalerRole;
        /**
         * The role list is stored and returned by reference without copying. It stays null when
         * unset rather than becoming empty, so callers must check it for null before iterating.
         */
        private List<UserRolesBean> userRoles;

        public String getSeq() {
            return seq;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public int getInviteRole() {
            return inviteRole;
        }

        public void setInviteRole(int inviteRole) {
            this.inviteRole = inviteRole;
        }

        public int getIsMerchant() {
            return isMerchant;
        }

        public void setIsMerchant(int isMerchant) {
            this.isMerchant = isMerchant;
        }

        public int getOperation() {
            return operation;
        }

        public void setOperation(int operation) {
            this.operation = operation;
        }

        public boolean isDetails() {
            return details;
        }

        public void setDetails(boolean details) {
            this.details = details;
        }

        public boolean isOnlyDefaultRole() {
            return onlyDefaultRole;
        }

        public void setOnlyDefaultRole(boolean onlyDefaultRole) {
            this.onlyDefaultRole = onlyDefaultRole;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public boolean isHasWholesalerRole() {
            return hasWholesalerRole;
        }

        public void setHasWholesalerRole(boolean hasWholesalerRole) {
            this.hasWholesalerRole = hasWholesalerRole;
        }

        public List<UserRolesBean> getUserRoles() {
            return userRoles;
        }

        public void setUserRoles(List<UserRolesBean> userRoles) {
            this.userRoles = userRoles;
        }
    }
}
