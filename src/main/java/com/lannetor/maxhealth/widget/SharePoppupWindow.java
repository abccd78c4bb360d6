// Placeholder: completed by the race map issue.
package com.lannetor.maxhealth.widget;

import android.content.Context;
import android.widget.PopupWindow;

public class SharePoppupWindow extends PopupWindow {

    public static SharePoppupWindow getInstance(Context context, String title, String content, String url) {
        return new SharePoppupWindow();
    }

    public void show() {
    }
}
