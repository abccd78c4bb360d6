/*
 * Collects three status bar settings through chained setters and writes them to the activity's
 * window only when init() runs. init() replaces the window's system UI flags as a whole instead of
 * adding to them, so its result depends only on the current settings. Below Lollipop nothing is
 * applied.
 */
package com.ldh.mycommon.bartools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置：ImmersionBar.with(activity).fitsSystemWindows(..).statusBarColor(..).statusBarDarkFont(..).init()
 * 每次 init() 都完整地重新应用这些设置，可在 setContentView 之前调用。
 */
public final class ImmersionBar {

    private final Activity activity;
    private boolean fitsSystemWindows;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * true：内容在状态栏下方；false：内容延伸到状态栏下
     */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int colorRes) {
        // The resource is resolved right away against the activity.
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /**
     * 状态栏深色图标（6.0 以上）
     */
    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    public void init() {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A custom status bar color only shows when the translucent flag is cleared and the window
        // draws the bar background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        // LAYOUT_STABLE keeps insets fixed when bars are shown or hidden. LAYOUT_FULLSCREEN lets
        // content be laid out under the status bar.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!fitsSystemWindows) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // Dark icons need API 23; on older versions the request is dropped silently.
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces every earlier system UI flag, so flags not set here are cleared.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
