package com.prinevel.order.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.SharedPreferencesHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * The login state the order module reads, left as the store home "buy" button leaves it
 * (CommonStoreHomeFragment: api/User/GetUserBySeq, then the user's Login saved and OverallLogin
 * filled), and MainActivity opened with the extras that button sets.
 */
final class OrderSession {

    /**
     * Robolectric's own TabHost/TabSpec shadows put tab indicators on the host instead of its
     * TabWidget (MainActivity looks them up there); these hand every call to the real classes.
     */
    @org.robolectric.annotation.Implements(android.widget.TabHost.class)
    public static class RealTabHost extends org.robolectric.shadows.ShadowViewGroup {
    }

    @org.robolectric.annotation.Implements(android.widget.TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    static final String SHOP = "13800000005";
    static final int SHOP_SEQ = 1001;

    private OrderSession() {
    }

    static NewLogin enter(int seq) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppTestSupport.PORT
                    + "/api/User/GetUserBySeq?seq=" + seq).openConnection();
            try (InputStream in = c.getInputStream()) {
                String json = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
                NewLogin login = new Gson().fromJson(json, NewLogin.class);
                login.getPUserInfo().setOffLine(false);
                Context context = RuntimeEnvironment.getApplication();
                SharedPreferencesHelper.save(context, login.getPUserInfo());
                OverallLogin.getInstance().setNewlogin(login);
                OverallLogin.getInstance().setClassifyId(false);
                OverallLogin.getInstance().setUsername(SHOP);
                OverallLogin.getInstance().setPassword(AppTestSupport.PASSWORD);
                OverallLogin.getInstance().setGetLoginLineSeql(true);
                return login;
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Store home "buy": MainActivity with the saved credentials, issave true (no update check). */
    /** Lets the main looper run while answers arrive on other threads. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            AppTestSupport.waitFor("idle", () -> true);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    static MainActivity openMain(String type) {
        enter(SHOP_SEQ);
        Intent it = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("username", SHOP).putExtra("password", AppTestSupport.PASSWORD).putExtra("issave", true);
        if (type != null) {
            it.putExtra("type", type);
        }
        return AppTestSupport.start(MainActivity.class, it);
    }

    /** Every text under v, visible or not, one a line. */
    static String allTexts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(allTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
