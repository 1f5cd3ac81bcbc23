/*
 * Process-wide holder for login state shared between screens: the login result, two flags and the
 * credentials. Callers fetch it through getInstance and read or write fields directly; nothing
 * here is written to storage, so all of it is lost when the process ends.
 */
package com.prinevel.order.utils;

import com.prinevel.order.entity.login.NewLogin;

/**
 * 全局登录信息：订单系统登录返回的 NewLogin、登录用的账号密码和几个状态标志。退出登录时 setInstance(null) 清空。
 */
public class OverallLogin {

    private static OverallLogin instance;

    private NewLogin newlogin;
    private boolean getLoginLineSeql;
    private boolean classifyId;
    private String username;
    /**
     * Held as plain text in memory.
     */
    private String password;

    /**
     * synchronized covers only creating the instance; the getters and setters below are not
     * synchronized.
     */
    public static synchronized OverallLogin getInstance() {
        if (instance == null) {
            instance = new OverallLogin();
        }
        return instance;
    }

    /**
     * 替换全局实例；传 null 时下一次 getInstance 得到一个空的新实例。
     */
    public void setInstance(OverallLogin overallLogin) {
        // Locks the class object, the same monitor the static synchronized getInstance takes, so a
        // replacement cannot interleave with lazy creation. Being an instance method, it is called
        // through an instance, e.g. getInstance().setInstance(null); anyone still holding the old
        // object keeps using it.
        synchronized (OverallLogin.class) {
            instance = overallLogin;
        }
    }

    /**
     * 是否已取得并保存了线下服务中心信息（此时 getNewlogin 可用）
     */
    public boolean isGetLoginLineSeql() {
        return getLoginLineSeql;
    }

    public void setGetLoginLineSeql(boolean getLoginLineSeql) {
        this.getLoginLineSeql = getLoginLineSeql;
    }

    public NewLogin getNewlogin() {
        return newlogin;
    }

    public void setNewlogin(NewLogin newlogin) {
        this.newlogin = newlogin;
    }

    /**
     * 是否已选择经营分类
     */
    public boolean isClassifyId() {
        return classifyId;
    }

    public void setClassifyId(boolean classifyId) {
        this.classifyId = classifyId;
    }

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
}
