/*
 * Shows group names as a single-selection list. The row at lastPosition gets accent text, a
 * visible check icon and a rounded background; every other row gets grey text, no icon and no
 * background. lastPosition starts at 0, so the first group is selected by default.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.GameGroupList;
import com.lannetor.maxhealth.utils.CommonUtil;

public class GroupAdapter extends BaseQuickAdapter<GameGroupList.ObjBean, BaseViewHolder> {
    private Context context;
    private int lastPosition=0;

    public GroupAdapter(Context context) {
        super(R.layout.item_grop_name_info);
        this.context = context;
    }

    /**
     * Only stores the selection; callers must notify the adapter so that the old and new rows are
     * bound again.
     */
    public void setBg(int position) {
        lastPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameGroupList.ObjBean item) {
        ImageView ivCheck = helper.getView(R.id.iv_check);
        TextView tvGroupName = helper.getView(R.id.tv_group_name);
        LinearLayout llBg = helper.getView(R.id.ll_bg);


        tvGroupName.setText(item.name);

        // GONE frees the check icon's space on rows that are not selected, and the null background
        // removes the rounded shape from a recycled row that was selected before.
        if (helper.getAdapterPosition() == lastPosition) {
            tvGroupName.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
            ivCheck.setVisibility(View.VISIBLE);
            llBg.setBackground(CommonUtil.getDrawable(R.drawable.tv_bg_fff4f5fa_cr_dp360));
        } else {
            tvGroupName.setTextColor(CommonUtil.getColor(R.color.color_999999));
            ivCheck.setVisibility(View.GONE);
            llBg.setBackground(null);
        }
    }
}
