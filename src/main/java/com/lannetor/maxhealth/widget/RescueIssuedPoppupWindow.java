/*
 * Bottom sheet with three buttons. The injury and revoke buttons call the matching listener method
 * and leave the window open, while the close button dismisses it. The listener is fixed at
 * construction and must not be null, because onClick calls it without a check.
 */
package com.lannetor.maxhealth.widget;

import android.content.Context;
import android.view.View;

import com.lannetor.maxhealth.R;

/**
 * 救援已发出：报告伤情或撤销救援（撤销成功后由调用方关闭）
 */
public class RescueIssuedPoppupWindow extends BottomPoppupWindow implements View.OnClickListener {

    private PoppupwindowOnClick poppupwindowOnClick;

    public interface PoppupwindowOnClick {
        void onInjury();

        void onRevocationOfTheRescue();
    }

    public static RescueIssuedPoppupWindow getInstance(Context context, PoppupwindowOnClick poppupwindowOnClick) {
        return new RescueIssuedPoppupWindow(context, poppupwindowOnClick);
    }

    private RescueIssuedPoppupWindow(Context context, PoppupwindowOnClick poppupwindowOnClick) {
        super(context, R.layout.popup_rescue_issued);
        this.poppupwindowOnClick = poppupwindowOnClick;
        View layout = getContentView();
        layout.findViewById(R.id.tv_rescue_injury).setOnClickListener(this);
        layout.findViewById(R.id.tv_rescue_revoke).setOnClickListener(this);
        layout.findViewById(R.id.iv_rescue_close).setOnClickListener(this);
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
            // Any other clicked view, here only the close icon, dismisses the window.
            default:
                dismiss();
                break;
        }
    }
}
