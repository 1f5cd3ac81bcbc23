package com.prinevel.largemerchant;

import static com.prinevel.order.AppTestSupport.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
import com.prinevel.order.AppTestSupport;

import static org.robolectric.Shadows.shadowOf;

/** Logs in through LoginActivity as a large merchant and opens the screen the login routes to. */
final class LmTestSupport {
    static final String SELLER = "13800000021";
    static final String BUYER = "13800000022";

    private LmTestSupport() {
    }

    static LargeMerchantMainActivity logIn(String phone) {
        return (LargeMerchantMainActivity) AppTestSupport.follow(AppTestSupport.logIn(phone));
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until the screen shows text. */
    static void waitText(final Activity a, final String text) {
        waitFor("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> AppTestSupport.texts(root(a)).contains(text));
    }

    /** The first visible view under root whose text is text. */
    static View byText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof android.widget.TextView
                && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = byText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks a view of the popup that owner keeps in field. */
    static void popupClick(Object owner, String field, int id) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        Object popup = f.get(owner);
        View v = (View) popup.getClass().getMethod("findViewById", int.class).invoke(popup, id);
        v.performClick();
        idle();
    }

    static void waitShown(Activity a, String text) {
        AppTestSupport.waitFrames("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> AppTestSupport.texts(root(a)).contains(text));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
