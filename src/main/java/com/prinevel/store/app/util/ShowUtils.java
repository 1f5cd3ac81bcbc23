package com.prinevel.store.app.util;

import android.view.View;

/**
 * Shows or hides views.
 */
public class ShowUtils {

    /**
     * Makes the view visible, or gone (taking no space) when {@code show} is false.
     */
    public static void showView(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
