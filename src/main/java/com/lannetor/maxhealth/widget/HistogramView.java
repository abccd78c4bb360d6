/*
 * Draws one bar per entry, in list order, across equal-width slots, scaling each bar's height to
 * the largest step count. The count goes above the bar and the date below it. setDate copies the
 * data and requests a redraw, and onDraw reads only that copy and the isDefault flag.
 */
package com.lannetor.maxhealth.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.MeInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近7天步数柱状图：每天一根柱子，按列表顺序从左到右，高度按最多的一天折算；
 * 柱子上方是步数，下方是日期（MM-dd）。未登录时的示例数据（isDefault）用灰色画。
 */
public class HistogramView extends View {
    private final List<MeInfoEntity.DataBean.StepListBean> list = new ArrayList<>();
    private boolean isDefault;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
        // Sized at 11 scaled pixels, so the labels follow the user's font-size setting.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置要画的步数；列表被复制，调用方之后可以清空它
     */
    public void setDate(List<MeInfoEntity.DataBean.StepListBean> list, boolean isDefault) {
        this.list.clear();
        this.list.addAll(list);
        this.isDefault = isDefault;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn for an empty list, which also keeps the slot width from dividing by
        // zero.
        if (list.isEmpty()) {
            return;
        }
        barPaint.setColor(ContextCompat.getColor(getContext(), isDefault ? R.color.color_B2B2B2 : R.color.color_0b78e3));
        float textSize = textPaint.getTextSize();
        // One and a half text heights are kept above the tallest bar for its count, and the same
        // below every bar for its date.
        float top = textSize * 1.5f;
        float bottom = getHeight() - textSize * 1.5f;
        // For example, a 700-pixel width with 7 days gives 100-pixel slots. Day 2 is centered at
        // 250 and its bar spans 225 to 275, half the slot.
        float slot = (float) getWidth() / list.size();
        // Starting at 1 keeps the division valid when every day has 0 steps; those bars then have
        // zero height.
        int max = 1;
        for (MeInfoEntity.DataBean.StepListBean bean : list) {
            max = Math.max(max, bean.step);
        }
        for (int i = 0; i < list.size(); i++) {
            MeInfoEntity.DataBean.StepListBean bean = list.get(i);
            float center = slot * i + slot / 2;
            float barTop = bottom - (bottom - top) * bean.step / max;
            canvas.drawRect(center - slot / 4, barTop, center + slot / 4, bottom, barPaint);
            canvas.drawText(String.valueOf(bean.step), center, barTop - textSize / 2, textPaint);
            // Drops the first five characters, so a yyyy-MM-dd value shows as MM-dd. Strings of
            // five characters or fewer are drawn whole.
            String date = bean.date.length() > 5 ? bean.date.substring(5) : bean.date;
            canvas.drawText(date, center, getHeight() - textSize / 3, textPaint);
        }
    }
}
