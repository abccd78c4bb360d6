/*
 * Shows the top three players as rows of item_platyer_top3_info, each with a head image and a
 * name. The crown icon and the name background depend on the row's adapter position, not on any
 * field of the item. So the order of the list passed in decides which player is styled as first,
 * second or third.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.GetPlayerTop3Entity;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;
import com.lannetor.maxhealth.widget.MultiImageView;

public class PlayerTop3Adapter extends BaseQuickAdapter<GetPlayerTop3Entity.ObjBean, BaseViewHolder> {

    public PlayerTop3Adapter(Context context) {
        super(R.layout.item_platyer_top3_info);
        this.context = context;
    }

    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, GetPlayerTop3Entity.ObjBean item) {
        MultiImageView ciCrownHead = helper.getView(R.id.ci_crown_head);
        ImageView ivCrown = helper.getView(R.id.iv_crown);
        TextView tvCrownName = helper.getView(R.id.tv_crown_name);
        tvCrownName.setText(item.name);
        GlideUtils.loadImage(context, item.headImgUrl, ciCrownHead);

        // Position 0 shows the crown, while 1 and every other position hide it. NO_POSITION (-1)
        // also falls to the else branch. Each branch sets both the crown and the background,
        // because rows are reused.
        if (helper.getAdapterPosition() == 0) {
            ivCrown.setVisibility(View.VISIBLE);
            tvCrownName.setBackground(CommonUtil.getDrawable(R.drawable.bg_tv_cr_dp7_eccc02));
        } else if (helper.getAdapterPosition() == 1) {
            ivCrown.setVisibility(View.GONE);
            tvCrownName.setBackground(CommonUtil.getDrawable(R.drawable.bg_tv_cr_dp7_ebeae8));
        } else {
            ivCrown.setVisibility(View.GONE);
            tvCrownName.setBackground(CommonUtil.getDrawable(R.drawable.bg_tv_cr_dp7_ddb595));

        }

    }
}
