/*
 * Keeps a static stack of live activities, fed by AppContext's lifecycle callbacks. It finishes
 * activities by instance, by class, everything above the order home screen, or all at once. Each
 * loop iterates over a copy of the stack, so destroy callbacks can change the stack while
 * finishing is in progress.
 */
package com.prinevel.order;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理：AppContext 在每个 Activity 创建时入栈、销毁时出栈，供结束指定界面和退出应用使用。
 * 结束一个界面只调用 finish()，它在 onDestroy 时才离开栈。
 */
public class AppManager {

    /**
     * 订单首页，finishAllActivity_1 保留它和它下面的界面。
     */
    private static final String ORDER_MAIN_ACTIVITY = "com.prinevel.order.ui.MainActivity";

    /**
     * Static, so it does not depend on the AppManager instance; the oldest activity is at index 0
     * and the newest on top.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        // Created on first call; since the stack is static, every instance would see the same
        // activities anyway.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈顶
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除 Activity（不结束它）
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈中该类的最后一个未在结束中的 Activity，没有时返回 null。
     */
    public static Activity getActivity(Class<?> cls) {
        // Walks down from the top, so the most recently created match wins; only the exact class
        // matches, not subclasses.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束当前（栈顶）Activity
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            // The top entry may already be finishing, in which case finishActivity does nothing.
            finishActivity(activityStack.lastElement());
        }
    }

    /**
     * 结束指定的 Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束栈中该类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        for (Activity activity : snapshot()) {
            finishActivity(activity);
        }
    }

    /**
     * 结束订单首页之上的所有 Activity，回到订单首页；栈中没有订单首页时结束所有 Activity。
     */
    public void finishAllActivity_1() {
        // Searches down from the top for the newest order home screen and finishes everything
        // above it. With no match, keep stays -1, the loop starts at 0 and everything is finished.
        // Example: with [Main, List, Detail] and Main matching, keep is 0, so List and Detail are
        // finished. Matching is by exact class name, so a subclass does not count.
        List<Activity> activities = snapshot();
        int keep = -1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (ORDER_MAIN_ACTIVITY.equals(activities.get(i).getClass().getName())) {
                keep = i;
                break;
            }
        }
        for (int i = keep + 1; i < activities.size(); i++) {
            finishActivity(activities.get(i));
        }
    }

    /**
     * 退出应用：结束所有 Activity
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }

    private static List<Activity> snapshot() {
        return new ArrayList<>(activityStack);
    }
}
