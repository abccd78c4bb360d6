/*
 * Shows one icon per service type of a route point, as rows of item_service_type_info; the numeric
 * type code picks the drawable.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.RoteServiceDetailsEntity;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;

public class ServiceTypeAdapter extends BaseQuickAdapter<RoteServiceDetailsEntity.DataBean.TypesBean, BaseViewHolder> {
    private Context context;

    public ServiceTypeAdapter(Context context) {
        super(R.layout.item_service_type_info);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoteServiceDetailsEntity.DataBean.TypesBean item) {
        ImageView ivType = helper.getView(R.id.iv_type);
        // Codes 5001 to 5007 each map to their own drawable. Every other code falls to the default
        // icon, so each row always gets some icon loaded, with nothing left from a reused row. In
        // every branch the drawable is resolved through CommonUtil first, and GlideUtils receives
        // a Drawable rather than a resource id.
        switch (item.code){

            case 5001:
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_page_medical_treatment),ivType);
                break;
            case 5002://2. 休息区  rest_point
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_page_rest),ivType);
                break;
            case 5003://3. 仓库 depot
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_page_depot),ivType);
                break;
            case 5004:
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_page_lav),ivType);
                break;
            case 5005://5（5005）停车场
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_page_park),ivType);
                break;
            case 5006:
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_page_retrace),ivType);
                break;
            case 5007://7（5007）摄影点
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_page_camera_shooting),ivType);
                break;
            default:
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_page_more),ivType);
                break;


        }


    }
}
