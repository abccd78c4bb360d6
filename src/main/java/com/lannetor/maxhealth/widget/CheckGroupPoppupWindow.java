package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.adapter.GroupAdapter;
import com.lannetor.maxhealth.model.entity.GameGroupList;

import java.util.List;

/**
 * 组别选择：列出比赛的组别（调用方在第一位放入“全部组”），上次选中的位置来自 "checkPosition"
 */
public class CheckGroupPoppupWindow extends PopupWindow {

    private Context context;
    private View layout;
    private GroupAdapter adapter;
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onCheck(String groupName, int groupPosition, String gameId);
    }

    public static CheckGroupPoppupWindow getInstance(Context context, List<GameGroupList.ObjBean> groupList) {
        return new CheckGroupPoppupWindow(context, groupList);
    }

    private CheckGroupPoppupWindow(Context context, List<GameGroupList.ObjBean> groupList) {
        super(context);
        this.context = context;
        layout = View.inflate(context, R.layout.popup_check_group, null);
        RecyclerView rvGroup = layout.findViewById(R.id.rv_group);
        rvGroup.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new GroupAdapter(context);
        adapter.setBg(SharePreferenceUtils.getInt(context, "checkPosition"));
        adapter.setNewData(groupList);
        rvGroup.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (onItemClick != null) {
                    GameGroupList.ObjBean group = adapter.getItem(position);
                    onItemClick.onCheck(group.name, position, group.id);
                }
            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(layout);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void show() {
        setAnimationStyle(R.style.AnimationBottomFade);
        showAtLocation((View) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
