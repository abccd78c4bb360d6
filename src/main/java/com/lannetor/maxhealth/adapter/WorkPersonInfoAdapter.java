/*
 * Fills each row of the itme_work_info list with one staff member: the name, an icon and label
 * picked by a numeric role, and a colored state label picked by a status string. Each bind looks
 * up the four views from the row holder and sets them from the entity alone, so nothing is kept
 * between binds.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.WorkPersonEntity;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;

public class WorkPersonInfoAdapter extends BaseQuickAdapter<WorkPersonEntity.ObjBean.GameStaffsBean, BaseViewHolder> {

    private Context context;

    public WorkPersonInfoAdapter(Context context) {
        super(R.layout.itme_work_info);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, WorkPersonEntity.ObjBean.GameStaffsBean entity) {
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvName = helper.getView(R.id.tv_playerName);
        TextView tvState = helper.getView(R.id.tv_state);
        tvName.setText(entity.name);
        // Roles 1 to 6 each pick their own drawable and label, and the drawable is loaded into the
        // icon view through GlideUtils with the stored context.
        switch (entity.role) {
            case 1:
                GlideUtils.loadImage(context, CommonUtil.getDrawable(R.drawable.icon_page_ambulance), ivType);
                tvType.setText("救援车");
                break;
            case 2:
                GlideUtils.loadImage(context, CommonUtil.getDrawable(R.drawable.icon_page_car_navigation), ivType);
                tvType.setText("导航车");
                break;
            case 3:
                GlideUtils.loadImage(context, CommonUtil.getDrawable(R.drawable.icon_page_for_the_car), ivType);
                tvType.setText("收容车");
                break;
            case 4:
                GlideUtils.loadImage(context, CommonUtil.getDrawable(R.drawable.icon_page_motorbike), ivType);
                tvType.setText("开道摩托");
                break;
            case 5:
                GlideUtils.loadImage(context, CommonUtil.getDrawable(R.drawable.icon_page_volunteer), ivType);
                tvType.setText("普通志愿者");
                break;
            case 6:
                GlideUtils.loadImage(context, CommonUtil.getDrawable(R.drawable.icon_page_camera_shooting), ivType);
                tvType.setText("摄影师");
                break;
            // Any role outside 1 to 6, such as 0 or 7, falls back to the same icon and label as
            // role 5.
            default:
                GlideUtils.loadImage(context, CommonUtil.getDrawable(R.drawable.icon_page_volunteer), ivType);
                tvType.setText("普通志愿者");
                break;

        }
        // Only these two exact status strings set the state view, and any other value leaves its
        // text and color as the holder already had them. A null status throws
        // NullPointerException, because a Java switch on a String calls its hashCode.
        switch (entity.status) {
            case "待命中":
                tvState.setText("待命中");
                tvState.setTextColor(CommonUtil.getColor(R.color.color_999999));
                break;
            case "救援中":
                tvState.setText("救援中");
                tvState.setTextColor(CommonUtil.getColor(R.color.color_ff2366));
                break;
        }
    }
}
