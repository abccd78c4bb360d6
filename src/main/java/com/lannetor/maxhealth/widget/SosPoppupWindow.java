/*
 * A bottom-anchored popup lets the user pick one of two help types and one of three levels, then
 * reports the choice through a callback. The constructor inflates the layout, looks up its views
 * and attaches the click listeners. Those listeners flip five boolean flags and restyle the tapped
 * option against its siblings. Either action button passes all five flags to the listener and
 * closes the popup. show() dims the host window and dismiss() restores it, so the context given to
 * getInstance must be an Activity.
 */
package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;

/**
 * Description: sos
 */
public class SosPoppupWindow extends PopupWindow {
    public PoppupwindowOnClick getPoppupwindowOnClick() {
        return poppupwindowOnClick;
    }

    /**
     * The listener is read when a button is clicked, not when it is wired up, so replacing it
     * after construction still takes effect.
     */
    public void setPoppupwindowOnClick(PoppupwindowOnClick poppupwindowOnClick) {
        this.poppupwindowOnClick = poppupwindowOnClick;
    }

    /**
     * May be null; both action buttons check for null before calling it and still dismiss.
     */
    private PoppupwindowOnClick poppupwindowOnClick;


    /**
     * Order matters here: initView must run before setContentView because it creates layout, and
     * initEvent must come last because it uses the views that initView finds.
     */
    private SosPoppupWindow(Context context, PoppupwindowOnClick poppupwindowOnClick) {
        super(context);
        this.context = context;
        initView();
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // With focusable and outside-touchable both set, a tap outside the content or a back press
        // closes the popup through the overridden dismiss.
        this.setOutsideTouchable(true);
        this.poppupwindowOnClick = poppupwindowOnClick;
        // PopupWindow needs a non-null background for outside touches to dismiss it; an empty
        // BitmapDrawable gives it one without drawing anything.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setContentView(layout);
        initEvent();
    }

    /**
     * Each call builds a new popup with its own flags, so selections do not carry over between
     * showings.
     */
    public static SosPoppupWindow getInstance(Context context, PoppupwindowOnClick poppupwindowOnClick) {
        return new SosPoppupWindow(context, poppupwindowOnClick);
    }

    private void initView() {
        layout = View.inflate(context, R.layout.item_sos_info, null);
        ll_rescue = layout.findViewById(R.id.ll_rescue);
        ll_maintain = layout.findViewById(R.id.ll_maintain);
        tv_convention = layout.findViewById(R.id.tv_convention);
        tv_exigency = layout.findViewById(R.id.tv_exigency);
        tv_severity = layout.findViewById(R.id.tv_severity);
        tv_other_help = layout.findViewById(R.id.tv_other_help);
        tv_my_help = layout.findViewById(R.id.tv_my_help);
        iv_close = layout.findViewById(R.id.iv_close);
        iv_my_rescue = layout.findViewById(R.id.iv_my_rescue);
        iv_my_maintain = layout.findViewById(R.id.iv_my_maintain);
    }

    /**
     * Two exclusive groups: exactly one of isRescue and isMaintain is true, and exactly one of the
     * last three is true. Every listener below sets its whole group at once to keep this rule.
     */
    private boolean isRescue = true;
    private boolean isMaintain = false;
    private boolean isConvention = true;
    private boolean isExigency = false;
    private boolean isSeverity = false;

