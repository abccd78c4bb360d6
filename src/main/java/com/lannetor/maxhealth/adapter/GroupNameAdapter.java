/*
 * Styles group-name chips by their position in the list: positions 0 to 4 each get a text color
 * and a rounded background from a fixed palette, the same one GroupNameAdapter2 uses. Color
 * follows position rather than the group, so reordering the data changes which group gets which
 * color.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.utils.CommonUtil;

public class GroupNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public GroupNameAdapter(Context context) {
        super(R.layout.item_group_name_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvGroupName = helper.getView(R.id.tv_group_name);
        tvGroupName.setText(item);

        // Positions 5 and higher, and -1 (NO_POSITION) while the list is changing, reach default
        // and are not restyled, so they keep the text color and background left by the layout or
        // by an earlier bind.
        switch (helper.getAdapterPosition()) {
            case 0:
                tvGroupName.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));
                tvGroupName.setBackground(CommonUtil.getDrawable(R.drawable.tv_bg_ff0b78e3_cr_dp360));
                break;

            case 1:
                tvGroupName.setTextColor(CommonUtil.getColor(R.color.color_ef9063));
                tvGroupName.setBackground(CommonUtil.getDrawable(R.drawable.tv_bg_ffef9063_cr_dp360));
                break;

            case 2:
                tvGroupName.setTextColor(CommonUtil.getColor(R.color.color_A57EDB));
                tvGroupName.setBackground(CommonUtil.getDrawable(R.drawable.tv_bg_ffa57edb_cr_dp360));
                break;

            case 3:
                tvGroupName.setTextColor(CommonUtil.getColor(R.color.color_56B2BA));
                tvGroupName.setBackground(CommonUtil.getDrawable(R.drawable.tv_bg_ff56b2ba_cr_dp360));
                break;

            case 4:
                tvGroupName.setTextColor(CommonUtil.getColor(R.color.color_7ED321));
                tvGroupName.setBackground(CommonUtil.getDrawable(R.drawable.tv_bg_ff7ed321_cr_dp360));
                break;

            default:
                break;
        }
    }
}
