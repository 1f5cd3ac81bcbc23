package com.prinevel.supplychain;

import static com.prinevel.order.AppTestSupport.PASSWORD;
import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.type;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowChoreographer;

import server.StubServer;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.LoginActivity;

/** What the supply-chain job tests share: logging in through LoginActivity, and screen texts. */
final class ScLogin {

    private ScLogin() {
    }

    /** Logs in through the login screen and starts the screen the login routes to. */
    static Activity logIn(String phone) {
        Activity login = AppTestSupport.start(LoginActivity.class, new Intent());
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, PASSWORD);
        click(login.getWindow().getDecorView(), R.id.btn_login);
        Dialog policy = latestDialog();
        ((CheckBox) policy.findViewById(R.id.cb_choose)).setChecked(true);
        click(policy.getWindow().getDecorView(), R.id.tv_agree);
        final Intent[] next = new Intent[1];
        waitFor("the login to route", () -> {
            next[0] = shadowOf(login).getNextStartedActivity();
            return next[0] != null;
        });
        pauseFrames();
        return startIntent(next[0]);
    }

    static Activity startIntent(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return AppTestSupport.start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String screen(Activity activity) {
        return AppTestSupport.texts(activity.getWindow().getDecorView());
    }

    /**
     * Waits until the condition holds, running one frame each turn. Frames only run when the clock
     * moves (the choreographer is paused by {@link #pauseFrames()}): the home page re-styles its
     * tabs on every layout, which would otherwise lay out for ever within one idle().
     */
    static void until(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(what, e);
            }
        }
        throw new AssertionError("timed out waiting for " + what + "\n" + (server == null ? "" : paths(server)));
    }

    /**
     * Undoes what a test leaves in static state: running frames, and ButterKnife's click debounce,
     * which a click re-enables only from a posted task that a torn-down screen never runs.
     */
    static void reset() {
        ShadowChoreographer.setPaused(false);
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view as a user does after the screen has settled (one frame later). */
    static void tap(View root, int id) {
        reset();
        ShadowChoreographer.setPaused(true);
        click(root, id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Waits until the screen shows text. */
    static void waitForText(Activity activity, String text) {
        until("\"" + text + "\" on " + activity.getClass().getSimpleName() + ":\n" + screen(activity), () -> screen(activity).contains(text));
    }

    static void waitForText(Dialog dialog, String text) {
        until("\"" + text + "\" in the dialog:\n" + AppTestSupport.texts(dialog.getWindow().getDecorView()), () -> AppTestSupport.texts(dialog.getWindow().getDecorView()).contains(text));
    }

    /** Clicks the nearest clickable view that holds the given text. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in\n" + AppTestSupport.texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        reset();
        ShadowChoreographer.setPaused(true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The view tree with sizes, for reading a failure. */
    static String tree(View v, String indent) {
        StringBuilder out = new StringBuilder(indent + v.getClass().getSimpleName()
                + (v.getId() > 0x7f000000 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "")
                + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility()
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + "\n");
        if (v instanceof ViewGroup && indent.length() < 60) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(tree(((ViewGroup) v).getChildAt(i), indent + " "));
            }
        }
        return out.toString();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Starts the activity that from asked for, running frames while waiting. */
    static Activity next(Activity from) {
        final Intent[] next = new Intent[1];
        until("an activity started from " + from.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        });
        return startIntent(next[0]);
    }

    /** The running server, named in time-out messages. */
    static StubServer server;

    /** Starts the first activity of the given class that from asked for, passing over others. */
    static Activity next(Activity from, Class<?> type) {
        final Intent[] next = new Intent[1];
        until("a " + type.getSimpleName() + " started from " + from.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null && type.getName().equals(next[0].getComponent().getClassName());
        });
        return startIntent(next[0]);
    }

    static String paths(StubServer server) {
        StringBuilder out = new StringBuilder();
        for (StubServer.Recorded r : server.requests()) {
            out.append(r.method).append(' ').append(r.path.replaceFirst("^/", "")).append('\n');
        }
        return out.toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
