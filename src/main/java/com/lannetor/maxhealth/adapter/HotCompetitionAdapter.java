/*
 * Shows one competition title per row by writing item.competition into tv_competition_title; no
 * other field of the entry is displayed.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.HotCompetitionEntity;

public class HotCompetitionAdapter extends BaseQuickAdapter<HotCompetitionEntity.DataBean, BaseViewHolder> {
    private Context context;

    public HotCompetitionAdapter(Context context) {
        super(R.layout.item_hot_competition);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCompetitionEntity.DataBean item) {
        helper.setText(R.id.tv_competition_title, item.competition);
    }
}
