/*
 * Process-wide holder for the latest ticket string; HttpInterceptor writes it from responses, and
 * getInstance lazily creates the single instance while holding the class lock.
 */
package com.prinevel.order.utils.http;

public class Cookies {
    private String ticket;
    private static Cookies cookies;

    //产生实例
    public static synchronized Cookies getInstance() {
        if (cookies == null) {
            cookies = new Cookies();
        }
        return cookies;
    }

    //获取
    public String getTicket() {
        return ticket;
    }

    //修改
    public void setCookie(String ticket) {
        this.ticket = ticket;
    }
}
