/*
 * Single-method contract a caller implements to abort a request it started.
 */
package com.prinevel.lovespellgroup.base.http.retrofit;

public interface HttpRequestListener {

    /**
     * 取消请求
     */
    void cancel();
}
