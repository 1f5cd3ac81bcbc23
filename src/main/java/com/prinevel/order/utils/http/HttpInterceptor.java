/*
 * Passes each request on unchanged and, after the response returns, copies a non-empty Ticket
 * header into the shared Cookies holder, so a response without the header leaves the previous
 * ticket in place.
 */
package com.prinevel.order.utils.http;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stores the "Ticket" response header in {@link Cookies}.
 */
public class HttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        long serverStartTime = -1;
        long serverEndTime = -1;
        Request request = chain.request();
        serverStartTime = System.nanoTime();
        Response response = chain.proceed(request);
        serverEndTime = System.nanoTime();
        Headers headers = response.headers();
        // Headers.get matches the name case-insensitively and returns the last value when it
        // repeats; null and "" are both skipped.
        if (!TextUtils.isEmpty(headers.get("Ticket"))) {
            String ticket = headers.get("Ticket");
            Cookies.getInstance().setCookie(ticket);
        }
        return response;
    }
}
