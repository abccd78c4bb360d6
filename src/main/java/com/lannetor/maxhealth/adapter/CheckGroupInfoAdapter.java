/*
 * Renders check-group tabs, each with an icon loaded from item.checkIco, a title and an underline.
 * The row whose adapter position equals the value last passed to setBg is highlighted; because
 * lastPosition starts at -1, no row is highlighted until setBg is called.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.CheckGroupTitleEntity;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;

public class CheckGroupInfoAdapter extends BaseQuickAdapter<CheckGroupTitleEntity.DataBean, BaseViewHolder> {
    private Context context;
    private int lastPosition = -1;

    public CheckGroupInfoAdapter(Context context) {
        super(R.layout.item_check_group_info);
        this.context = context;
    }

    /**
     * Stores the position but does not refresh the list; the caller must trigger a rebind, for
     * example with notifyDataSetChanged, because convert reads lastPosition only when a row is
     * bound.
     */
    public void setBg(int position) {
        lastPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckGroupTitleEntity.DataBean item) {
        ImageView ivIco = helper.getView(R.id.iv_ico);
        TextView tvTitle = helper.getView(R.id.tv_title);

        TextView tvLine = helper.getView(R.id.tv_line);

        GlideUtils.loadImage(context,item.checkIco,ivIco);

        tvTitle.setText(item.titleName);

        // Both branches set the color and the visibility, so a recycled row never keeps the
        // previous row's highlight; INVISIBLE keeps the underline's space, so row height stays the
        // same.
        if (helper.getAdapterPosition() == lastPosition) {
            tvTitle.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
            tvLine.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(CommonUtil.getColor(R.color.color_666666));
            tvLine.setVisibility(View.INVISIBLE);
        }
    }
}
