/*
 * Static helpers that show a non-cancelable AlertDialog with a message and one positive button.
 * The shorter overloads fill in a null listener and a default label, then delegate down to the
 * four-argument form.
 */
package com.prinevel.order.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogFractory {
    public static void showSingleButtonDialog(Context context, String text) {
        showSingleButtonDialog(context,text,null);
    }

    public static void showSingleButtonDialog(Context context, String text, final View.OnClickListener onClickListener) {
        showSingleButtonDialog(context,text,"确定", onClickListener);
    }

    public static void showSingleButtonDialog(Context context, String text,String buttonText,final View.OnClickListener onClickListener) {
        AlertDialog.Builder mAlertforWelcomeToast = new AlertDialog.Builder(context);
        // Back presses and outside taps do nothing, so the button is the only way to close the
        // dialog.
        mAlertforWelcomeToast.setCancelable(false);
        // String concatenation turns a null message into the text "null" instead of passing null.
        mAlertforWelcomeToast.setMessage("" + text);
        mAlertforWelcomeToast.setPositiveButton("" + buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onClickListener != null) {
                    // The listener receives null as its View, so callers must not read the view
                    // argument.
                    onClickListener.onClick(null);
                }
            }
        });
        mAlertforWelcomeToast.show();
    }

}
