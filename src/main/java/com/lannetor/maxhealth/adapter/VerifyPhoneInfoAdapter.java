/*
 * Lists match users by phone number in item_verify_phone_info rows. Each number passes through
 * StringUtil.hidePhone before it reaches tv_phone, so the row shows that method's result rather
 * than the raw phone field.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldh.mycommon.utils.StringUtil;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.GetMyMatchByIdEntity;

public class VerifyPhoneInfoAdapter extends BaseQuickAdapter<GetMyMatchByIdEntity.DataBean.MatchUsersBean, BaseViewHolder> {
    private Context context;
    public VerifyPhoneInfoAdapter(Context context) {
        super(R.layout.item_verify_phone_info);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyMatchByIdEntity.DataBean.MatchUsersBean item) {
        helper.setText(R.id.tv_phone, StringUtil.hidePhone(item.phone));
    }
}
