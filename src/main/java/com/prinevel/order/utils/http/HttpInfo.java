/*
 * Holds one Class value as a request's tag, read and written only through its getter and setter.
 */
package com.prinevel.order.utils.http;

/**
 * 请求的附加信息：tag 为发起请求的界面类，OkhttpClientHelper 按它归组请求，以便整组取消。
 */
public class HttpInfo {

    private Class<?> tag;

    public Class<?> getTag() {
        return tag;
    }

    public void setTag(Class<?> tag) {
        this.tag = tag;
    }
}