    private void initEvent() {
        ll_rescue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both icons are reloaded on every tap, so tapping the option that is already
                // selected changes nothing.
                isRescue = true;
                isMaintain = false;

                GlideUtils.loadImage(context, R.drawable.ico_rescue_check, iv_my_rescue);
                GlideUtils.loadImage(context, R.drawable.ico_maintain_normal, iv_my_maintain);
            }
        });
        ll_maintain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMaintain = true;
                isRescue = false;

                GlideUtils.loadImage(context, R.drawable.ico_maintain_check, iv_my_maintain);
                GlideUtils.loadImage(context, R.drawable.ico_rescue_normal, iv_my_rescue);
            }
        });
        tv_convention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isConvention = true;
                isExigency = false;
                isSeverity = false;

                // The selected level gets a filled background and white text, and the other two
                // are reset to the light style. The exigency and severity handlers follow the same
                // pattern, each with its own filled background.
                tv_convention.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp360));
                tv_convention.setTextColor(CommonUtil.getColor(R.color.white));
                tv_exigency.setBackground(CommonUtil.getDrawable(R.drawable.bg_1a00b8a7_cr_dp360));
                tv_exigency.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
                tv_severity.setBackground(CommonUtil.getDrawable(R.drawable.bg_1a00b8a7_cr_dp360));
                tv_severity.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
            }
        });
        tv_exigency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isConvention = false;
                isExigency = true;
                isSeverity = false;

                tv_exigency.setBackground(CommonUtil.getDrawable(R.drawable.background_face15_cr_dp360));
                tv_exigency.setTextColor(CommonUtil.getColor(R.color.white));
                tv_convention.setBackground(CommonUtil.getDrawable(R.drawable.bg_1a00b8a7_cr_dp360));
                tv_convention.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
                tv_severity.setBackground(CommonUtil.getDrawable(R.drawable.bg_1a00b8a7_cr_dp360));
                tv_severity.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
            }
        });
        tv_severity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isConvention = false;
                isExigency = false;
                isSeverity = true;

                tv_severity.setBackground(CommonUtil.getDrawable(R.drawable.background_dd2f2f_cr_side_dp360));
                tv_severity.setTextColor(CommonUtil.getColor(R.color.white));
                tv_convention.setBackground(CommonUtil.getDrawable(R.drawable.bg_1a00b8a7_cr_dp360));
                tv_convention.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
                tv_exigency.setBackground(CommonUtil.getDrawable(R.drawable.bg_1a00b8a7_cr_dp360));
                tv_exigency.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
            }

        });
        // Passes the current flags, for example the defaults true, false, true, false, false if
        // nothing was tapped, and then closes the popup.
        tv_other_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (poppupwindowOnClick != null) {
                    poppupwindowOnClick.onOtherHelp(isRescue, isMaintain, isConvention, isExigency, isSeverity);
                }
                // Runs even without a listener, so the button always closes the popup.
                dismiss();
            }
        });

        tv_my_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (poppupwindowOnClick != null) {
                    poppupwindowOnClick.onMyHelp(isRescue, isMaintain, isConvention, isExigency, isSeverity);
                }
                dismiss();
            }
        });

        // Closes the popup without calling the listener, so no selection is reported.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The context must be an Activity. The popup is anchored to the window's content view at the
     * bottom with zero offsets, so it spans the full width along the lower edge.
     */
    public void show() {
        //Set the pop-up window in SOFT_INPUT_ADJUST_RESIZE mode
        SosPoppupWindow.this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The animation style is set before showAtLocation because PopupWindow applies it when the
        // window is shown.
        SosPoppupWindow.this.setAnimationStyle(R.style.AnimationBottomFade);
        SosPoppupWindow.this.showAtLocation((View) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        //Dim the activity window behind the pop-up
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // An alpha of 0.5 dims the whole activity window to half opacity while the popup is
        // visible; dismiss puts it back to 1.
        lp.alpha = 0.5f;
        if (lp.alpha == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * close
     */
    @Override
    public void dismiss() {
        // Every close path ends here, whether from a button, the close icon, an outside touch or a
        // back press, so the host window is always restored.
        super.dismiss();
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Held for inflating the layout, loading images and casting to Activity in show and dismiss.
     */
    private Context context;
    /**
     * The inflated root view, set in initView and used as the popup's content view.
     */
    View layout;
    private LinearLayout ll_rescue;
    private LinearLayout ll_maintain;
    private TextView tv_convention;
    private TextView tv_exigency;
    private TextView tv_severity;
    private TextView tv_other_help;
    private TextView tv_my_help;
    private ImageView iv_close;
    private ImageView iv_my_rescue;
    private ImageView iv_my_maintain;

    /**
     * Both methods receive the same five flags in the same order; the first two form one exclusive
     * group and the last three form the other.
     */
    public interface PoppupwindowOnClick {
        void onOtherHelp(boolean isRescue, boolean isMaintain, boolean isConvention, boolean isExigency, boolean isSeverity);

        void onMyHelp(boolean isRescue, boolean isMaintain, boolean isConvention, boolean isExigency, boolean isSeverity);

    }

}
