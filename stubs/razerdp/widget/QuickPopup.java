/*
 * Stand-in for the BasePopup library's QuickPopup, on a full-screen translucent Dialog: the
 * layout sits at the configured gravity over a dimmed screen; a tap on the dimmed part or the back
 * key closes it unless switched off. Its views exist from build() on, and the clicks named in the
 * config call their listeners.
 */
package razerdp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import razerdp.basepopup.QuickPopupConfig;

public class QuickPopup {

    private final Dialog dialog;
    private final View content;
    private boolean dismissOnOutsideTouch = true;
    private boolean backPressEnable = true;

    public QuickPopup(Context context, int layoutId, QuickPopupConfig config) {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnOutsideTouch) {
                    dismiss();
                }
            }
        });
        content = LayoutInflater.from(context).inflate(layoutId, root, false);
        // Taps on the popup's own body must not reach the dimmed part behind it.
        content.setClickable(true);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.gravity = config.getGravity();
        root.addView(content, lp);
        SparseArray<View.OnClickListener> clicks = config.getClicks();
        for (int i = 0; i < clicks.size(); i++) {
            View view = content.findViewById(clicks.keyAt(i));
            if (view != null) {
                view.setOnClickListener(clicks.valueAt(i));
            }
        }
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && !backPressEnable;
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) content.findViewById(id);
    }

    public QuickPopup showPopupWindow() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public QuickPopup setAllowDismissWhenTouchOutside(boolean allow) {
        dismissOnOutsideTouch = allow;
        return this;
    }

    public QuickPopup setBackPressEnable(boolean enable) {
        backPressEnable = enable;
        return this;
    }
}
