/*
 * Shows a toast inside an Activity's own window rather than a system-level one, by overriding the
 * window manager and layout parameters inherited from DovaToast.
 */
package com.prinevel.store.app.util.toast.inner;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.support.annotation.NonNull;
import android.view.WindowManager;

public class ActivityToast extends DovaToast {


    public ActivityToast(@NonNull Context context) {
        super(context);
    }

    @Override
    public WindowManager getWMManager() {
        // A non-Activity context yields null; DToast.make only creates this class when the context
        // is an Activity.
        if (mContext instanceof Activity) {
            return ((Activity) mContext).getWindowManager();
        }
        return null;
    }

    @Override
    public WindowManager.LayoutParams getWMParams() {
        WindowManager.LayoutParams mTN = new WindowManager.LayoutParams();
        // Not focusable, so input focus stays with the Activity window beneath the toast.
        mTN.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mTN.format = PixelFormat.TRANSLUCENT;
        mTN.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        mTN.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mTN.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mTN.windowAnimations = android.R.style.Animation_Toast;
        // Position comes from the inherited gravity and offset getters.
        mTN.gravity = getGravity();
        mTN.x = getXOffset();
        mTN.y = getYOffset();
        return mTN;
    }
}
