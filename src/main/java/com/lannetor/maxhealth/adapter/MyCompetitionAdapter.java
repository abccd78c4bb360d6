/*
 * Binds the user's match list to rows of item_hot_competition. Title, date range, address and
 * cover image come straight from the item. The state string picks the status label's text, colour
 * and background, and the type string picks a corner icon.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldh.mycommon.ui.widget.imageview.RoundedCornersImage;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.GetMyMatchEntity;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;

public class MyCompetitionAdapter extends BaseQuickAdapter<GetMyMatchEntity.ObjBean.GamesBean, BaseViewHolder> {
    public MyCompetitionAdapter(Context context) {
        super(R.layout.item_hot_competition);
        this.context=context;
    }
    /**
     * Kept for Glide loads; the constructor above assigns it.
     */
    private Context context;
    @Override
    protected void convert(BaseViewHolder helper, GetMyMatchEntity.ObjBean.GamesBean item) {
        ImageView ivLabel = helper.getView(R.id.iv_label);//标签
        RoundedCornersImage mivPhoto = helper.getView(R.id.miv_photo);//图片
        helper.setText(R.id.tv_competition_title,item.name);//标题

        // Joins the two time values with a hyphen exactly as given, without parsing them.
        helper.setText(R.id.tv_date,item.startTime+"-"+item.endTime);

        helper.setText(R.id.tv_address, item.address);

        GlideUtils.loadImage(context,item.cover,mivPhoto);//图片显示
        TextView tvTimeLabel = helper.getView(R.id.tv_time_label);//判断即将开始的字体颜色显示
        // The three state strings must match exactly. Any other value leaves the label as a reused
        // row had it, and a null state throws NullPointerException in a String switch.
        switch (item.state){
            case "即将开始":
                tvTimeLabel.setTextColor(CommonUtil.getColor(R.color.color_7A00B8A7));
                tvTimeLabel.setBackground(CommonUtil.getDrawable(R.drawable.bg_7a00b8a7_cr_dp360_stock));
                tvTimeLabel.setText("即将开始");
                break;
            case "正在进行":
                tvTimeLabel.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp360_stock));
                tvTimeLabel.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
                tvTimeLabel.setText("正在进行");
                break;

            case "已经结束":
                tvTimeLabel.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff999999_cr_dp360_stock));
                tvTimeLabel.setTextColor(CommonUtil.getColor(R.color.color_999999));
                tvTimeLabel.setText("已经结束");

                break;
        }
        // type must be non-null because equals is called on it. Any type other than the two listed
        // gets the generic label icon.
        if(item.type.equals("骑行")){
            GlideUtils.loadImage(context, R.drawable.ico_lable_bike,ivLabel);
        }else if(item.type.equals("跑步")) {
            GlideUtils.loadImage(context, R.drawable.ico_lable_run, ivLabel);
        }else {
            GlideUtils.loadImage(context, R.drawable.ico_lable_other, ivLabel);
        }

    }
}
