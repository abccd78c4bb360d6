/*
 * Keeps the CPU awake while the screen is off: a receiver acquires a partial wake lock on
 * screen-off and releases it on screen-on. The single receiver is held in a static field, so a
 * second registration does nothing. Unregistering releases any held lock and clears the field,
 * which allows a later registration. Both calls use the application context, so registering and
 * unregistering can come from different activities.
 */
package com.lannetor.maxhealth.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * 运动中保活：注册后，屏幕关闭时持有 CPU 唤醒锁（定位和计时继续），屏幕打开时释放；注销时一并释放
 */
public class KeepLiveManager {

    private static ScreenReceiver receiver;

    public static void registerBroadCast(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new ScreenReceiver(context.getApplicationContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    public static void unRegisterBroadCast(Context context) {
        if (receiver == null) {
            return;
        }
        context.getApplicationContext().unregisterReceiver(receiver);
        receiver.release();
        receiver = null;
    }

    private static class ScreenReceiver extends BroadcastReceiver {
        private final PowerManager.WakeLock wakeLock;

        ScreenReceiver(Context context) {
            wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                    .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "maxhealth:keepLive");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // Wake locks are reference counted by default, so checking isHeld first means a
                // single release is always enough.
                if (!wakeLock.isHeld()) {
                    wakeLock.acquire();
                }
            } else {
                // Given the filter, any other action that arrives here is screen-on.
                release();
            }
        }

        void release() {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
