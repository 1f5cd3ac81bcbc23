package com.prinevel.lovespellgroup.base.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that pushed themselves, so a later screen can find one of them
 * (getActivity) or close them all at once (finishAllActivity). Screens are held weakly, so one
 * that is gone is simply skipped.
 */
public class ActivityStackManager {
    private static ActivityStackManager manager;
    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static synchronized ActivityStackManager getManager() {
        if (manager == null) {
            manager = new ActivityStackManager();
        }
        return manager;
    }

    public void push(Activity activity) {
        stack.add(new WeakReference<>(activity));
    }

    /**
     * The most recently pushed screen of class cls that is still open, or null.
     */
    public Activity getActivity(Class<?> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity != null && !activity.isFinishing() && activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every pushed screen that is still open and empties the stack.
     */
    public void finishAllActivity() {
        for (WeakReference<Activity> reference : stack) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        stack.clear();
    }
}
