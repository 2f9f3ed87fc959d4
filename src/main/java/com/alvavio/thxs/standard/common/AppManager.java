/*
 * Keeps a process-wide stack of activities that callers push with addActivity, so any code can
 * reach the topmost screen or close screens one by one or all at once. Both fields are static and
 * are created together on the first getAppManager call, so that call must come before any other
 * method is used.
 */
package com.alvavio.thxs.standard.common;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * The stack of open screens: the last one added is the current one.
 */
public class AppManager {

    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
            activityStack = new Stack<>();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Removes the screen from the stack first, then finishes it only if Android is not already
     * finishing it, so a call from the screen's own teardown does not finish it twice.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Closes every screen and leaves the app.
     */
    public void AppExit(Context context) {
        // finishAllActivity runs first so each screen gets its finish call before the process is
        // killed.
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
