/*
 * ImageView that clips its normal drawing to a rounded rectangle covering the whole view.
 */
package com.ldh.mycommon.ui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片（圆角半径 6dp，按圆角矩形裁切绘制，适用于任何 Drawable）
 */
public class RoundedCornersImage extends ImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundedCornersImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp converted to pixels once at construction: density 2 gives 12 px, density 3 gives 18
        // px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // Bounds are taken from the current size on each draw, so the clip follows layout changes;
        // save and restore keep it from affecting later drawing.
        rect.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
