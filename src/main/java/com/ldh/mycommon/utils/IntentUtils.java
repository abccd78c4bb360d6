/*
 * Starts activities from the application context.
 */
package com.ldh.mycommon.utils;

import android.content.Intent;

public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * 从 Application 打开一个 Activity
     */
    public static void redirect(Class<?> activityClass) {
        Intent intent = new Intent(Utils.getApp(), activityClass);
        // NEW_TASK is required when starting from a non-Activity context; CLEAR_TOP finishes the
        // activities above an existing instance of the target in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Utils.getApp().startActivity(intent);
    }
}
