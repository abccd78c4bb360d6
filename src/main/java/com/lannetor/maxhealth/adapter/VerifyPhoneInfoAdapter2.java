/*
 * Fills each row of the item_verify_phone_info list with one game entry of a match, showing only
 * the entry's type text followed by a full-width colon.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.GetMyMatchEntity;

public class VerifyPhoneInfoAdapter2 extends BaseQuickAdapter<GetMyMatchEntity.ObjBean.GamesBean, BaseViewHolder> {

    private Context context;

    public VerifyPhoneInfoAdapter2(Context context) {
        super(R.layout.item_verify_phone_info);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyMatchEntity.ObjBean.GamesBean entity) {
        TextView tv_type_name = helper.getView(R.id.tv_type_name);
        // The label is made visible on every bind, so a reused row never shows it hidden.
        tv_type_name.setVisibility(View.VISIBLE);
        tv_type_name.setText(entity.type + "：");
    }
}
