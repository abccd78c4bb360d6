/*
 * Binds each building entry into a row of item_buiding_unit_info, showing a title built from the
 * building type and name, the address, and an icon chosen by a numeric type code. BaseQuickAdapter
 * calls convert each time a row is bound, including when a recycled row view is reused for a
 * different item.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.BuildListEntity;
import com.lannetor.maxhealth.utils.GlideUtils;

/**
 * Items are BuildListEntity.DataBean objects supplied through the base adapter's data methods; the
 * stored context is passed only to GlideUtils when an icon is loaded.
 */
public class BuildingUnitInfoAdapter extends BaseQuickAdapter<BuildListEntity.DataBean, BaseViewHolder> {
    private Context context;

    public BuildingUnitInfoAdapter(Context context) {
        super(R.layout.item_buiding_unit_info);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildListEntity.DataBean item) {
        ImageView ivIco = helper.getView(R.id.iv_ico);
        TextView tvStoreName = helper.getView(R.id.tv_store_name);
        TextView tvAddress = helper.getView(R.id.tv_address);
        // The type and name are joined with a middle dot, so type "Hotel" and name "A" give
        // "Hotel·A"; a null field appears as the text "null" because of string concatenation.
        tvStoreName.setText(item.buildType + "·" + item.buildName);
        tvAddress.setText(item.address);
        // Each code from 4001 to 4008 maps to one drawable; any other code reaches default, which
        // leaves the ImageView unchanged, so it keeps whatever it already showed.
        switch (item.buildTypeCode) {
            case 4001:
                GlideUtils.loadImage(context, R.drawable.icon_page_restaurant, ivIco);//饭店4001
                break;
            case 4002:
                GlideUtils.loadImage(context, R.drawable.icon_page_inn, ivIco);//旅馆4002
                break;

            case 4003:
                GlideUtils.loadImage(context, R.drawable.icon_page_hospital, ivIco);//医院4003
                break;

            case 4004:
                GlideUtils.loadImage(context, R.drawable.icon_page_motors, ivIco);//4玛瓷 4004
                break;

            case 4005:
                GlideUtils.loadImage(context, R.drawable.icon_page_police_station, ivIco);//派出所4005
                break;

            case 4006:
                GlideUtils.loadImage(context, R.drawable.icon_page_scenic_spot, ivIco);//景点4006
                break;

            case 4007:
                GlideUtils.loadImage(context, R.drawable.icon_page_tent, ivIco);//帐逢4007
                break;

            case 4008:
                GlideUtils.loadImage(context, R.drawable.icon_page_other_build, ivIco);//其他4008
                break;

            default:
                break;
        }
    }
}
