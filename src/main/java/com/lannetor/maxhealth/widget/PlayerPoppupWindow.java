/*
 * Presents a bottom sheet of player actions: call, navigation, view details, view track and report
 * an injury, plus a close icon. initView binds the views of the player layout. initEvent then
 * routes each action tap to the matching PoppupwindowOnClick method and dismisses the sheet, while
 * the close icon only dismisses. show places the sheet at the bottom of the host Activity's
 * content view with a fade animation and dims the window; dismiss restores full opacity.
 */
package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ldh.mycommon.ui.widget.imageview.CircularImage;
import com.lannetor.maxhealth.R;

public class PlayerPoppupWindow extends PopupWindow {

    private Context context;
    View layout;
    private PoppupwindowOnClick poppupwindowOnClick;
    private TextView tv_call, tv_navigation, tv_check_details, tv_check_track, tv_Report_the_injury, tv_player_name, tv_player_sex, tv_player_number, tv_communication_time;
    private CircularImage iv_player_photo;
    private LinearLayout ll_man;
    private ImageView iv_cir,iv_man,iv_shutdown;

    public PoppupwindowOnClick getPoppupwindowOnClick() {
        return poppupwindowOnClick;
    }

    public void setPoppupwindowOnClick(PoppupwindowOnClick poppupwindowOnClick) {
        this.poppupwindowOnClick = poppupwindowOnClick;
    }

    public static PlayerPoppupWindow getInstance(Context context, PoppupwindowOnClick poppupwindowOnClick) {
        return new PlayerPoppupWindow(context, poppupwindowOnClick);
    }

    /**
     * initView must run before setContentView, since it inflates layout, and initEvent comes last
     * because it attaches listeners to the views bound in initView.
     */
    private PlayerPoppupWindow(Context context, PoppupwindowOnClick poppupwindowOnClick) {
        super(context);
        this.context = context;
        initView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        this.poppupwindowOnClick = poppupwindowOnClick;
        // An empty background drawable is needed for the outside-touchable setting to take effect,
        // so a tap outside the sheet closes it.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(layout);
        initEvent();
    }

    private void initView() {
        layout = View.inflate(context, R.layout.bottom_sheet_item_player_info, null);
        ll_man = layout.findViewById(R.id.ll_man);
        iv_player_photo = layout.findViewById(R.id.iv_player_photo);
        iv_cir = layout.findViewById(R.id.iv_cir);
        iv_man = layout.findViewById(R.id.iv_man);
        iv_shutdown = layout.findViewById(R.id.iv_shutdown);
        tv_player_name = layout.findViewById(R.id.tv_player_name);
        tv_player_sex = layout.findViewById(R.id.tv_player_sex);
        tv_player_number = layout.findViewById(R.id.tv_player_number);
        tv_communication_time = layout.findViewById(R.id.tv_communication_time);
        tv_call = layout.findViewById(R.id.tv_call);
        tv_navigation = layout.findViewById(R.id.tv_navigation);
        tv_check_details = layout.findViewById(R.id.tv_check_details);
        tv_check_track = layout.findViewById(R.id.tv_check_track);
        tv_Report_the_injury = layout.findViewById(R.id.tv_Report_the_injury);
    }

    private void initEvent() {
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action taps need a callback: with none set, the tap is ignored and the sheet
                // stays open. The field is read at click time, so a callback given later through
                // the setter also works.
                if (poppupwindowOnClick != null) {
                    poppupwindowOnClick.onCall();
                    dismiss();
                }
            }
        });
        tv_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (poppupwindowOnClick != null) {
                    poppupwindowOnClick.onNavigation();
                    dismiss();
                }
            }
        });
        tv_check_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (poppupwindowOnClick != null) {
                    poppupwindowOnClick.onCheckDetails();
                    dismiss();
                }
            }
        });
        tv_check_track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (poppupwindowOnClick != null) {
                    poppupwindowOnClick.onCheckTrack();
                    dismiss();
                }
            }
        });
        tv_Report_the_injury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (poppupwindowOnClick != null) {
                    poppupwindowOnClick.onReportTheInjury();
                    dismiss();
                }
            }
        });

        // The close icon dismisses even when no callback is set.
        iv_shutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Requires context to be an Activity, because both the anchor view and the dimming come from
     * the Activity window.
     */
    public void show() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The animation style is set before showAtLocation so that it applies to this showing.
        setAnimationStyle(R.style.AnimationBottomFade);
        showAtLocation((View) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, 0);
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
        // Only alpha is restored; the dim flag added by show stays on the window.
        super.dismiss();
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = 1.0f;
        ((Activity) context).getWindow().setAttributes(params);
    }

    /**
     * One method for each action view; each is called just before the sheet dismisses itself.
     */
    public interface PoppupwindowOnClick {
        void onCall();

        void onNavigation();

        void onCheckDetails();

        void onCheckTrack();

        void onReportTheInjury();
    }
}
