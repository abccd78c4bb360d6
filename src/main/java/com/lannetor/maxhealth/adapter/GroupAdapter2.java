/*
 * Binds each plain group-name string into tv_group_name of item_grop_name_info2, with no selection
 * state or styling.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;

/**
 * 组别
 */
public class GroupAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public GroupAdapter2(Context context) {
        super(R.layout.item_grop_name_info2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvGroupName = helper.getView(R.id.tv_group_name);


        // A null item leaves the row blank, because TextView treats null text as empty.
        tvGroupName.setText(item);
    }
}
