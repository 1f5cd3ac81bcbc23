/*
 * Stand-in for the Qiniu short-video SDK's PLShortVideoUploader. There is no Qiniu storage
 * account here, so the upload token is never accepted: each upload fails with an HTTP 401 status
 * and the reason, on the main thread.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoUploader {

    private static final int STATUS_UNAUTHORIZED = 401;

    private PLUploadProgressListener progressListener;
    private PLUploadResultListener resultListener;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
        this.progressListener = listener;
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        this.resultListener = listener;
    }

    public void startUpload(String filePath, String key, String token) {
        final PLUploadResultListener listener = resultListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUploadVideoFailed(STATUS_UNAUTHORIZED, "upload token not accepted: no storage account");
                }
            }
        });
    }
}
