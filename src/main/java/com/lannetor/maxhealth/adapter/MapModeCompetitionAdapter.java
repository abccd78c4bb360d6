/*
 * Inflates item_map_mode_info for each string item but binds nothing, so every row shows the
 * layout's fixed content whatever its string is.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;

public class MapModeCompetitionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MapModeCompetitionAdapter(Context context) {
        super(R.layout.item_map_mode_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
