/*
 * Stand-in for the JPush SDK's JPushInterface. No push service is registered here (no app key,
 * no push server), so setting an alias fails: the callback gets a non-zero code on the main
 * thread, as when the device was never registered with the push service.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {

    /** The code reported when the device has no push registration (a failure, not a timeout). */
    private static final int ERROR_NOT_REGISTERED = 6001;

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(ERROR_NOT_REGISTERED, alias, tags);
            }
        });
    }
}
