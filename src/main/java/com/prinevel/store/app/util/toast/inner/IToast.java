/*
 * Toast contract whose setters return IToast, so view, duration, gravity, priority and animation
 * calls can be chained before show, showLong or cancel.
 */
package com.prinevel.store.app.util.toast.inner;

import android.view.View;

public interface IToast {

    void show();
    void showLong();

    void cancel();

    IToast setView(View view);
    IToast setDuration(int duration);

    View getView();

    IToast setGravity(int gravity, int xOffset, int yOffset);

    IToast setPriority(int priority);

    IToast setGravity(int gravity);

    IToast setAnimation(int animations);
}
