// Placeholder: completed by the me issue.
package com.lannetor.maxhealth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lannetor.maxhealth.model.entity.MeInfoEntity;

import java.util.List;

public class HistogramView extends View {

    public HistogramView(Context context) {
        super(context);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDate(List<MeInfoEntity.DataBean.StepListBean> list, boolean isDefault) {
    }
}
