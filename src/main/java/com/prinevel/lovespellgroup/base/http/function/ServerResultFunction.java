/*
 * Reads a raw OkHttp response body as text, logs it, and emits that String downstream.
 */
package com.prinevel.lovespellgroup.base.http.function;

import android.util.Log;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class ServerResultFunction implements Function<ResponseBody, Object> {
    private static final String TAG = "ServerResultFunctions";

    @Override
    public Object apply(@NonNull ResponseBody responseBody) throws Exception {
        // string() reads the whole body into memory and consumes it, so it works only once per
        // body.
        String data = responseBody.string();
        Log.i(TAG, "apply:"+data);
        return data;
    }
}
