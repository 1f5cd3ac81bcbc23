package com.prinevel.provincialagent;

import android.app.Activity;

import com.prinevel.order.AppTestSupport;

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
