package com.prinevel.largemerchant;

import static com.prinevel.order.AppTestSupport.PASSWORD;
import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.type;
import static com.prinevel.order.AppTestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/** Logs in through LoginActivity as a large merchant and opens the screen the login routes to. */
final class LmTestSupport {
    static final String SELLER = "13800000021";
    static final String BUYER = "13800000022";

    private LmTestSupport() {
    }

    static LargeMerchantMainActivity logIn(String phone) {
        Activity login = AppTestSupport.start(LoginActivity.class, new Intent());
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, PASSWORD);
        click(login.getWindow().getDecorView(), R.id.btn_login);
        Dialog policy = latestDialog();
        ((CheckBox) policy.findViewById(R.id.cb_choose)).setChecked(true);
        click(policy.getWindow().getDecorView(), R.id.tv_agree);
        return (LargeMerchantMainActivity) AppTestSupport.follow(login);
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

    /** Moves the clock a frame at a time until condition holds (the screens relayout under an unbounded idle). */
    static void waitFrames(String what, java.util.concurrent.Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(17, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(10);
            } catch (Exception e) {
                throw new AssertionError(what, e);
            }
        }
        org.junit.Assert.fail("timed out waiting for " + what);
    }

    static void waitShown(Activity a, String text) {
        waitFrames("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> AppTestSupport.texts(root(a)).contains(text));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
