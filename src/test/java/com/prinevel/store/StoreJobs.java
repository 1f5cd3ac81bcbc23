package com.prinevel.store;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.prinevel.order.AppTestSupport;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.H5Login;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;

import server.StubServer;

/** What the store job tests share: logging in from the start and reaching the store shell. */
final class StoreJobs {

    private StoreJobs() {
    }

    /** Logs in through the login screen and starts the screen the login opens. */
    static Activity logIn(String phone) {
        return AppTestSupport.follow(AppTestSupport.logIn(phone));
    }

    /**
     * Logs in through the login screen (token, user bean) and adds what the older store login
     * leaves: the old user bean (LoginFragment saves it) and the cached shopper (the H5 branch).
     */
    static Activity storeLogin(String phone, int seq, int accountType) {
        Activity login = AppTestSupport.logIn(phone);
        shadowOf(login).getNextStartedActivity();
        Context ctx = login.getApplicationContext();
        Login old = new Login();
        old.setSEQ(String.valueOf(seq));
        old.setAccountType(accountType);
        old.setMobile(phone);
        SharedPreferencesHelper.save(ctx, old);
        H5Login h5 = new H5Login();
        H5Login.ShopperBean shopper = new H5Login.ShopperBean();
        shopper.setSEQ(seq);
        shopper.setMobile(phone);
        shopper.setWholesalerType(1);
        h5.setShopper(shopper);
        LoginUtil.setLoginBean(h5);
        LoginUtil.setRoleid(ctx, "0");
        return login;
    }

    /** Starts the activity that ctx asked to start last, laid out (a frame when frames are paused). */
    static Activity next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            Activity started = AppTestSupport.start(type, i);
            idle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the first visible view showing text (or its nearest clickable parent). */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no text " + text + " in\n" + AppTestSupport.texts(root));
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing clickable at " + text);
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                View hit = find(((android.view.ViewGroup) v).getChildAt(k), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Provincial agent home → "邀请购买" → the new store shell. */
    static Activity openStore() {
        Activity pa = logIn("13800000020");
        View root = pa.getWindow().getDecorView();
        waitFor("the PA home", () -> root.findViewById(R.id.AdviceSettleTvToInvite) != null);
        click(root, R.id.AdviceSettleTvToInvite);
        return AppTestSupport.follow(pa);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until the visible texts under root contain every one of words. */
    static void see(View root, String... words) {
        try {
            seeOnly(root, words);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in\n" + AppTestSupport.texts(root), e);
        }
    }

    private static void seeOnly(View root, String... words) {
        waitFor("texts " + String.join(",", words), () -> {
            // Lets posted and frame-timed work (layout passes, delayed posts) run as time passes.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            String t = AppTestSupport.texts(root);
            for (String w : words) if (!t.contains(w)) return false;
            return true;
        });
    }

    static boolean called(StubServer server, String path) {
        for (StubServer.Recorded r : server.requests()) if (r.path.replaceFirst("^/", "").equalsIgnoreCase(path)) return true;
        return false;
    }

    static StubServer.Recorded last(StubServer server, String path) {
        StubServer.Recorded hit = null;
        for (StubServer.Recorded r : server.requests()) if (r.path.replaceFirst("^/", "").equalsIgnoreCase(path)) hit = r;
        return hit;
    }

    static Fragment fragment(Activity a, String tag) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    static void idle() {
        AppTestSupport.idle();
    }
}
