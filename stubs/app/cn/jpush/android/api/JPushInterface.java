/*
 * Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (not served by any registry),
 * in place of the push service, which cannot be had here: the alias and tags this device is
 * pushed to are kept in the shared preferences file "jpush" (keys "alias" and "tags") and logged;
 * nothing is sent anywhere and no message ever comes (the message broadcast's names are kept).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    /** The broadcast of a custom message, with the message and its extras (a JSON text). */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setAlias(Context context, int sequence, String alias) {
        preferences(context).edit().putString("alias", alias).apply();
        Log.i(TAG, "alias " + alias + " (sequence " + sequence + ")");
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        preferences(context).edit().putStringSet("tags", new HashSet<>(tags)).apply();
        Log.i(TAG, "tags " + tags + " (sequence " + sequence + ")");
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
