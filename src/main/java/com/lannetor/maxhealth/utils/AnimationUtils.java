/*
 * Plays short view animations: a centered rotation that stays at its end angle, and fades or
 * slides that first switch the view's visibility. changeVisibility sets VISIBLE or GONE before any
 * animation starts. It returns false when the view is already in the target state, so repeated
 * calls do not replay the animation.
 */
package com.lannetor.maxhealth.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {

    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    /**
     * 旋转，停在结束角度
     */
    public static void setRotateAnimation(View view, float fromDegrees, float toDegrees) {
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        view.startAnimation(rotate);
    }

    public static void cancelAnimation(View view) {
        view.clearAnimation();
    }

    /**
     * 渐显或渐隐
     */
    public static void showAndHiddenAnimation(View view, AnimationState state, long duration) {
        if (!changeVisibility(view, state)) {
            return;
        }
        AlphaAnimation alpha = state == AnimationState.STATE_SHOW ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        alpha.setDuration(duration);
        view.startAnimation(alpha);
    }

    /**
     * 从下往上滑出或从上往下收起
     */
    public static void showUpToOrDFormDownAnimation(View view, AnimationState state, long duration) {
        if (!changeVisibility(view, state)) {
            return;
        }
        TranslateAnimation translate = state == AnimationState.STATE_SHOW
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        translate.setDuration(duration);
        view.startAnimation(translate);
    }

    /**
     * 已是目标状态时不再重复动画
     */
    private static boolean changeVisibility(View view, AnimationState state) {
        // Hiding uses GONE, so the view also gives up its space in the layout.
        int visibility = state == AnimationState.STATE_SHOW ? View.VISIBLE : View.GONE;
        if (view.getVisibility() == visibility) {
            return false;
        }
        view.setVisibility(visibility);
        return true;
    }
}
