/*
 * A Serializable saved-account record holding a username, a password string and a remember flag.
 */
package com.prinevel.order.entity.login;

import java.io.Serializable;

/**
 * 保存的登录账号：用户名、加密后的密码和"记住密码"标记（PasswordHelp 读写）。
 */
public class User implements Serializable {
    private String username;
    /**
     * The value is stored exactly as given; this class does no encryption or decoding of its own,
     * so whatever the caller sets is what getPassword returns.
     */
    private String password;
    private boolean remember;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }
}
