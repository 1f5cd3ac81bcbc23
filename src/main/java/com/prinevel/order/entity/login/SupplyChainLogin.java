/*
 * A Serializable login response with an int code, a message and a DataBean that holds tokenHead
 * and token.
 */
package com.prinevel.order.entity.login;

import java.io.Serializable;

/**
 * 供应链登录（qypfs-user/auth/login）的返回：code、message 和令牌。
 */
public class SupplyChainLogin implements Serializable {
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
     * The two token parts are stored separately and this class never joins them. A caller that
     * needs the combined value must concatenate tokenHead and token itself.
     */
    public static class DataBean implements Serializable {
        private String tokenHead;
        private String token;

        public String getTokenHead() {
            return tokenHead;
        }

        public void setTokenHead(String tokenHead) {
            this.tokenHead = tokenHead;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
