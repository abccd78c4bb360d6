/*
 * Lists IdTypeEntity entries as rows of item_type_id_info, with each row showing only the entry's
 * name in tv_id; no other field of the item is bound.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.IdTypeEntity;

public class TypeIdInfoAdapter extends BaseQuickAdapter<IdTypeEntity.DataBean, BaseViewHolder> {
    private Context context;

    public TypeIdInfoAdapter(Context context) {
        super(R.layout.item_type_id_info);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IdTypeEntity.DataBean item) {
        helper.setText(R.id.tv_id, item.name);
    }
}
