/*
 * Registers objects with the default EventBus and unregisters them, tolerating repeated calls.
 */
package com.ldh.mycommon.utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 界面的 EventBus 注册：只有带 @Subscribe 方法的才会注册
 */
public final class EventBusUtils {

    private EventBusUtils() {
    }

    public static void register(Object subscriber) {
        // Checking first avoids the EventBus error for registering the same object twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            try {
                EventBus.getDefault().register(subscriber);
            } catch (EventBusException ignored) {
                // 没有 @Subscribe 方法
            }
        }
    }

    public static void unregister(Object subscriber) {
        // Objects skipped by register for having no subscriber methods were never registered, so
        // this check lets every screen call unregister unconditionally.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
