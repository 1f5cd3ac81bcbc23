/*
 * Gives every failed request the same ApiException shape. apply logs the failure and hands it back
 * as an error Observable, so it can stand as the resume step of an Observable chain.
 * HttpRxObserver.onError calls toApiException directly.
 */
package com.prinevel.lovespellgroup.base.http.function;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request chain into an ApiException, so observers only ever see that
 * type: an HTTP error keeps its status code, the rest get the codes of ApiException.
 */
public class HttpErrorResultFunction<T> implements Function<Throwable, Observable<T>> {
    private static final String TAG = "HttpErrorResultFunction";

    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        Log.e(TAG, "apply: " + throwable);
        return Observable.error(toApiException(throwable));
    }

    /**
     * The checks run in order, and the order matters: SocketTimeoutException, ConnectException and
     * UnknownHostException are all IOExceptions, so the timeout test must come before the
     * IOException branch. For example, a timeout gets 1003, not 1002. An ApiException passes
     * through unchanged, so converting twice keeps its code.
     */
    public static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // A 404 response gives code 404 and a message ending in "(404)".
            return new ApiException(e, httpException.code(), "网络错误(" + httpException.code() + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(e, ApiException.PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, ApiException.TIMEOUT_ERROR, "网络连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof IOException) {
            return new ApiException(e, ApiException.NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        // Any other Throwable, such as a NullPointerException, ends up here with code 1000.
        return new ApiException(e, ApiException.UNKNOWN, "未知错误");
    }
}
