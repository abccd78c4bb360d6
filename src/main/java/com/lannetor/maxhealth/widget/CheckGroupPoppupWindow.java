/*
 * Shows the groups passed in as a three-column grid inside a bottom sheet and reports the tapped
 * group to a listener. The highlighted cell comes from the int saved under "checkPosition", which
 * is handed to the adapter before the data is set. The window neither dismisses itself nor saves
 * the new position; that is left to the listener.
 */
package com.lannetor.maxhealth.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.adapter.GroupAdapter;
import com.lannetor.maxhealth.model.entity.GameGroupList;

import java.util.List;

/**
 * 组别选择：列出比赛的组别（调用方在第一位放入“全部组”），上次选中的位置来自 "checkPosition"
 */
public class CheckGroupPoppupWindow extends BottomPoppupWindow {

    /**
     * Read at click time, so it may be set after getInstance. While it is null, taps do nothing.
     */
    private OnItemClick onItemClick;

    public interface OnItemClick {
        /**
         * groupPosition is the adapter position. With the all-groups entry first, the first real
         * group is position 1.
         */
        void onCheck(String groupName, int groupPosition, String groupId);
    }

    public static CheckGroupPoppupWindow getInstance(Context context, List<GameGroupList.ObjBean> groupList) {
        return new CheckGroupPoppupWindow(context, groupList);
    }

    private CheckGroupPoppupWindow(Context context, List<GameGroupList.ObjBean> groupList) {
        super(context, R.layout.popup_check_group);
        RecyclerView rvGroup = getContentView().findViewById(R.id.rv_group);
        rvGroup.setLayoutManager(new GridLayoutManager(context, 3));
        final GroupAdapter adapter = new GroupAdapter(context);
        adapter.setBg(SharePreferenceUtils.getInt(context, "checkPosition"));
        adapter.setNewData(groupList);
        rvGroup.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (onItemClick != null) {
                    // The item is looked up by the clicked position in the adapter's current data.
                    GameGroupList.ObjBean group = adapter.getItem(position);
                    onItemClick.onCheck(group.name, position, group.id);
                }
            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
