/*
 * Binds each game participant to a row of itme_player_info, showing the bib number and name as
 * text. The status code is shown either as the word 正常 or as an icon. The online code is shown as
 * a GPS icon or a one-character text. For each row, the two switches decide which of a paired text
 * view and image view is visible.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.PlayerListEntity;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;

public class PlayerListInfoAdapter extends BaseQuickAdapter<PlayerListEntity.ObjBean.GameUsersBean, BaseViewHolder> {
    private Context context;

    public PlayerListInfoAdapter(Context context) {
        super(R.layout.itme_player_info);
        this.context = context;
    }

    /**
     * These four fields are reassigned from the current row on every convert call. Between calls
     * they point at the views of the last row bound, and they are read only inside convert.
     */
    private TextView tvState;
    private TextView tv_sign;
    private ImageView ivState2;
    private ImageView ivSign;

    @Override
    protected void convert(BaseViewHolder helper, PlayerListEntity.ObjBean.GameUsersBean item) {
        ivState2=helper.getView(R.id.iv_state2);
        ivSign=helper.getView(R.id.iv_sign);
        TextView tvNumber=helper.getView(R.id.tv_number);//号码
        tv_sign=helper.getView(R.id.tv_sign);//信号
        TextView tvPlayerName=helper.getView(R.id.tv_playerName);//选手名字
        tvState=helper.getView(R.id.tv_state);//状态

        tvNumber.setText(item.brand);
        tvPlayerName.setText(item.name);

        // Code 0 shows the text view and hides the image. Each of the other listed codes hides the
        // text and loads its own icon. A code outside this list changes neither view, so the row
        // keeps whatever its previous binding set.
        switch (item.status){
            case 0://正常
                tvState.setText("正常");
                tvState.setVisibility(View.VISIBLE);
                ivState2.setVisibility(View.GONE);
                break;
            case 10://故障
                tvState.setVisibility(View.GONE);
                ivState2.setVisibility(View.VISIBLE);
                    // Here the icon is resolved to a Drawable through CommonUtil before GlideUtils
                    // receives it, whereas the online icon below is loaded from a resource id.
                    GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_breakdown),ivState2);
                break;
            case 11://伤病
                tvState.setVisibility(View.GONE);
                ivState2.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(context, CommonUtil.getDrawable(R.drawable.icon_injured),ivState2);
                break;
            case 20://退赛
                tvState.setVisibility(View.GONE);
                ivState2.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_withdraw),ivState2);
                break;
            case 30://完赛
                tvState.setVisibility(View.GONE);
                ivState2.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_finish),ivState2);
                break;
            case 40://速度塌方
                tvState.setVisibility(View.GONE);
                ivState2.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_velocity_sag),ivState2);
                break;
            case 50://轨迹塌方
                tvState.setVisibility(View.GONE);
                ivState2.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(context,CommonUtil.getDrawable(R.drawable.icon_track_sag),ivState2);
                break;
        }

        // 1 shows the GPS icon, and 0 or 2 show 无 or 掉 as text instead. Any other value leaves
        // both views unchanged.
        switch (item.onLine){
            case 1:

                tv_sign.setVisibility(View.GONE);
                ivSign.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(context,R.drawable.icon_gps,ivSign);
                break;
            case 0:
                tv_sign.setText("无");
                tv_sign.setVisibility(View.VISIBLE);
                ivSign.setVisibility(View.GONE);
                break;
            case 2:
                tv_sign.setText("掉");
                tv_sign.setVisibility(View.VISIBLE);
                ivSign.setVisibility(View.GONE);
                break;

        }

    }
}
