/*
 * Colors each group chip by the hex string the group carries, not by its position. convert first
 * maps item.color to an index from 0 to 4, then applies the text color and rounded background for
 * that index, using the same layout and palette as GroupNameAdapter.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.RoteServiceDetailsEntity;
import com.lannetor.maxhealth.utils.CommonUtil;

public class GroupNameAdapter2 extends BaseQuickAdapter<RoteServiceDetailsEntity.DataBean.GroupsBean, BaseViewHolder> {


    public GroupNameAdapter2(Context context) {
        super(R.layout.item_group_name_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoteServiceDetailsEntity.DataBean.GroupsBean item) {
        TextView tvGroupName = helper.getView(R.id.tv_group_name);
        tvGroupName.setText(item.groupName);

       /* 0 #0B78E3
        1 #EF9063
        2 #A57EDB
        3 #56B2BA
        4 #7ED321*/

        int colorCode = -1;
        // The match is exact and case-sensitive: "#0B78E3" gives 0, but "#0b78e3" gives -1; a null
        // color throws NullPointerException, because a Java switch on a null String throws.
        switch (item.color) {
            case "#0B78E3":
                colorCode = 0;
                break;
            case "#EF9063":
                colorCode = 1;
                break;
            case "#A57EDB":
                colorCode = 2;
                break;
            case "#56B2BA":
                colorCode = 3;
                break;
            case "#7ED321":
                colorCode = 4;
                break;
            default:
                colorCode = -1;
                break;
        }

        // For example, "#A57EDB" becomes index 2, which selects color_A57EDB and
        // tv_bg_ffa57edb_cr_dp360; index -1 leaves the chip as the layout or a previous bind left
        // it.
        switch (colorCode) {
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
