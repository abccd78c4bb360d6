/*
 * Fills the personal page from a user-info record: distance, time and count totals, points, a
 * seven-day step chart, a countdown for the nearest match and the unread-message badge; a null
 * record shows a login prompt and a sample chart instead. A Handler ticks once a second through
 * two states, counting down to the match start and then up from it until the end time. Several
 * menu actions send signed-out users to the login screen and otherwise open their own screen.
 * Logout, once confirmed, clears the login while keeping the saved phone number, opens login,
 * posts an event, closes the drawer and revokes the third-party authorization recorded under
 * "platform".
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.TimeUtil;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.AboutUsActivity;
import com.lannetor.maxhealth.activity.AccountBindingActivity;
import com.lannetor.maxhealth.activity.LoginActivity;
import com.lannetor.maxhealth.activity.PersonInfoActivity;
import com.lannetor.maxhealth.activity.PrivacySettingsActivity;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.MeInfoEntity;
import com.lannetor.maxhealth.utils.CommonDialog;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.widget.HistogramView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MeFragmentViewModel extends BaseViewModel {


    /**
     * The record shown on the page; getMeInfo sets it to the fetched record or to the placeholder
     * built in dataBean.
     */
    public ObservableField<MeInfoEntity.DataBean> meInfo = new ObservableField<>();
    public MeInfoEntity.DataBean dataBean = new MeInfoEntity.DataBean();
    public MeInfoEntity.DataBean.StepListBean stepListBean = new MeInfoEntity.DataBean.StepListBean();
    /**
     * Holds the seven-day steps drawn by hv; getMeInfo clears it first and, for a null record,
     * replaces it with a new list holding one empty entry.
     */
    public List<MeInfoEntity.DataBean.StepListBean> stepListBeans = new ArrayList<>();
    /**
     * "--" stands in until getMeInfo sets a value; the null branch resets distance and points to
     * it.
     */
    public ObservableField<String> totalSportsDistance = new ObservableField<>("--");
    public ObservableField<String> integral = new ObservableField<>("--");
    public ObservableField<Integer> nickNameColor = new ObservableField<>();
    public ObservableField<String> countDown = new ObservableField<>("");
    public ObservableField<String> countDownTitle = new ObservableField<>("");
    public ObservableField<String> totalTime = new ObservableField<>("--");
    public ObservableField<String> totalSportsTimes = new ObservableField<>("--");
    private HistogramView hv;
    /**
     * Start and end of the nearest match, set in getMeInfo; the handler subtracts
     * System.currentTimeMillis from them, so they are epoch milliseconds.
     */
    private long beginTime;
    private long endTime;
    private TextView tv_message_number;

    public MeFragmentViewModel(Context context) {
        super(context);

    }

    /**
     * Needs an Activity context, as it looks up the chart and badge views; a null record switches
     * to the signed-out placeholder.
     */
    public void getMeInfo(MeInfoEntity.DataBean infoEntity) {
        stepListBeans.clear();

        if (infoEntity != null) {
            meInfo.set(infoEntity);
            nickNameColor.set(CommonUtil.getColor(R.color.white));
            // The cast comes before the division, so 12345 becomes 12.345, not 12, before
            // Double2position formats it.
            totalSportsDistance.set(infoEntity.sportsTotal == null ? "--" : String.valueOf(CommonUtil.Double2position((double) infoEntity.sportsTotal.totalSportsDistance / 1000)));


            totalTime.set(infoEntity.sportsTotal == null ? "--" : String.valueOf(TimeUtil.formatMillisecondData(infoEntity.sportsTotal.totalSportsTime)));
            totalSportsTimes.set(infoEntity.sportsTotal == null ? "--" : String.valueOf(infoEntity.sportsTotal.totalSportsTimes));

            // An empty points string shows "0", while a null record shows "--".
            integral.set(TextUtils.isEmpty(infoEntity.integral) ? "0" : infoEntity.integral);
            // 最近7天 步数统计和时间
            if (infoEntity.lastSevenSteps != null) {
                stepListBeans.addAll(infoEntity.lastSevenSteps);
                // The chart view is looked up here and in nullStep, when there are data to draw.
                hv = ((Activity) context).findViewById(R.id.hv);
                // Real data are passed with false; nullStep passes true.
                hv.setDate(stepListBeans,false);
            } else {
                nullStep();
            }
            // Without a match the handler is not started, and countDown and countDownTitle keep
            // their earlier text.
            if (infoEntity.nearlyGame != null) {
                beginTime = infoEntity.nearlyGame.startTime;
                endTime = infoEntity.nearlyGame.endTime;
                // Starts the once-a-second loop at state 1; the handler moves on to state 2 by
                // itself.
                handler.sendEmptyMessage(1);
            }

            //更新消息未读
            tv_message_number = ((Activity) context).findViewById(R.id.tv_message_number);
            // The badge is only shown or hidden here; any count other than empty or "0", such as
            // "3", makes it visible.
            if (TextUtils.isEmpty(infoEntity.unreadMsgCount)||infoEntity.unreadMsgCount.equals("0")){
                tv_message_number.setVisibility(View.GONE);
            }else {
                tv_message_number.setVisibility(View.VISIBLE);
            }
        } else {
            // Signed-out placeholder: an empty head image URL, the login/register label as the
            // name and one blank step entry, with nickNameColor switched from white to the blue
            // colour.
            dataBean = new MeInfoEntity.DataBean();
            dataBean.headImgUrl = "";
            meInfo.set(dataBean);
            stepListBean = new MeInfoEntity.DataBean.StepListBean();
            stepListBeans = new ArrayList<>();

            nickNameColor.set(CommonUtil.getColor(R.color.color_0b78e3));
            dataBean.name = "登录/注册";
            stepListBeans.add(stepListBean);
            dataBean.lastSevenSteps = stepListBeans;
            totalSportsDistance.set("--");
            integral.set("--");
            meInfo.set(dataBean);
            nullStep();
        }

    }

    /**
     * Sample week, oldest day first: getPastDate(6) through getPastDate(0). Steps rise and fall:
     * 200, 400, 600, 800, 600, 400, 200. The chart draws it as sample data.
     */
    private void nullStep() {
        // This local list hides the field, so stepListBeans keeps what getMeInfo put there. Index
        // i=3 gives (3+1)*200 = 800 and i=4 gives (7-4)*200 = 600, so the peak falls on the fourth
        // day.
        List<MeInfoEntity.DataBean.StepListBean> stepListBeans = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            String pastDate = TimeUtil.getPastDate(6 - i);
            MeInfoEntity.DataBean.StepListBean step = new MeInfoEntity.DataBean.StepListBean();
            step.date = pastDate;
            if (i < 4) {
                step.step = (i + 1) * 200;
            } else {
                step.step = (7 - i) * 200;
            }
            stepListBeans.add(step);
        }
        hv = ((Activity) context).findViewById(R.id.hv);
        hv.setDate(stepListBeans, true);
    }

    /**
     * State 1 counts down to beginTime and, once it is reached, hands over to state 2 at once;
     * state 2 counts up from beginTime until endTime, then sets the finished title and stops. With
     * the start 90 s away, state 1 shows 90000 ms formatted and re-sends itself after 1000 ms.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    long untilStart = beginTime - System.currentTimeMillis();
                    if (untilStart > 0) {
                        countDown.set(TimeUtil.formatMillisecondData(untilStart));
                        handler.sendEmptyMessageDelayed(1, 1000);
                        countDownTitle.set("距离比赛开始时间还剩");
                    } else {
                        // Drops any pending state-1 message so only the state-2 loop continues.
                        handler.removeMessages(1);
                        handler.sendEmptyMessage(2);
                    }
                    break;
                case 2:
                    if (endTime - System.currentTimeMillis() > 0) {
                        // Shows time since the start, not time left; the last value stays on
                        // screen once the match ends.
                        long elapsed = System.currentTimeMillis() - beginTime;
                        countDown.set(TimeUtil.formatMillisecondData(elapsed));
                        countDownTitle.set("比赛已进行");
                        handler.sendEmptyMessageDelayed(2, 1000);
                    } else {
                        countDownTitle.set("比赛已结束");
                        handler.removeMessages(2);
                    }
                    break;
            }
        }
    };

    /**
     * 个人信息
     */
    public void onPerson() {
        // The same gate guards onPrivacySettings, onAccountBinding and onAboutUs: when
        // UserAPI.checkLogin is false, LoginActivity opens instead of the requested screen.
        if (!UserAPI.checkLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            context.startActivity(new Intent(context, PersonInfoActivity.class));
        }
    }

    /**
     * Does nothing when already signed in.
     */
    public void onGoLogin() {

        if (!UserAPI.checkLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }


    /**
     * 隐私设置
     */
    public void onPrivacySettings() {

        if (!UserAPI.checkLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            context.startActivity(new Intent(context, PrivacySettingsActivity.class));
        }
    }

    /**
     * 账号绑定
     */
    public void onAccountBinding() {

        if (!UserAPI.checkLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            context.startActivity(new Intent(context, AccountBindingActivity.class));
        }
    }
    /**
     * 关于我们
     */
    public void onAboutUs() {

        if (!UserAPI.checkLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            context.startActivity(new Intent(context, AboutUsActivity.class));
        }
    }
    /**
     * 登出账号
     */
    public void onLogout() {

        // The dialog asks to confirm logout; onSendListener performs it and onDismiss does
        // nothing.
        CommonDialog instance = CommonDialog.getInstance(context, "温馨提示", "退出后，你将不再收到" + "\n" + "来自【运动这一刻】的消息", "确认退出", "取消", 0);
        instance.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onSendListener() {
                // toLogin runs at once, before any revoke, and authorization's onComplete calls it
                // again after a successful revoke.
                toLogin();
                // 根据登录时的 platform 取消授权
                String platform = SharePreferenceUtils.getString(context, "platform");
                if (!TextUtils.isEmpty(platform)) {
                    if (platform.equals("weibo")) {
                        authorization(SHARE_MEDIA.SINA);
                    } else if (platform.equals("qq")) {
                        authorization(SHARE_MEDIA.QQ);
                    } else if (platform.equals("weixin")) {
                        authorization(SHARE_MEDIA.WEIXIN);
                    }
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 设置
     */
    public void onSet() {
        // Posts an EventBusEntity with code 1111 and does nothing else here.
        EventBus.getDefault().post(new EventBusEntity(1111));
    }


    /**
     * Revokes the social SDK's stored authorization for the given platform; errors and cancels are
     * ignored, so the logout already done stands.
     */
    private void authorization(SHARE_MEDIA share_media) {
        UMShareAPI.get(context).deleteOauth((Activity) context, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                toLogin();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Reading userPone before UserAPI.clearLogin and writing it back afterwards keeps the number
     * LoginViewModel pre-fills, whatever clearLogin removes.
     */
    private void toLogin() {
//不清除手机号
        String userPone = SharePreferenceUtils.getString(context, "userPone");

        UserAPI.clearLogin();

        SharePreferenceUtils.putString(context, "userPone", userPone);

        context.startActivity(new Intent(context, LoginActivity.class));
        EventBus.getDefault().post(new EventBusEntity(111));
        //关闭抽屉
        DrawerLayout drawerLayout = ((Activity) context).findViewById(R.id.dl);
        // The activity must contain a DrawerLayout with id dl, or this call throws
        // NullPointerException.
        drawerLayout.closeDrawers();
    }
    /**
     * 我的运动
     */
    public void onMySports() {
        // This and the next three menu actions only show a short toast.
        ToastUtils.showShort("开发中...");
    }
    /**
     * 我的比赛
     */
    public void onMyCompetition() {
        ToastUtils.showShort("开发中...");
    }
    /**
     * 我的比赛报告
     */
    public void onMyCompetitionReport() {
        ToastUtils.showShort("开发中...");
    }
    /**
     * 我的KB
     */
    public void onMyKB() {
        ToastUtils.showShort("开发中...");
    }


}
