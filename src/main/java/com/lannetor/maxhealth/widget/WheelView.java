/*
 * A vertical picker that draws its items around a fixed middle row and turns a finger drag into a
 * new selected index. selectedIndex and dragY together give every item's position: while dragging,
 * items shift by dragY, and on release the drag is rounded to whole rows, added to the index and
 * cleared. onMeasure sets the height to 2·offset+1 rows, and the listener hears only selection
 * changes made by touch.
 */
package com.lannetor.maxhealth.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.lannetor.maxhealth.picker.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：选中项居中，上下各显示 offset 项，两条线框出选中项；上下拖动后停在最近的一项
 */
public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    /**
     * Stored by reference, not copied, so later changes to the caller's list show on the next
     * draw.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Kept between 0 and the last index; with an empty list it is 0.
     */
    private int selectedIndex;
    private int offset = 1;
    private int textColor = Color.BLACK;
    private LineConfig lineConfig = new LineConfig();
    private OnWheelListener onWheelListener;
    private float downY;
    /**
     * Current drag distance in pixels, positive when the finger has moved up.
     */
    private float dragY;

    public interface OnWheelListener {
        void onSelected(int index);
    }

    public WheelView(Context context) {
        super(context);
        itemHeight = ConvertUtils.toPx(context, 40);
        paint.setTextSize(ConvertUtils.toPx(context, 16));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items, int selectedIndex) {
        this.items = items;
        // An empty list gives min(index, -1) = -1, which max lifts back to 0.
        this.selectedIndex = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    public void setTextColor(int textColor) {
        // No redraw is requested, so the new color shows on the next draw.
        this.textColor = textColor;
    }

    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig;
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With offset 1 and 40dp rows the view is 3 rows, or 120dp, high. The width follows the
        // parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemHeight * (offset * 2 + 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        for (int i = 0; i < items.size(); i++) {
            // Row i sits (i - selectedIndex) rows from the middle, moved up by the drag. Items
            // more than a row outside the view are skipped.
            float y = center + (i - selectedIndex) * itemHeight - dragY;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == selectedIndex ? textColor : Color.GRAY);
            // Subtracting half of ascent plus descent centers the glyphs vertically on y.
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(lineConfig.color);
        // Alpha must be set after setColor, which resets it from the color's own alpha. The next
        // text setColor likewise clears it.
        paint.setAlpha(lineConfig.alpha);
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, paint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes dragY positive, which moves items up and later raises
                // the index.
                dragY = downY - event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // For example, a 70-pixel upward drag with 40-pixel rows rounds 1.75 to 2, so the
                // index grows by 2, clamped to the list.
                int index = Math.max(0, Math.min(selectedIndex + Math.round(dragY / itemHeight), items.size() - 1));
                dragY = 0;
                if (index != selectedIndex) {
                    selectedIndex = index;
                    if (onWheelListener != null) {
                        onWheelListener.onSelected(index);
                    }
                }
                invalidate();
                break;
        }
        // Returning true for every event keeps MOVE and UP coming to this view after DOWN.
        return true;
    }

    /**
     * 选中项上下两条线的颜色和透明度
     */
    public static class LineConfig {
        private int color = Color.LTGRAY;
        private int alpha = 255;

        public void setColor(int color) {
            this.color = color;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }
    }
}
