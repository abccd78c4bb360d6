/*
 * Lists rescue responses, each showing the responder's name, the creation time followed by a fixed
 * suffix, and a revocation button. Button clicks go to one listener held by the adapter, which
 * receives the row's item and its adapter position at the time of the click.
 */
package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.WorkPersonDetalisEntity;

/**
 * 救援队回应
 */
public class HelpActionsAdapter extends BaseQuickAdapter<WorkPersonDetalisEntity.ObjBean.HelpActionsBean, BaseViewHolder> {
    public OnRevocationOfTheRescueClick getOnRevocationOfTheRescueClick() {
        return onRevocationOfTheRescueClick;
    }

    /**
     * Can be set or replaced at any time, because the click handler reads the field on every
     * click; while it is null, clicks do nothing.
     */
    public void setOnRevocationOfTheRescueClick(OnRevocationOfTheRescueClick onRevocationOfTheRescueClick) {
        this.onRevocationOfTheRescueClick = onRevocationOfTheRescueClick;
    }

    private Context context;
    private OnRevocationOfTheRescueClick onRevocationOfTheRescueClick;


    public HelpActionsAdapter(Context context) {
        super(R.layout.item_help_actions_info);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WorkPersonDetalisEntity.ObjBean.HelpActionsBean item) {
        TextView tvRevocationOfTheRescue = helper.getView(R.id.tv_Revocation_of_the_rescue);

        helper.setText(R.id.tv_help_name, item.playerName);
        // The suffix is appended to create_time directly, with no separator.
        helper.setText(R.id.tv_help_time, item.create_time + "响应");

        // A new listener is attached on every bind, so the captured item matches the row's current
        // data after recycling; the position is read when the click happens, not when the row is
        // bound.
        helper.getView(R.id.tv_Revocation_of_the_rescue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRevocationOfTheRescueClick != null) {
                    onRevocationOfTheRescueClick.onRevocationOfTheRescueClick(item, helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Receives the clicked row's item and its adapter position, which can be -1 (NO_POSITION) if
     * the row is being removed.
     */
    public interface OnRevocationOfTheRescueClick {
        void onRevocationOfTheRescueClick(WorkPersonDetalisEntity.ObjBean.HelpActionsBean item, int position);
    }
}
