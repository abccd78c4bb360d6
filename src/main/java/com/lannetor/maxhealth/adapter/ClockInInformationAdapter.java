/*
 * Shows one check-point log per row by copying the point's name, its check time and the time used
 * into three TextViews as they are, without any formatting.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.PlayerDetailsEntity;

public class ClockInInformationAdapter extends BaseQuickAdapter<PlayerDetailsEntity.ObjBean.PointLogsBean, BaseViewHolder> {
    private Context context;

    public ClockInInformationAdapter(Context context) {
        super(R.layout.item_clock_in_info);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayerDetailsEntity.ObjBean.PointLogsBean item) {
        // The views are looked up by id in item_clock_in_info, so renaming tv_sign, tv_use_time or
        // tv_clock_time in the layout must be matched here.
        TextView tvSign = helper.getView(R.id.tv_sign);
        TextView tvUseTime = helper.getView(R.id.tv_use_time);
        TextView tvClockTime = helper.getView(R.id.tv_clock_time);

        tvSign.setText(item.name);
        tvClockTime.setText(item.checkTime);
        tvUseTime.setText(item.usedTime);
    }
}
