/*
 * Keeps the Application passed to init and a list of open activities, updated by lifecycle
 * callbacks that init registers. Created and resumed activities are moved to the end of the list,
 * and destroyed ones are removed. getTopActivity therefore scans from the end and skips activities
 * that are finishing. getApp returns null until init has run.
 */
package com.ldh.mycommon.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * 全局 Application 与已打开的 Activity（最近显示的在最后）
 */
public final class Utils {

    private static Application sApplication;
    /**
     * The order is least recently shown first and most recently created or resumed last; classes
     * in the same package can read it directly.
     */
    static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITY_LIST.remove(activity);
        }
    };

    private Utils() {
    }

    /**
     * 在 Application.onCreate 中调用（新的 Application 取代之前的）
     */
    public static void init(Application app) {
        // Calling init again with the same Application does nothing, so the callbacks are not
        // registered twice; a different Application clears the list and registers the callbacks on
        // it.
        if (sApplication != app) {
            sApplication = app;
            ACTIVITY_LIST.clear();
            app.registerActivityLifecycleCallbacks(CALLBACKS);
        }
    }

    public static Application getApp() {
        return sApplication;
    }

    /**
     * 最上层且未在关闭的 Activity，没有时为 null
     */
    public static Activity getTopActivity() {
        // An activity that is finishing but not yet destroyed stays in the list, so the scan steps
        // past it to the one beneath.
        for (int i = ACTIVITY_LIST.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITY_LIST.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private static void setTop(Activity activity) {
        // Removing the activity before appending keeps each one in the list only once, at its
        // newest position.
        ACTIVITY_LIST.remove(activity);
        ACTIVITY_LIST.addLast(activity);
    }
}
