/*
 * Turns an HttpInfo into an OkHttp request and runs it asynchronously on one process-wide client.
 * It writes the status and body or error text back into the same HttpInfo and hands that HttpInfo
 * to the CallBack on the main thread. Builder.build creates the shared client lazily with
 * 15-second connect and read timeouts. deliver is the one path by which both the failure and the
 * response handlers reach the callback.
 */
package com.prinevel.order.utils.https;

import android.os.Handler;
import android.os.Looper;

import com.prinevel.order.utils.https.callback.CallBack;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 按 HttpInfo 发起请求的 OkHttp 封装。RequestType.POST_JSON 以 json 文本为请求体 POST，未设置提交方式时为 GET；
 * 回调在主线程中执行。
 */
public class OkHttpUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Created on the first build under a lock on the class, and never replaced afterwards.
     */
    private static OkHttpClient sharedClient;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever OkHttp worker
     * thread finished the call.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final OkHttpClient client;

    private OkHttpUtil(OkHttpClient client) {
        this.client = client;
    }

    public static Builder Builder() {
        return new Builder();
    }

    /**
     * 异步执行请求
     */
    public void doAsync(final HttpInfo info, final CallBack callBack) {
        Request.Builder builder = new Request.Builder().url(info.getUrl());
        if (info.getRequestTag() != null) {
            builder.tag(info.getRequestTag());
        }
        if (info.getRequestType() == RequestType.POST_JSON) {
            // A missing JSON body becomes an empty string, so the POST still carries a body.
            String json = info.getParamJson() == null ? "" : info.getParamJson();
            builder.post(RequestBody.create(JSON, json));
        } else {
            builder.get();
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures record status 0 with the exception message.
                info.setResult(0, e.getMessage());
                deliver(info, callBack, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // A failure while reading the body is treated like a network error with status
                    // 0.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    info.setResult(0, e.getMessage());
                    deliver(info, callBack, false);
                    return;
                }
                // For a non-2xx response the body text is dropped and the response's status
                // message is stored instead; for example, a 404 stores retCode 404 and that
                // message.
                info.setResult(response.code(), response.isSuccessful() ? body : response.message());
                deliver(info, callBack, response.isSuccessful());
            }
        });
    }

    private static void deliver(final HttpInfo info, final CallBack callBack, final boolean success) {
        // With a null callback the result is still written into info, but nobody is notified.
        if (callBack == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callBack.onExecuteSSuccess(info);
                } else {
                    callBack.onExecuteFail(info);
                }
            }
        });
    }

    public static class Builder {

        public OkHttpUtil build() {
            // Locking on the class stops two threads calling build at once from each creating a
            // client.
            synchronized (OkHttpUtil.class) {
                if (sharedClient == null) {
                    sharedClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .build();
                }
            }
            return new OkHttpUtil(sharedClient);
        }
    }
}
