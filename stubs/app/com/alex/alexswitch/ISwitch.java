/*
 * Stand-in for the alexswitch library's com.alex.alexswitch.ISwitch (not served by any registry):
 * an on/off switch view. It starts off; a tap flips it, redraws it (green track with the knob on
 * the right when on, grey with the knob on the left when off) and tells the listener open() or
 * close().
 */
package com.alex.alexswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ISwitch extends View {

    private static final int WIDTH_DP = 52;
    private static final int HEIGHT_DP = 32;
    private static final int COLOR_ON = Color.rgb(0x4C, 0xD9, 0x64);
    private static final int COLOR_OFF = Color.rgb(0xCC, 0xCC, 0xCC);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean open;
    private ISwitchOnClickListeners listener;

    public ISwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnISwitchOnClickListener(ISwitchOnClickListeners listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        open = !open;
        invalidate();
        if (listener != null) {
            if (open) {
                listener.open();
            } else {
                listener.close();
            }
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (WIDTH_DP * density), widthMeasureSpec),
                resolveSize((int) (HEIGHT_DP * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2;
        track.set(0, 0, getWidth(), height);
        paint.setColor(open ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(open ? getWidth() - radius : radius, radius, radius - 2, paint);
    }

    public interface ISwitchOnClickListeners {
        void open();

        void close();
    }
}
