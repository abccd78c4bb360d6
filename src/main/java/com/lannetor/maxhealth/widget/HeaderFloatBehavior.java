/*
 * CoordinatorLayout behavior that moves a child view in step with the header whose id is
 * scrolling_header. layoutDependsOn finds that header and keeps a weak reference to it. Each
 * change to the header then maps its vertical translation to a progress value, which sets the
 * child's translationY and its left and right margins.
 */
package com.lannetor.maxhealth.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.lannetor.maxhealth.R;

import java.lang.ref.WeakReference;

public class HeaderFloatBehavior extends CoordinatorLayout.Behavior<View> {
    private WeakReference<View> dependentView;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public HeaderFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only the scrolling_header view counts as a dependency; it is held weakly so the behavior
        // keeps no view alive.
        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            dependentView = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        final Resources res = getDependentView().getResources();
        // Progress is 1 when the header is not translated and 0 when it has moved up by its height
        // minus dp_225. Halfway gives 0.5 and places the child midway between the two ends. The
        // value is not clamped.
        float progress = 1.f - Math.abs(dependency.getTranslationY() / (dependency.getHeight() - res.getDimension(R.dimen.dp_225)));

        float minTransY       = res.getDimension(R.dimen.dp_5);
        float maxTransY       = res.getDimension(R.dimen.dp_269);
        float deltaY          = maxTransY - minTransY;
        // Linear interpolation: at progress 1 the child sits at dp_269, and at progress 0 at dp_5.
        float currentTransY   = minTransY + deltaY * progress;
        child.setTranslationY(currentTransY);

        float minPadding       = res.getDimension(R.dimen.dp_5);
        float maxPadding       = res.getDimension(R.dimen.dp_20);
        float deltaPadding     = maxPadding - minPadding;
        // The margin shrinks from dp_20 at progress 1 to dp_5 at progress 0. It is truncated to
        // int for setMargins.
        int   currentPadding   = (int) (minPadding + deltaPadding * progress);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        layoutParams.setMargins(currentPadding, 0, currentPadding, 0);
        child.setLayoutParams(layoutParams);
        return true;
    }

    /**
     * Valid only after layoutDependsOn has matched the header; before that the reference field is
     * null.
     */
    private View getDependentView() {
        return dependentView.get();
    }
}
