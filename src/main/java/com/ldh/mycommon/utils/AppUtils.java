/*
 * Double-back-press exit, and finishing every tracked Activity.
 */
package com.ldh.mycommon.utils;

import android.app.Activity;

import java.util.ArrayList;

public final class AppUtils {

    /**
     * Time of the last unconfirmed back press; 0 means none.
     */
    private static long lastBackTime;

    private AppUtils() {
    }

    /**
     * 返回键：两秒内按两次退出
     */
    public static void exitShowToast() {
        long now = System.currentTimeMillis();
        // A first press at 10000 ms stores the time and shows the toast; a press at 11500 ms falls
        // within 2000 ms and exits, resetting the time so the next exit again needs two presses.
        if (now - lastBackTime > 2000) {
            lastBackTime = now;
            ToastUtils.showShort("再按一次退出程序");
        } else {
            lastBackTime = 0;
            exitApp();
        }
    }

    /**
     * 关闭所有 Activity（进程不结束）
     */
    public static void exitApp() {
        // Iterates over a copy, so the shared list can change while activities finish.
        for (Activity activity : new ArrayList<>(Utils.ACTIVITY_LIST)) {
            activity.finish();
        }
    }
}
