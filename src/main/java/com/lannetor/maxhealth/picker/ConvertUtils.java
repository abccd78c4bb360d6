/*
 * Converts dp to pixels by scaling with the screen density and rounding to nearest; for example,
 * 12dp at density 2.75 gives 33.
 */
package com.lannetor.maxhealth.picker;

import android.content.Context;

public class ConvertUtils {

    /**
     * dp 转 px
     */
    public static int toPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
