/*
 * Shows short toasts through one shared Toast, created once from the application context and then
 * reused with new text.
 */
package com.prinevel.order.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Toast mToast;

    public static void makeText(Context context, String text) {
        try {
            // A null context shows nothing, and any exception from the toast is only logged.
            if (context != null) {
                if (mToast == null) {
                    mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
                } else {
                    mToast.setText(text);
                    mToast.setDuration(Toast.LENGTH_SHORT);
                }
                mToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
