/*
 * Stand-in for the Qiniu short-video SDK's PLShortVideoTranscoder. The SDK's licence is not
 * present here, so transcoding fails: the listener's onSaveVideoFailed arrives on the main thread
 * and no file is written.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoTranscoder {

    /** The error reported when the SDK is not licensed on this device. */
    private static final int ERROR_UNAUTHORIZED = -1;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
    }

    public boolean transcode(int width, int height, int bitrate, final PLVideoSaveListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSaveVideoFailed(ERROR_UNAUTHORIZED);
                }
            }
        });
        return false;
    }
}
