package com.prinevel.store.app.util.toast.inner;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.prinevel.store.app.util.toast.DToast;

/**
 * A toast shown by the system ({@link Toast}). The system queues and times it; a duration of
 * {@link DToast#DURATION_LONG} or more shows it long, anything less short. Priority and animation
 * are the system's own and can't be changed here.
 */
public class SystemToast implements IToast {

    /** The toast last shown, so that {@link #cancelAll()} can take it away. */
    private static Toast sShowing;

    private final Toast mToast;
    private int mDuration = DToast.DURATION_SHORT;

    public SystemToast(Context context) {
        mToast = new Toast(context);
    }

    /**
     * Takes away the system toast on screen (the system drops the ones queued behind it with it).
     */
    public static void cancelAll() {
        if (sShowing != null) {
            sShowing.cancel();
            sShowing = null;
        }
    }

    @Override
    public void show() {
        if (mToast.getView() == null) {
            return;
        }
        mToast.setDuration(mDuration >= DToast.DURATION_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        mToast.show();
        sShowing = mToast;
    }

    @Override
    public void showLong() {
        setDuration(DToast.DURATION_LONG).show();
    }

    @Override
    public void cancel() {
        mToast.cancel();
        if (sShowing == mToast) {
            sShowing = null;
        }
    }

    @Override
    public IToast setView(View view) {
        mToast.setView(view);
        return this;
    }

    @Override
    public IToast setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    @Override
    public View getView() {
        return mToast.getView();
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    @Override
    public IToast setPriority(int priority) {
        return this;
    }

    @Override
    public IToast setGravity(int gravity) {
        return setGravity(gravity, 0, 0);
    }

    @Override
    public IToast setAnimation(int animations) {
        return this;
    }
}
