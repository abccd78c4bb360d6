// Placeholder: completed by the help issue.
package com.lannetor.maxhealth.widget;

import android.content.Context;
import android.widget.PopupWindow;

public class RescueIssuedPoppupWindow extends PopupWindow {

    public interface PoppupwindowOnClick {
        void onInjury();

        void onRevocationOfTheRescue();
    }

    public static RescueIssuedPoppupWindow getInstance(Context context, PoppupwindowOnClick poppupwindowOnClick) {
        return new RescueIssuedPoppupWindow();
    }

    public void show() {
    }
}
