/*
 * Shows a modal list of people who share the same name so the user can pick whom to ask for help.
 * getInstance inflates the layout, fills a GameHelpPersonAdapter from the list and shows the
 * dialog at once; the caller then sets an OnClickListener. Tapping a row highlights it and stores
 * it in objBean. The button labelled 确定 (btn_cancel) passes that selection to onDismiss, and the
 * one labelled 取消 (btn_sure) calls onSendListener and closes the dialog.
 */
package com.lannetor.maxhealth.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.adapter.GameHelpPersonAdapter;
import com.lannetor.maxhealth.model.entity.GameUserHelpEntity;

import java.util.List;

public class HelpDialog  implements View.OnClickListener{


    private final AlertDialog.Builder builder;
    private final Button btn_sure;
    private final Button btn_cancel;
    private static HelpDialog commonDialog;
    private AlertDialog dialog;
    private GameHelpPersonAdapter personAdapter;
    private OnClickListener onClickListener;
    private TextView tv_title;
    private LinearLayout ll_help;
    private RecyclerView rv_help;

    /**
     * Holds the row last tapped. It stays null until the user picks a row, and while it is null
     * the confirm button does not close the dialog.
     */
    private GameUserHelpEntity.ObjBean objBean;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {

        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        //点击显示为“取消”的按钮
        void onSendListener();
        //点击显示为“确定”的按钮且已选中求助对象
        void onDismiss(GameUserHelpEntity.ObjBean objBean);
    }

    /**
     * Builds and shows a new dialog on every call, so each call opens another dialog.
     */
    public static HelpDialog getInstance(Context context, List<GameUserHelpEntity.ObjBean> infoList) {
        return new HelpDialog(context, infoList);
    }


    private HelpDialog(Context context, List<GameUserHelpEntity.ObjBean> infoList) {
        builder = new AlertDialog.Builder(context);
        View v = View.inflate(context, R.layout.help_dialog_info, null);
        builder.setView(v);
        rv_help = v.findViewById(R.id.rv_help);
        btn_cancel = v.findViewById(R.id.btn_cancel);
        btn_sure = v.findViewById(R.id.btn_sure);
        tv_title = v.findViewById(R.id.tv_title);
        tv_title.setText("检测到重名，请选择求助对象");
        ll_help = v.findViewById(R.id.ll_help);
        //条目较多时限制列表高度
        if(infoList.size()>5){
            // With more than five rows, the list container is capped at a third of the second
            // value returned by CommonUtil.getScreenHW. This path casts context to Activity, so
            // context must be an Activity here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_help.getLayoutParams();
            layoutParams.height = CommonUtil.getScreenHW((Activity) context)[1]/3;
            ll_help.setLayoutParams(layoutParams);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_help.setLayoutManager(linearLayoutManager);
        personAdapter = new GameHelpPersonAdapter(context);
        personAdapter.setNewData(infoList);
        rv_help.setAdapter(personAdapter);

        // The visible labels are swapped relative to the view ids: btn_sure reads 取消 and
        // btn_cancel reads 确定, and onClick acts on the labels.
        btn_sure.setText("取消");
        btn_cancel.setText("确定");
         // show() both creates and displays the dialog, and the returned instance is kept so
         // onClick can dismiss it.
         dialog = builder.show();
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setBg marks the tapped position, and notifyDataSetChanged redraws every row to
                // reflect the new selection.
                personAdapter.setBg(position);
                objBean = personAdapter.getItem(position);
                personAdapter.notifyDataSetChanged();
            }
        });
        initEvent();
    }

    private void initEvent() {
        btn_cancel.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
                // Without a listener this button does nothing and the dialog stays open. With a
                // listener, the dialog closes only after a row has been chosen; otherwise a toast
                // asks the user to make a selection.
                if(onClickListener != null){
                    if (objBean !=null){
                        onClickListener.onDismiss(objBean);
                        dialog.dismiss();
                    }else{
                        ToastUtils.showShort("请选择求助对象");
                    }

                }
                break;
            case R.id.btn_sure:
                if(onClickListener != null){
                    onClickListener.onSendListener();
                }
                // Closes the dialog even when no listener is set.
                dialog.dismiss();
                break;
        }
    }
}
