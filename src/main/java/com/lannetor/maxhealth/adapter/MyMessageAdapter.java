/*
 * Row adapter for item_my_message_info whose items are plain strings. convert binds nothing, so
 * each row shows the layout exactly as inflated and the string goes unused.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;

public class MyMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    public MyMessageAdapter(Context context) {
        super(R.layout.item_my_message_info);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
