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

    public static class DataBean implements Serializable {
        private int userId;
        private String phone;
        private boolean hasWholesalerRole;
        private List<UserRolesBean> userRoles;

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
