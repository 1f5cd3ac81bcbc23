package com.prinevel.store.app.util.toast;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.IntDef;
import android.support.v4.app.NotificationManagerCompat;

import com.prinevel.store.app.util.toast.inner.ActivityToast;
import com.prinevel.store.app.util.toast.inner.DovaToast;
import com.prinevel.store.app.util.toast.inner.IToast;
import com.prinevel.store.app.util.toast.inner.SystemToast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DToast {

    /**
     * 3500 ms, against 2000 ms for DURATION_SHORT.
     */
    public static final int DURATION_LONG = 2000 + 1500;
    public static final int DURATION_SHORT = 2000;

    /**
     * Source retention: only lint reads it, to check that duration arguments use these two
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DURATION_LONG, DURATION_SHORT})
    public @interface Duration {
    }

    /**
     * 关闭所有弹出窗
     */
    public static void cancel() {
        DovaToast.cancelAll();
        SystemToast.cancelAll();
    }

    /**
     * 关闭Activity 上 所弹窗
     *
     * @param mActivity Activity
     */
    public static void cancelActivityToast(Activity mActivity) {
        DovaToast.cancelActivityToast(mActivity);
    }

    /**
     * Creates a toast: the system toast when notifications are enabled or on MIUI,
     * otherwise a window-based toast.
     *
     * @param mContext
     * @return the toast, or null if the context is null
     */

    public static IToast make(Context mContext) {
        if (mContext == null) {
            return null;
        }
        // MIUI takes the system toast even when notifications are disabled. Only the disabled,
        // non-MIUI case builds a window-based toast.
        if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled() && !DUtil.isMIUI()) {
            if (mContext instanceof Activity) {
                // An Activity gets ActivityToast only when DovaToast.isBadChoice() is true. Other
                // contexts always get DovaToast.
                if (!DovaToast.isBadChoice()) {
                    return new DovaToast(mContext);
                }
                return new ActivityToast(mContext);
            } else {
                return new DovaToast(mContext);
            }
        }
        return new SystemToast(mContext);

    }


}
