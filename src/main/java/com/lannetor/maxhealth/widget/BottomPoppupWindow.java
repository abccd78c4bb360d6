/*
 * Base for the bottom sheets. The constructor fixes size, focus and outside dismissal and inflates
 * the given layout. show() anchors the sheet at the bottom of the activity's content view and
 * halves the window alpha, and dismiss() sets the alpha back to 1. The context must be an
 * Activity, since show() and dismiss() cast it.
 */
package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lannetor.maxhealth.R;

/**
 * 底部弹窗：整宽，点外面关闭；显示时从底部淡入并让 Activity 变暗，关闭后恢复
 */
public class BottomPoppupWindow extends PopupWindow {

    /**
     * Kept for subclasses, which may cast it to Activity, as the share sheet does.
     */
    protected final Context context;

    protected BottomPoppupWindow(Context context, int layoutId) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that touches outside the window can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(View.inflate(context, layoutId, null));
    }

    public void show() {
        setAnimationStyle(R.style.AnimationBottomFade);
        showAtLocation((View) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // Alpha applies to the whole activity window, so everything behind the sheet shows at half
        // opacity until dismiss().
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
