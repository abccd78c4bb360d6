/*
 * Shows a right-side filter panel that toggles four map layers (player, work person, server
 * position, construction unit) and picks standard or moon map style. Each toggle is a boolean and
 * the style is a string; all five are read from SharePreferenceUtils when the panel is built and
 * written back on each click, so a new instance reopens as last left. initView inflates the
 * layout, loads the stored state and styles the views. initEvent then wires clicks that flip the
 * state, restyle the views and report to a PoppupwindowOnClick. show dims the host Activity's
 * window and dismiss restores it.
 */
package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;

public class FiltratePoppupWindow extends PopupWindow {

    private View layout;
    private Context context;
    private LinearLayout ll_server_postion, ll_map_player, ll_map_person, ll_construction_unit;
    private TextView tv_server_postion, tv_map_player, tv_map_person, tv_construction_unit,tv_map_moon,tv_map_standard;
    private ImageView iv_server_postion, iv_map_player, iv_map_person, iv_construction_unit;
    private RelativeLayout rl_map_standard,rl_map_moon;

    /**
     * For each toggle flag, false draws the highlighted style (colored icon, bg_ff00b8a7_cr_dp9,
     * color_FF00B8A7 text) and true draws the grey "normal" style (bg_ffe5e5e5_cr_dp9,
     * color_999999 text).
     */
    private boolean isPlayer = false;
    private boolean isPerson = false;
    private boolean isposition = false;
    //施工单位
    private boolean isUnit = false;
    //是否标准地图
    private String isMapStandard="";

    /**
     * Optional listener; each click handler checks it for null before calling, so the panel still
     * updates and persists without one.
     */
    private PoppupwindowOnClick poppupwindowOnClick;

    public PoppupwindowOnClick getPoppupwindowOnClick() {
        return poppupwindowOnClick;
    }

    public void setPoppupwindowOnClick(PoppupwindowOnClick poppupwindowOnClick) {
        this.poppupwindowOnClick = poppupwindowOnClick;
    }

    public interface PoppupwindowOnClick {
        /**
         * Called after any one of the four toggles flips, always with all four current flags, so
         * the receiver can rebuild its full filter from one call.
         */
        void onChcek(boolean isPlayer,boolean isPerson,boolean isposition,boolean isUnit);
        void onMapStandard();
        void onMapMoon();
    }


    /**
     * The only way to build the panel, since the constructor is private; each call creates a fresh
     * instance that rereads the stored state.
     */
    public static FiltratePoppupWindow getInstance(Context context,PoppupwindowOnClick poppupwindowOnClick) {

        return new FiltratePoppupWindow(context,poppupwindowOnClick);
    }

    /**
     * The context must be an Activity: it is cast to Activity here for the display height and
     * again in show and dismiss, and any other Context throws ClassCastException.
     */
    private FiltratePoppupWindow(Context context,PoppupwindowOnClick poppupwindowOnClick) {
        super(context);
        this.context = context;
        initView();
        // 设置PopupWindow的宽高
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full display height with wrap-content width makes the panel a vertical strip the height
        // of the screen.
        this.setHeight(((Activity)context).getWindowManager().getDefaultDisplay().getHeight());
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置popupwindow外部可点击
        this.setOutsideTouchable(true);
        //初始化点击回调
        this.poppupwindowOnClick=poppupwindowOnClick;
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow的View
        this.setContentView(layout);

        // Must run after initView, because the listeners attach to views that initView looks up
        // from the inflated layout.
        initEvent();
    }

