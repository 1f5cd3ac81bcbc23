package com.prinevel.store.app.util.toast.inner;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.prinevel.store.app.util.toast.DToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A toast that the app draws itself, as a window of its own, for when the system won't show the
 * app's toasts (notifications turned off). One shows at a time; the others wait in a queue, the
 * higher {@link #setPriority(int) priority} first and, within one priority, in the order shown.
 * Subclasses choose the window ({@link ActivityToast} puts it on an activity).
 */
public class DovaToast implements IToast {

    private static final List<DovaToast> sQueue = new ArrayList<>();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static DovaToast sShowing;
    private static final Runnable sHideShowing = new Runnable() {
        @Override
        public void run() {
            if (sShowing != null) {
                sShowing.removeFromWindow();
                sShowing = null;
            }
            showNext();
        }
    };

    protected Context mContext;
    private View mView;
    private int mDuration = DToast.DURATION_SHORT;
    private int mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int mXOffset;
    private int mYOffset;
    private int mAnimation = android.R.style.Animation_Toast;
    private int mPriority;
    private boolean mAttached;

    public DovaToast(@NonNull Context context) {
        mContext = context;
        mYOffset = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Whether a window of the toast type is refused on this system: apps may not add one without a
     * token from Android 7.1.1 (API 25) on, so an activity's own window must be used instead.
     */
    public static boolean isBadChoice() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    /**
     * Takes away the toast on screen and every one waiting.
     */
    public static void cancelAll() {
        sQueue.clear();
        sHandler.removeCallbacks(sHideShowing);
        if (sShowing != null) {
            sShowing.removeFromWindow();
            sShowing = null;
        }
    }

    /**
     * Takes away the toasts of an activity (shown or waiting), as it goes away; the next other
     * toast then shows.
     */
    public static void cancelActivityToast(Activity activity) {
        if (activity == null) {
            return;
        }
        Iterator<DovaToast> it = sQueue.iterator();
        while (it.hasNext()) {
            if (it.next().mContext == activity) {
                it.remove();
            }
        }
        if (sShowing != null && sShowing.mContext == activity) {
            sHandler.removeCallbacks(sHideShowing);
            sHideShowing.run();
        }
    }

    private static void enqueue(DovaToast toast) {
        sQueue.remove(toast);
        int index = sQueue.size();
        for (int i = 0; i < sQueue.size(); i++) {
            if (sQueue.get(i).mPriority < toast.mPriority) {
                index = i;
                break;
            }
        }
        sQueue.add(index, toast);
        if (sShowing == null) {
            showNext();
        }
    }

    private static void showNext() {
        while (!sQueue.isEmpty()) {
            DovaToast next = sQueue.remove(0);
            if (next.addToWindow()) {
                sShowing = next;
                sHandler.postDelayed(sHideShowing, next.mDuration);
                return;
            }
        }
    }

    /**
     * The window manager the toast is added to: the application's.
     */
    public WindowManager getWMManager() {
        return (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * The toast's window: untouchable, unfocusable, wrapping the view, where gravity and offsets
     * put it.
     */
    public WindowManager.LayoutParams getWMParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = mAnimation;
        params.gravity = getGravity();
        params.x = getXOffset();
        params.y = getYOffset();
        return params;
    }

    public int getGravity() {
        return mGravity;
    }

    public int getXOffset() {
        return mXOffset;
    }

    public int getYOffset() {
        return mYOffset;
    }

    private boolean addToWindow() {
        WindowManager wm = getWMManager();
        if (mView == null || wm == null) {
            return false;
        }
        try {
            if (mView.getParent() != null) {
                wm.removeViewImmediate(mView);
            }
            WindowManager.LayoutParams params = getWMParams();
            params.windowAnimations = mAnimation;
            wm.addView(mView, params);
            mAttached = true;
        } catch (Exception e) {
            // The system refused the window (no token, or the activity is gone).
            mAttached = false;
        }
        return mAttached;
    }

    private void removeFromWindow() {
        if (!mAttached) {
            return;
        }
        mAttached = false;
        try {
            WindowManager wm = getWMManager();
            if (wm != null) {
                wm.removeViewImmediate(mView);
            }
        } catch (Exception ignored) {
            // Already gone with its window.
        }
    }

    @Override
    public void show() {
        enqueue(this);
    }

    @Override
    public void showLong() {
        setDuration(DToast.DURATION_LONG).show();
    }

    @Override
    public void cancel() {
        sQueue.remove(this);
        if (sShowing == this) {
            sHandler.removeCallbacks(sHideShowing);
            sHideShowing.run();
        }
    }

    @Override
    public IToast setView(View view) {
        mView = view;
        return this;
    }

    @Override
    public IToast setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
        return this;
    }

    @Override
    public IToast setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    @Override
    public IToast setGravity(int gravity) {
        return setGravity(gravity, 0, 0);
    }

    @Override
    public IToast setAnimation(int animations) {
        mAnimation = animations;
        return this;
    }
}
