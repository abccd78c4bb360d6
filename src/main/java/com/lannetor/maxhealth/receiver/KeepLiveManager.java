// Placeholder: completed by the start issue.
package com.lannetor.maxhealth.receiver;

import android.content.Context;

public class KeepLiveManager {

    public static void registerBroadCast(Context context) {
    }

    public static void unRegisterBroadCast(Context context) {
    }
}
