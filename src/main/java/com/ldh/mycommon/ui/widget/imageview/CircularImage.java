/*
 * ImageView that clips its normal drawing to a circle centred in the view.
 */
package com.ldh.mycommon.ui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（居中裁剪，按圆形裁切绘制，适用于任何 Drawable）
 */
public class CircularImage extends ImageView {

    private final Path clip = new Path();

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // The path is rebuilt on each draw from the current size; a 200×100 view gets a circle at
        // (100, 50) with radius 50, so a wide view loses its sides.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // save and restore confine the clip to this view's content drawing.
        canvas.restore();
    }
}
