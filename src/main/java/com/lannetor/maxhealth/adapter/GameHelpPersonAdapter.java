/*
 * Lists helpers by name and brand, coloring both texts in the accent color for the row that
 * matches setBg and grey for every other row. lastPosition starts at -1, so at first no row is
 * highlighted.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.GameUserHelpEntity;
import com.lannetor.maxhealth.utils.CommonUtil;

public class GameHelpPersonAdapter extends BaseQuickAdapter<GameUserHelpEntity.ObjBean, BaseViewHolder> {
    private Context context;
    private int lastPosition = -1;

    public GameHelpPersonAdapter(Context context) {
        super(R.layout.item_help_person_info);
        this.context = context;
    }

    /**
     * Records which row counts as selected; the list must be rebound, for example with
     * notifyDataSetChanged, before the color change appears.
     */
    public void setBg(int position) {
        lastPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameUserHelpEntity.ObjBean item) {
        TextView tvBand = helper.getView(R.id.tv_band);

        TextView tvGroupName = helper.getView(R.id.tv_group_name);

        tvGroupName.setText(item.name);
        tvBand.setText(item.brand);
        // Both texts are recolored in either branch, so a recycled row never keeps a stale
        // highlight.
        if (helper.getAdapterPosition() == lastPosition) {
            tvGroupName.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
            tvBand.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
        } else {
            tvGroupName.setTextColor(CommonUtil.getColor(R.color.color_666666));
            tvBand.setTextColor(CommonUtil.getColor(R.color.color_666666));
        }
    }
}
