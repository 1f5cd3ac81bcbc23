package com.prinevel.largemerchant;

import static com.prinevel.order.AppTestSupport.waitFor;

import android.app.Activity;
import android.view.View;

import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
import com.prinevel.order.AppTestSupport;

/** Logs in through LoginActivity as a large merchant and opens the screen the login routes to. */
final class LmTestSupport {
    static final String SELLER = "13800000021";
    static final String BUYER = "13800000022";

    private LmTestSupport() {
    }

    static LargeMerchantMainActivity logIn(String phone) {
        return (LargeMerchantMainActivity) AppTestSupport.follow(AppTestSupport.logIn(phone));
    }

    /** Waits until the screen shows text. */
    static void waitText(final Activity a, final String text) {
        waitFor("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> AppTestSupport.shown(a).contains(text));
    }

    /** Clicks a view of the popup that owner keeps in field. */
    static void popupClick(Object owner, String field, int id) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        Object popup = f.get(owner);
        View v = (View) popup.getClass().getMethod("findViewById", int.class).invoke(popup, id);
        v.performClick();
        AppTestSupport.idle();
    }

    static void waitShown(Activity a, String text) {
        AppTestSupport.waitFrames("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> AppTestSupport.shown(a).contains(text));
    }
}
