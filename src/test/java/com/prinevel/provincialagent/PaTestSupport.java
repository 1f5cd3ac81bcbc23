package com.prinevel.provincialagent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.prinevel.order.AppTestSupport;

import server.StubServer;

/** What the provincial-agent job tests share: logging in as 13800000020 through the login screen. */
final class PaTestSupport {

    static final String AGENT = "13800000020";

    private PaTestSupport() {
    }

    /** Logs in as the provincial agent and starts the screen the login asks for (NewSupplyChainMainActivity). */
    static Activity logInAsAgent() {
        Activity login = AppTestSupport.logIn(AGENT);
        AppTestSupport.pauseFrames();
        return AppTestSupport.follow(login);
    }

    /** Whether the server has been asked for path (without the leading slash). */
    static boolean asked(StubServer server, String path) {
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.replaceFirst("^/", "").equals(path.replaceFirst("^/", ""))) {
                return true;
            }
        }
        return false;
    }

    static StubServer.Recorded last(StubServer server, String path) {
        StubServer.Recorded found = null;
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.replaceFirst("^/", "").equals(path.replaceFirst("^/", ""))) {
                found = r;
            }
        }
        return found;
    }

    /** Follows the activity that from starts, moving the clock a frame at a time until it asks. */
    static Activity next(Activity from) {
        AppTestSupport.waitFrames("an activity started from " + from.getClass().getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return AppTestSupport.follow(from);
    }

    static void waitForText(Activity activity, String text) {
        AppTestSupport.waitFrames("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> AppTestSupport.shown(activity).contains(text));
    }

    /**
     * The view with id in the list row that shows v: the nearest ancestor of v with that id, or
     * else the one the row (v's parent) holds beside v (the shared row layouts lay the click
     * target out as an empty sibling of the row's texts).
     */
    static android.view.View holder(android.view.View v, int id) {
        for (android.view.View a = v; a != null; a = a.getParent() instanceof android.view.View ? (android.view.View) a.getParent() : null) {
            if (a.getId() == id) {
                return a;
            }
        }
        return ((android.view.View) v.getParent()).findViewById(id);
    }

}
