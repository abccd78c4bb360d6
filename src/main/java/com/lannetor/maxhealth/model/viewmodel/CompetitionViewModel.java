/*
 * Drives a match welcome screen. It reads the match info and game id from the launching Activity's
 * Intent and fills observable text fields for data binding. It also keeps a once-per-second clock
 * running on a Handler. loadData, called from the constructor, sets role-dependent labels, parses
 * the start and end times and posts the first handler message. Message 1 counts down to the start
 * and then hands over to message 2, which counts up from the start until the end; onDestroy must
 * be called when the screen goes away so pending ticks stop.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;

import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.utils.TimeUtil;
import com.lannetor.maxhealth.activity.CompetitionMapActivity;
import com.lannetor.maxhealth.model.entity.BufferDataEntity;

public class CompetitionViewModel extends BaseViewModel {

    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> matchName = new ObservableField<>("");
    public ObservableField<String> matchTime = new ObservableField<>("");
    public ObservableField<String> identtity = new ObservableField<>("");
    public ObservableField<String> countDown = new ObservableField<>("");

    /**
     * Phase marker read by the layout: 2 while waiting for the start, 1 while the match runs, 0
     * once it has ended. It is always set together with countDown and countDownTitle.
     */
    public ObservableField<Integer> countDownFlag = new ObservableField<>(0);
    /**
     * 0 for a competitor (identity 选手); 1 for any other identity, which is shown as a volunteer.
     */
    public ObservableField<Integer> myRole = new ObservableField<>(0);
    public ObservableField<String> countDownTitle = new ObservableField<>("");
    public ObservableField<String> group = new ObservableField<>("");
    public ObservableField<String> group2 = new ObservableField<>("");
    public ObservableField<BufferDataEntity.ObjBean> dataBean = new ObservableField<>();
    public ObservableField<String> roleName = new ObservableField<>("");
    private AnimationDrawable animaition;

    private Handler handler;
    /**
     * Start and end of the match in epoch milliseconds, parsed in loadData; the handler compares
     * them with System.currentTimeMillis on every tick.
     */
    private long beginTime;
    private long endTime;
    private long gameId;

    public CompetitionViewModel(Context context) {
        super(context);

        // Each message posts itself again after 1000 ms while its phase lasts, which forms the
        // one-second tick. The no-argument Handler binds to the thread that builds the view model.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    // 比赛开始倒计时
                    case 1:
                        // Example: with a start of 10:00:00 and a current time of 09:58:30 this
                        // gives 90,000 ms left, which TimeUtil formats for display.
                        long untilStart = beginTime - System.currentTimeMillis();
                        if (untilStart > 0) {
                            countDown.set(TimeUtil.formatMillisecondData(untilStart));
                            handler.sendEmptyMessageDelayed(1, 1000);
                            countDownFlag.set(2);
                            countDownTitle.set("距离比赛\n开始时间还剩");
                        } else {
                            // Once the start is reached, the countdown chain is dropped and
                            // message 2 is sent at once, so the display switches to elapsed time
                            // without a one-second gap.
                            handler.removeMessages(1);
                            handler.sendEmptyMessage(2);
                        }

                        break;
                    // 正计时
                    case 2:
                        long untilEnd = endTime - System.currentTimeMillis();
                        if (untilEnd > 0) {
                            // Shows the time elapsed since the start, not the time remaining: at
                            // 10:05:00 with a 10:00:00 start, this is 300,000 ms.
                            long data = System.currentTimeMillis() - beginTime;
                            countDown.set(TimeUtil.formatMillisecondData(data));
                            countDownFlag.set(1);
                            countDownTitle.set("比赛进行中");

                            handler.sendEmptyMessageDelayed(2, 1000);
                        } else {
                            // No new message 2 is posted here, so the clock stops on the ended
                            // text.
                            countDown.set("比赛已结束");
                            countDownFlag.set(0);
                            countDownTitle.set("比赛已结束");
                            handler.removeMessages(2);
                        }
                        break;
                }
            }
        };
        // Defaults to 0 when the Intent has no gameId; the value is only passed on to the map
        // screen in onInto.
        gameId = ((Activity) context).getIntent().getLongExtra("gameId", 0);

        loadData();
    }

    private void loadData() {

        // Without MATCH_INFO nothing is set and no clock starts, so every field keeps its empty
        // default.
        BufferDataEntity.ObjBean objBean = ((Activity) context).getIntent().getParcelableExtra("MATCH_INFO");

        if (objBean != null) {
            userName.set(String.format("%s，您好", objBean.userName));
            matchName.set(String.format("欢迎来到\n%s", objBean.name));
            matchTime.set(String.format("%s\n%s", objBean.startTime, objBean.endTime));
            dataBean.set(objBean);

            // Any identity other than 选手 takes the volunteer branch, which relabels the two group
            // rows and maps the numeric role to a position name.
            if (objBean.identity.equals("选手")) {
                identtity.set("选手");
                myRole.set(0);
                group.set("分组：");
                group2.set("号码牌：");
            } else {
                identtity.set("志愿者");
                group.set("职位：");
                group2.set("设备编号：");
                myRole.set(1);
                switch (objBean.role) {
                    //1:救援车 2:导航车 3:收容车 4:开道摩托 5:普通志愿者 6:摄影师
                    case 1:
                        roleName.set("救援车");
                        break;
                    case 2:
                        roleName.set("导航车");
                        break;
                    case 3:
                        roleName.set("收容车");
                        break;
                    case 4:
                        roleName.set("开道摩托");
                        break;
                    case 5:
                        roleName.set("普通志愿者");
                        break;
                    case 6:
                        roleName.set("摄影师");
                        break;
                    // Unknown role numbers get the same name as role 5.
                    default:
                        roleName.set("普通志愿者");
                }

            }

            // The clock below needs both times parsed first.
            beginTime = TimeUtil.getDateTimeToLong(objBean.startTime);
            endTime = TimeUtil.getDateTimeToLong(objBean.endTime);


            // Picks the starting phase from the current time; the handler carries the clock
            // forward from that phase.
            long Mills = System.currentTimeMillis();//当前时间毫秒数
            if (Mills < beginTime) {
                handler.sendEmptyMessage(1);
                countDownFlag.set(2);
            } else if (Mills < endTime) {
                handler.sendEmptyMessage(2);
                countDownFlag.set(1);
            } else if (Mills > endTime) {
                // Past the end no message is posted, so the ended state is set directly here.
                countDown.set("比赛已结束");
                countDownFlag.set(0);
            }

        }


    }

    public void onInto() {
        Intent intent = new Intent(context, CompetitionMapActivity.class);
        intent.putExtra("MATCH_INFO", dataBean.get());
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    public void onFinish() {
        ((Activity) context).finish();
    }

    // 界面销毁时停止计时
    public void onDestroy() {
        // Passing null removes every pending message and callback, which breaks the self-reposting
        // tick chain.
        handler.removeCallbacksAndMessages(null);
    }
}
