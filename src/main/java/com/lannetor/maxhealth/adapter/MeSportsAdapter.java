/*
 * Binds each entry of a user's last-seven sports list to a row of item_me_sports. convert picks
 * the icons, label, text colour and row background from the sportsType string, and formats
 * distance, duration and either pace or speed. It also sets a click listener that opens
 * WebActivity for that record. lastPosition, set from outside through setLastPosition, marks the
 * one row whose ll_zhuangsi is hidden. Row state that differs between items is set in both
 * directions on each bind, because the library reuses row views.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldh.mycommon.utils.TimeUtil;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.WebActivity;
import com.lannetor.maxhealth.model.entity.MeInfoEntity;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;

public class MeSportsAdapter extends BaseQuickAdapter<MeInfoEntity.DataBean.LastSevenSportsBean, BaseViewHolder> {
    /**
     * Used for the Glide loads and for starting WebActivity when a row is clicked.
     */
    private Context context;
    /**
     * Adapter position of the row that hides ll_zhuangsi. It stays 0 until setLastPosition is
     * called, so by default the first row is the one hidden.
     */
    private int lastPosition;

    public MeSportsAdapter(Context context) {
        super(R.layout.item_me_sports);
        this.context = context;
    }

    /**
     * Stores the position only. Rows already on screen keep their state until they are bound
     * again, so the caller has to refresh the list before the change shows.
     */
    public void setLastPosition(int lastPosition){
        this.lastPosition=lastPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeInfoEntity.DataBean.LastSevenSportsBean item) {

        ImageView ivSportsSource=helper.getView(R.id.iv_sportsSource);//运动来源

        // A source value of 1 hides the source icon and any other value shows it. Both branches
        // run, so a reused row gets the right state.
        if(item.sportsSource==1){
            ivSportsSource.setVisibility(View.GONE);
        }else {
            ivSportsSource.setVisibility(View.VISIBLE);
        }
        ImageView ivSportsType=helper.getView(R.id.iv_sports_type);//我的运动类型
        ImageView ivSportsEye=helper.getView(R.id.iv_sports_eye);
        ImageView clock=helper.getView(R.id.iv_clock);//计时的图片
        ImageView ivSpeed=helper.getView(R.id.iv_speed);//速度图片
        TextView tvSportsTime=helper.getView(R.id.tv_sports_time);//运动时间
        TextView tvSportsType=helper.getView(R.id.tv_sports_type);//运动类型
        TextView tvDistance=helper.getView(R.id.tv_distance);//运动距离
        TextView tvUserTime=helper.getView(R.id.tv_user_time);//运动多少时间
        TextView tvKm=helper.getView(R.id.tv_km);//几公里
        TextView tvSportSpeed=helper.getView(R.id.tv_sport_speed);//运动速度
        LinearLayout llZhuangsi=helper.getView(R.id.ll_zhuangsi);
        LinearLayout llSportsBg=helper.getView(R.id.ll_sports_bg);
        // A String switch calls hashCode on the value, so a null sportsType throws
        // NullPointerException. A value other than the three cases below matches nothing, and no
        // view in this switch is set for the row.
        switch (item.sportsType){
            case "walking"://步行
                // The eye icon is loaded only when isOpen is true, while the running and riding
                // cases always load it. Otherwise it is cleared, so a recycled row does not keep
                // the icon of an earlier row.
                if (item.isOpen){
                    GlideUtils.loadImage(context,R.drawable.ico_yincang_jianzou,ivSportsEye);
                }else{
                    Glide.with(context.getApplicationContext()).clear(ivSportsEye);
                }
                GlideUtils.loadImage(context,R.drawable.ico_me_jianzou,ivSportsType);
                GlideUtils.loadImage(context,R.drawable.ico_clock_jianzou,clock);
                GlideUtils.loadImage(context,R.drawable.ico_sudu_jianzou,ivSpeed);
                tvSportsTime.setText(item.beginTime);//时间
                tvSportsType.setText("健走");//运动类型


                // Dividing by 1000.0 makes this floating-point division even if distance is an
                // integer type. For example, 5230 becomes 5.23 before Double2position formats it.
                tvDistance.setText(String.valueOf(CommonUtil.Double2position(item.distance/1000.0)));
                // averagePace is scaled by 1000 and truncated to a long for the millisecond
                // formatter. For example, 365.25 gives 365250.
                tvSportSpeed.setText(TimeUtil.formatMillisecondMinkm((long) (item.averagePace * 1000.0)));//配速
                tvUserTime.setText(TimeUtil.formatMillisecond(item.sportsTime));//多少时间


                // The six text views share one colour per sport type, and the row background below
                // is swapped to match.
                tvSportsTime.setTextColor(CommonUtil.getColor(R.color.color_face15));
                tvSportsType.setTextColor(CommonUtil.getColor(R.color.color_face15));
                tvDistance.setTextColor(CommonUtil.getColor(R.color.color_face15));
                tvUserTime.setTextColor(CommonUtil.getColor(R.color.color_face15));
                tvKm.setTextColor(CommonUtil.getColor(R.color.color_face15));
                tvSportSpeed.setTextColor(CommonUtil.getColor(R.color.color_face15));

                llSportsBg.setBackground(CommonUtil.getDrawable(R.drawable.background_22face15_cr_dp2));

                break;
            case "running"://跑步

                GlideUtils.loadImage(context,R.drawable.ico_me_run,ivSportsType);
                GlideUtils.loadImage(context,R.drawable.ico_yincang_run,ivSportsEye);
                GlideUtils.loadImage(context,R.drawable.ico_clock_run,clock);
                GlideUtils.loadImage(context,R.drawable.ico_sudu_run,ivSpeed);


                tvSportsTime.setText(item.beginTime);//时间
                tvSportsType.setText("跑步");//运动类型


                // Distance and pace are formatted as in the walking case; only the icons, label
                // and colours differ.
                tvDistance.setText(String.valueOf(CommonUtil.Double2position(item.distance/1000.0)));
                tvSportSpeed.setText(TimeUtil.formatMillisecondMinkm((long) (item.averagePace * 1000.0)));//配速

                tvUserTime.setText(TimeUtil.formatMillisecond(item.sportsTime));//多少时间


                tvSportsTime.setTextColor(CommonUtil.getColor(R.color.color_ff2366));
                tvSportsType.setTextColor(CommonUtil.getColor(R.color.color_ff2366));
                tvDistance.setTextColor(CommonUtil.getColor(R.color.color_ff2366));
                tvUserTime.setTextColor(CommonUtil.getColor(R.color.color_ff2366));
                tvKm.setTextColor(CommonUtil.getColor(R.color.color_ff2366));
                tvSportSpeed.setTextColor(CommonUtil.getColor(R.color.color_ff2366));

                llSportsBg.setBackground(CommonUtil.getDrawable(R.drawable.background_ff2366_cr_dp2));

                break;

            case "riding"://骑车

                GlideUtils.loadImage(context,R.drawable.ico_me_bike,ivSportsType);
                GlideUtils.loadImage(context,R.drawable.ico_yincang_bike,ivSportsEye);
                GlideUtils.loadImage(context,R.drawable.ico_clock_bike,clock);
                GlideUtils.loadImage(context,R.drawable.ico_sudu_bike,ivSpeed);

                tvSportsTime.setText(item.beginTime);//时间
                tvSportsType.setText("骑行");//运动类型

                // Distance is formatted as in the other cases. The speed line after it shows
                // average speed instead of pace, so 5.0 becomes 18.0 and is displayed with km/h
                // appended.
                tvDistance.setText(String.valueOf(CommonUtil.Double2position(item.distance/1000.0)));
                // m/s 换算为 km/h
                tvSportSpeed.setText(CommonUtil.Double2position(item.averageSpeed * 3.6)+"km/h");


                tvUserTime.setText(TimeUtil.formatMillisecond(item.sportsTime));//多少时间

                tvSportsTime.setTextColor(CommonUtil.getColor(R.color.color_c56b2ba));
                tvSportsType.setTextColor(CommonUtil.getColor(R.color.color_c56b2ba));
                tvDistance.setTextColor(CommonUtil.getColor(R.color.color_c56b2ba));
                tvUserTime.setTextColor(CommonUtil.getColor(R.color.color_c56b2ba));
                tvKm.setTextColor(CommonUtil.getColor(R.color.color_c56b2ba));
                tvSportSpeed.setTextColor(CommonUtil.getColor(R.color.color_c56b2ba));

                llSportsBg.setBackground(CommonUtil.getDrawable(R.drawable.background_56b2ba_cr_dp2));
                break;


        }
        // A new listener replaces the old one on every bind, so a reused row opens the record of
        // the item it now shows. The anonymous class captures item for that purpose.
        llSportsBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, WebActivity.class);
                // These two extras, urlType 1 and the record's sportsId, are what WebActivity
                // receives for this row.
                intent.putExtra("urlType",1);
                intent.putExtra("sportsInfoId",item.sportsId);
                context.startActivity(intent);
            }
        });

        // Only the row at lastPosition hides ll_zhuangsi and all others show it. Both branches
        // are set because rows are recycled.
        if (lastPosition==helper.getAdapterPosition()){
            llZhuangsi.setVisibility(View.GONE);
        }else{
            llZhuangsi.setVisibility(View.VISIBLE);
        }

    }
}
