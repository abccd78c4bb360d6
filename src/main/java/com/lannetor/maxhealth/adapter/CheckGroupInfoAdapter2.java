/*
 * Shows plain string tabs with a single selection: the row at lastPosition gets dark text and a
 * visible line view, and every other row gets grey text with the line hidden.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.utils.CommonUtil;

public class CheckGroupInfoAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted before setBg is ever called.
     */
    private int lastPosition = 0;

    public CheckGroupInfoAdapter2(Context context) {
        super(R.layout.item_check_group_info2);
        this.context = context;
    }

    /**
     * Records the new selected position only; rows change their look on their next bind.
     */
    public void setBg(int position) {
        lastPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        View vLine = helper.getView(R.id.v_line);
        TextView tvTitle = helper.getView(R.id.tv_title);

        tvTitle.setText(item);

        if (helper.getAdapterPosition() == lastPosition) {
            tvTitle.setTextColor(CommonUtil.getColor(R.color.color_333333));
            vLine.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(CommonUtil.getColor(R.color.color_999999));
            vLine.setVisibility(View.INVISIBLE);
        }
    }
}
