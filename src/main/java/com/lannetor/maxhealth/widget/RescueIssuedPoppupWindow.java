package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lannetor.maxhealth.R;

/**
 * 救援已发出：报告伤情或撤销救援（撤销成功后由调用方关闭）
 */
public class RescueIssuedPoppupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private PoppupwindowOnClick poppupwindowOnClick;

    public interface PoppupwindowOnClick {
        void onInjury();

        void onRevocationOfTheRescue();
    }

    public static RescueIssuedPoppupWindow getInstance(Context context, PoppupwindowOnClick poppupwindowOnClick) {
        return new RescueIssuedPoppupWindow(context, poppupwindowOnClick);
    }

    private RescueIssuedPoppupWindow(Context context, PoppupwindowOnClick poppupwindowOnClick) {
        super(context);
        this.context = context;
        this.poppupwindowOnClick = poppupwindowOnClick;
        View layout = View.inflate(context, R.layout.popup_rescue_issued, null);
        layout.findViewById(R.id.tv_rescue_injury).setOnClickListener(this);
        layout.findViewById(R.id.tv_rescue_revoke).setOnClickListener(this);
        layout.findViewById(R.id.iv_rescue_close).setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(layout);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rescue_injury:
                poppupwindowOnClick.onInjury();
                break;
            case R.id.tv_rescue_revoke:
                poppupwindowOnClick.onRevocationOfTheRescue();
                break;
            default:
                dismiss();
                break;
        }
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
