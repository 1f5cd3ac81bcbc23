package com.prinevel.supplychain;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.pauseFrames;
import static com.prinevel.order.AppTestSupport.waitFrames;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.shadows.ShadowChoreographer;

import server.StubServer;

import com.prinevel.order.AppTestSupport;

/** What the supply-chain job tests share: logging in through LoginActivity, and screen texts. */
final class ScLogin {

    private ScLogin() {
    }

    /** Logs in through the login screen and starts the screen the login routes to. */
    static Activity logIn(String phone) {
        Activity login = AppTestSupport.logIn(phone);
        pauseFrames();
        return AppTestSupport.start(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Undoes what a test leaves in static state: running frames, and ButterKnife's click debounce,
     * which a click re-enables only from a posted task that a torn-down screen never runs.
     */
    static void reset() {
        ShadowChoreographer.setPaused(false);
        AppTestSupport.enableClicks();
    }

    /** Clicks a view as a user does after the screen has settled (one frame later). */
    static void tap(View root, int id) {
        reset();
        pauseFrames();
        click(root, id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Clicks the view showing text as a user does after the screen has settled (one frame later). */
    static void tap(View root, String text) {
        reset();
        pauseFrames();
        AppTestSupport.clickText(root, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits until the screen shows text. */
    static void waitForText(Activity activity, String text) {
        waitFrames("\"" + text + "\" on " + activity.getClass().getSimpleName() + ":\n" + AppTestSupport.shown(activity), () -> AppTestSupport.shown(activity).contains(text));
    }

    static void waitForText(Dialog dialog, String text) {
        waitFrames("\"" + text + "\" in the dialog:\n" + AppTestSupport.texts(dialog.getWindow().getDecorView()), () -> AppTestSupport.texts(dialog.getWindow().getDecorView()).contains(text));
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

    static String paths(StubServer server) {
        StringBuilder out = new StringBuilder();
        for (StubServer.Recorded r : server.requests()) {
            out.append(r.method).append(' ').append(r.path.replaceFirst("^/", "")).append('\n');
        }
        return out.toString();
    }
}