    private void initView() {
        // Inflated with no parent; the PopupWindow becomes its container through setContentView in
        // the constructor.
        layout = View.inflate(context, R.layout.item_filtrate_info, null);
        ll_server_postion = layout.findViewById(R.id.ll_server_postion);
        ll_map_player = layout.findViewById(R.id.ll_map_player);
        ll_map_person = layout.findViewById(R.id.ll_map_person);
        ll_construction_unit = layout.findViewById(R.id.ll_construction_unit);
        tv_server_postion = layout.findViewById(R.id.tv_server_postion);
        tv_map_player = layout.findViewById(R.id.tv_map_player);
        tv_map_person = layout.findViewById(R.id.tv_map_person);
        tv_construction_unit = layout.findViewById(R.id.tv_construction_unit);
        iv_server_postion = layout.findViewById(R.id.iv_server_postion);
        iv_map_player =layout.findViewById( R.id.iv_map_player);
        iv_map_person = layout.findViewById(R.id.iv_map_person);
        iv_construction_unit = layout.findViewById(R.id.iv_construction_unit);
        rl_map_standard = layout.findViewById(R.id.rl_map_standard);
        rl_map_moon = layout.findViewById(R.id.rl_map_moon);
        tv_map_standard = layout.findViewById(R.id.tv_map_standard);
        tv_map_moon = layout.findViewById(R.id.tv_map_moon);


        //获取本地存储数据
        isMapStandard = SharePreferenceUtils.getString(context, "isMapStandard");
        // Reloading the four flags here gives initial styling that matches the click handlers
        // below, so the panel opens showing the last saved choices.
        isPlayer = SharePreferenceUtils.getBoolean(context, "isPlayer");
        isPerson = SharePreferenceUtils.getBoolean(context, "isPerson");
        isposition = SharePreferenceUtils.getBoolean(context, "isposition");
        isUnit = SharePreferenceUtils.getBoolean(context, "isUnit");

        // An empty string means standard map. Any non-empty stored value selects moon, not only
        // the "1" that the moon click writes.
        if (TextUtils.isEmpty(isMapStandard)) {
            tv_map_moon.setVisibility(View.GONE);
            tv_map_standard.setVisibility(View.VISIBLE);
            rl_map_moon.setBackground(null);
            rl_map_standard.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_stroke_dp1));
        } else {
            tv_map_moon.setVisibility(View.VISIBLE);
            tv_map_standard.setVisibility(View.GONE);
            rl_map_moon.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_stroke_dp1));
            rl_map_standard.setBackground(null);
        }
        //如果在本地缓存中不存在，默认开启
        if (!isPlayer) {
            // The same two-branch styling is repeated for each toggle here and again in each click
            // handler, so a change to one style has to be made in both places.
            GlideUtils.loadImage(context,R.drawable.ico_map_player,iv_map_player);
            iv_map_player.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp9));
            tv_map_player.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
        } else {
            GlideUtils.loadImage(context,R.drawable.ico_map_player_normal,iv_map_player);
            iv_map_player.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffe5e5e5_cr_dp9));
            tv_map_player.setTextColor(CommonUtil.getColor(R.color.color_999999));
        }
        if (!isPerson) {
            GlideUtils.loadImage(context,R.drawable.ico_map_work_person,iv_map_person);
            iv_map_person.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp9));
            tv_map_person.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
        } else {
            GlideUtils.loadImage(context,R.drawable.ico_map_work_person_normal,iv_map_person);
            iv_map_person.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffe5e5e5_cr_dp9));
            tv_map_person.setTextColor(CommonUtil.getColor(R.color.color_999999));
        }
        if (!isposition) {
            GlideUtils.loadImage(context,R.drawable.ico_server_postion,iv_server_postion);
            iv_server_postion.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp9));
            tv_server_postion.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
        } else {
            GlideUtils.loadImage(context,R.drawable.ico_server_postion_normal,iv_server_postion);
            iv_server_postion.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffe5e5e5_cr_dp9));
            tv_server_postion.setTextColor(CommonUtil.getColor(R.color.color_999999));
        }
        if (!isUnit) {
            GlideUtils.loadImage(context,R.drawable.ico_map_construction_unit,iv_construction_unit);
            iv_construction_unit.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp9));
            tv_construction_unit.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
        } else {
            GlideUtils.loadImage(context,R.drawable.ico_mao_construction_unit_normal,iv_construction_unit);
            iv_construction_unit.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffe5e5e5_cr_dp9));
            tv_construction_unit.setTextColor(CommonUtil.getColor(R.color.color_999999));
        }
    }

    private void initEvent() {
        //点击标准地图
        rl_map_standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing back the empty string keeps the stored value on the TextUtils.isEmpty
                // branch that selects standard when the panel next opens.
                isMapStandard = "";
                tv_map_moon.setVisibility(View.GONE);
                tv_map_standard.setVisibility(View.VISIBLE);
                rl_map_moon.setBackground(null);
                rl_map_standard.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_stroke_dp1));
                SharePreferenceUtils.putString(context, "isMapStandard", isMapStandard);
                if (poppupwindowOnClick != null) {
                    poppupwindowOnClick.onMapStandard();
                }
            }
        });
        rl_map_moon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Non-empty marker for moon style; it is stored and later tested only for
                // emptiness.
                isMapStandard = "1";
                tv_map_moon.setVisibility(View.VISIBLE);
                tv_map_standard.setVisibility(View.GONE);
                rl_map_moon.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_stroke_dp1));
                rl_map_standard.setBackground(null);
                SharePreferenceUtils.putString(context, "isMapStandard", isMapStandard);
                if (poppupwindowOnClick != null) {
                    poppupwindowOnClick.onMapMoon();
                }
            }
        });

        ll_map_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flip first, then style from the new value. For example, a stored false shows
                // highlighted; one click makes it true and grey, and onChcek receives
                // isPlayer=true.
                isPlayer = !isPlayer;

                if (!isPlayer) {
                    GlideUtils.loadImage(context,R.drawable.ico_map_player,iv_map_player);
                    iv_map_player.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp9));
                    tv_map_player.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
                } else {
                    GlideUtils.loadImage(context,R.drawable.ico_map_player_normal,iv_map_player);
                    iv_map_player.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffe5e5e5_cr_dp9));
                    tv_map_player.setTextColor(CommonUtil.getColor(R.color.color_999999));
                }
                // The listener runs before the new value is persisted, so during the callback the
                // stored preference still holds the previous state.
                if (poppupwindowOnClick!=null){
                    poppupwindowOnClick.onChcek(isPlayer,isPerson,isposition,isUnit);
                }
                // Persisted so the next getInstance call starts with this state.
                SharePreferenceUtils.putBoolean(context, "isPlayer", isPlayer);
            }
        });
        // Same flip, restyle, notify and persist order as the player toggle, for the work-person
        // layer.
        ll_map_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPerson = !isPerson;

                if (!isPerson) {
                    GlideUtils.loadImage(context,R.drawable.ico_map_work_person,iv_map_person);
                    iv_map_person.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp9));
                    tv_map_person.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
                } else {
                    GlideUtils.loadImage(context,R.drawable.ico_map_work_person_normal,iv_map_person);
                    iv_map_person.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffe5e5e5_cr_dp9));
                    tv_map_person.setTextColor(CommonUtil.getColor(R.color.color_999999));
                }
                if (poppupwindowOnClick!=null){
                    poppupwindowOnClick.onChcek(isPlayer,isPerson,isposition,isUnit);
                }
                SharePreferenceUtils.putBoolean(context, "isPerson", isPerson);
            }
        });
        // Same pattern for the server-position layer.
        ll_server_postion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isposition = !isposition;

                if (!isposition) {
                    GlideUtils.loadImage(context,R.drawable.ico_server_postion,iv_server_postion);
                    iv_server_postion.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp9));
                    tv_server_postion.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
                } else {
                    GlideUtils.loadImage(context,R.drawable.ico_server_postion_normal,iv_server_postion);
                    iv_server_postion.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffe5e5e5_cr_dp9));
                    tv_server_postion.setTextColor(CommonUtil.getColor(R.color.color_999999));
                }
                if (poppupwindowOnClick!=null){
                    poppupwindowOnClick.onChcek(isPlayer,isPerson,isposition,isUnit);
                }
                SharePreferenceUtils.putBoolean(context, "isposition", isposition);
            }
        });
        // Same pattern for the construction-unit layer; its grey icon resource name is used as it
        // stands.
        ll_construction_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isUnit = !isUnit;

                if (!isUnit) {
                    GlideUtils.loadImage(context,R.drawable.ico_map_construction_unit,iv_construction_unit);
                    iv_construction_unit.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp9));
                    tv_construction_unit.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
                } else {

                    GlideUtils.loadImage(context,R.drawable.ico_mao_construction_unit_normal,iv_construction_unit);
                    iv_construction_unit.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffe5e5e5_cr_dp9));
                    tv_construction_unit.setTextColor(CommonUtil.getColor(R.color.color_999999));
                }
                if (poppupwindowOnClick!=null){
                    poppupwindowOnClick.onChcek(isPlayer,isPerson,isposition,isUnit);
                }
                SharePreferenceUtils.putBoolean(context, "isUnit", isUnit);
            }
        });

    }

    public void show(View view) {
        //设置键盘弹出时调整窗口大小
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置动画效果
        this.setAnimationStyle(R.style.AnimationRightFade);
        // The panel is anchored to the Activity's content view, not to the view passed in, and is
        // placed against the right edge with no offset.
        View rootview = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        //在右侧显示
        this.showAtLocation(rootview, Gravity.RIGHT, 0, 0);
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // Alpha has just been set to 0.5, so the check below always takes the branch that adds
        // FLAG_DIM_BEHIND to the host window.
        lp.alpha = 0.5f;
        if (lp.alpha == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // The popup closes first, then the host window's alpha goes back to 1 and the dim flag is
        // cleared, undoing what show applied. Outside touches also dismiss through this override.
        super.dismiss();
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(lp);
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
