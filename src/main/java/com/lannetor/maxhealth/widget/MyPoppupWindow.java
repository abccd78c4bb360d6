/*
 * Shows a drop-down menu under an anchor view, with two or three entries chosen by type. Type 1
 * inflates the two-entry layout; any other value inflates the layout that also has the tv_sao
 * entry. Each entry forwards its tap to the matching PoppupwindowOnClick method and then dismisses
 * the popup. show dims the host Activity window to half opacity and dismiss returns it to full, so
 * the Context must be an Activity.
 */
package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannetor.maxhealth.R;

public class MyPoppupWindow extends PopupWindow {

    private Context context;
    View layout;
    private PoppupwindowOnClick poppupwindowOnClick;
    private TextView tvPlanResult,tvPlanHistory,tvSao;
    /**
     * Fixed at construction; it decides both which layout initView inflates and whether initEvent
     * wires tvSao.
     */
    private final int type;

    public PoppupwindowOnClick getPoppupwindowOnClick() {
        return poppupwindowOnClick;
    }

    public void setPoppupwindowOnClick(PoppupwindowOnClick poppupwindowOnClick) {
        this.poppupwindowOnClick = poppupwindowOnClick;
    }

    public static MyPoppupWindow getInstance(Context context, int type, PoppupwindowOnClick poppupwindowOnClick) {
        return new MyPoppupWindow(context, type, poppupwindowOnClick);
    }

    /**
     * type is assigned before initView because initView branches on it, and initEvent comes last
     * because it needs the views bound in initView.
     */
    private MyPoppupWindow(Context context, int type, PoppupwindowOnClick poppupwindowOnClick) {
        super(context);
        this.context = context;
        this.type = type;
        initView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        this.poppupwindowOnClick = poppupwindowOnClick;
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(layout);
        initEvent();
    }

    private void initView() {
        // For type 1, tvSao stays null, which is why initEvent skips it for that type.
        if (type ==1){
            layout = View.inflate(context, R.layout.item_my_popup_window, null);
            tvPlanResult = layout.findViewById(R.id.tv_plan_result);
            tvPlanHistory = layout.findViewById(R.id.tv_plan_history);
        }else {
            layout = View.inflate(context, R.layout.item_my_popup_window2, null);
            tvPlanResult = layout.findViewById(R.id.tv_plan_result);
            tvPlanHistory = layout.findViewById(R.id.tv_plan_history);
            tvSao = layout.findViewById(R.id.tv_sao);
        }
    }

    private void initEvent() {
        tvPlanResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners read the field at click time, so a callback set later through the
                // setter is used; with no callback, a tap neither calls anything nor dismisses.
                if (poppupwindowOnClick != null){
                    poppupwindowOnClick.resultOnClick();
                    dismiss();
                }
            }
        });
        tvPlanHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (poppupwindowOnClick != null){
                    poppupwindowOnClick.historyOnClick();
                    dismiss();
                }
            }
        });
        // For example, type 2 wires all three entries, while type 1 wires only result and history.
        if (type !=1 ){
            tvSao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (poppupwindowOnClick != null){
                        poppupwindowOnClick.onSao();
                        dismiss();
                    }
                }
            });
        }

    }


    public void show(View view) {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup opens directly below the anchor view, aligned with its left edge.
        showAsDropDown(view);
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = 0.5f;
        // With alpha just set to 0.5, the else branch runs and FLAG_DIM_BEHIND is added.
        if (params.alpha == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Only alpha is restored here; the FLAG_DIM_BEHIND that show added stays set on the
        // window.
        super.dismiss();
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = 1.0f;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public interface PoppupwindowOnClick {
        void resultOnClick();

        void historyOnClick();

        void onSao();
    }
}
