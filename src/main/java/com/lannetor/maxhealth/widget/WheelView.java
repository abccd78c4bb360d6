// Placeholder: completed by the account issue.
package com.lannetor.maxhealth.widget;

import android.content.Context;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public static class LineConfig {

        public void setColor(int color) {
        }

        public void setAlpha(int alpha) {
        }
    }
}
