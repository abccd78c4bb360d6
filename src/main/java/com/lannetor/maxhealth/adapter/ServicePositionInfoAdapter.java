/*
 * Binds each route point to a row of item_service_position_info. Each row shows the point's name,
 * address, distance in kilometres and CP, SP and OP tags driven by three numeric flags. A
 * horizontal nested list shows the point's group names. Each bind builds a fresh layout manager
 * and GroupNameAdapter for the row's inner RecyclerView.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.RoteServiceEntity;
import com.lannetor.maxhealth.utils.CommonUtil;

public class ServicePositionInfoAdapter extends BaseQuickAdapter<RoteServiceEntity.ObjBean.GamePointsBean, BaseViewHolder> {
    private Context context;

    public ServicePositionInfoAdapter(Context context) {
        super(R.layout.item_service_position_info);
        this.context = context;
    }

    /**
     * Replaced on every convert call, so it holds only the inner adapter of the most recently
     * bound row.
     */
    private GroupNameAdapter adapter;

    @Override
    protected void convert(BaseViewHolder helper, RoteServiceEntity.ObjBean.GamePointsBean item) {

        TextView tvClockInPoint = helper.getView(R.id.tv_clock_in_point);//打卡点
        TextView tvAddress = helper.getView(R.id.tv_address);//地址
        RecyclerView rvGroup = helper.getView(R.id.rv_group);//分组
        TextView tvCP = helper.getView(R.id.tv_CP);//CP服务点位
        TextView tvSP = helper.getView(R.id.tv_SP);//SP服务点位
        TextView tvOP = helper.getView(R.id.tv_OP);//OP服务点位
        TextView tvKm = helper.getView(R.id.tv_km);//km数


        tvClockInPoint.setText(item.name);
        tvAddress.setText(item.addr);

        //CP:检查点，SP服务站，OP其他点
        if (item.checkPoint!=0){
            // Any nonzero flag shows its tag and a zero flag hides it. The same rule applies to SP
            // and OP below. Both branches set the visibility because rows are recycled.
            tvCP.setText("CP");
            tvCP.setVisibility(View.VISIBLE);
        }else{
            tvCP.setVisibility(View.GONE);
        }

        if (item.servicePoint!=0){
            tvSP.setText("SP");
            tvSP.setVisibility(View.VISIBLE);
        }else{
            tvSP.setVisibility(View.GONE);
        }

        if (item.otherPoint!=0){
            tvOP.setText("OP");
            tvOP.setVisibility(View.VISIBLE);
        }else{
            tvOP.setVisibility(View.GONE);
        }

        // The kilometre figure is distance divided by 1000, formatted by Double2position, with KM
        // appended.
        tvKm.setText(CommonUtil.Double2position(item.distance/1000)+"KM");

        // A new horizontal LinearLayoutManager and a new adapter are attached on each bind, so no
        // two rows share an inner manager or adapter.
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGroup.setLayoutManager(manager);
        adapter=new GroupNameAdapter(context);
        rvGroup.setAdapter(adapter);
        // A null or empty partNames skips setNewData, so the inner list keeps whatever data the
        // new adapter was built with.
        if (item.partNames!=null&&item.partNames.size()>0){
            adapter.setNewData(item.partNames);
        }
    }
}
