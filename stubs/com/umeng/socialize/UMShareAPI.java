/*
 * Stand-in for the Umeng share SDK's UMShareAPI. Neither QQ nor WeChat is installed or registered
 * with an app key here, so a login starts and then fails: onStart, then onError with the reason,
 * both on the main thread. There is never a pending login or share for onActivityResult to finish.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action code of a request for the user's profile. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(platform);
                    listener.onError(platform, ACTION_GET_PROFILE,
                            new IllegalStateException(platform.getShowWord() + " is not installed or not configured"));
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No login or share is ever waiting for a result here.
    }
}
