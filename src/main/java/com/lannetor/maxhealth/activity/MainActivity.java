/*
 * Hosts the three bottom tabs and the side drawer, and on start-up sets up push alias and tags,
 * permission requests, a prompt to upload unsent sport records, and step counting. When the device
 * has a step sensor, stored daily step rows are uploaded on a background thread and the step
 * service is bound. Its connection starts a timer that polls the service every 3 seconds, and each
 * reply comes back through handleMessage, which saves today's count under "mySteps". Logging out
 * clears the stored login but keeps the saved phone number, and can also revoke a third-party
 * grant. onDestroy undoes the local receiver, the binding and the timer that initData and the
 * service connection set up.
 */
package com.lannetor.maxhealth.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.ui.activity.TabFragmentActivity;
import com.ldh.mycommon.utils.AppUtils;
import com.ldh.mycommon.utils.DeviceUtils;
import com.ldh.mycommon.utils.LogUtil;
import com.ldh.mycommon.utils.PermissionUtils;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.TimeUtil;
import com.ldh.mycommon.utils.ToastUtils;
import com.ldh.mycommon.utils.helper.DialogHelper;
import com.lannetor.maxhealth.Constant;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.db.StepDataDao;
import com.lannetor.maxhealth.fragment.CompetitionFragment;
import com.lannetor.maxhealth.fragment.MeFragment;
import com.lannetor.maxhealth.fragment.SportsFragment;
import com.lannetor.maxhealth.jpush.ExampleUtil;
import com.lannetor.maxhealth.model.api.SportAPI;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.SaveHeartbeatEntity;
import com.lannetor.maxhealth.model.entity.StepEntity;
import com.lannetor.maxhealth.model.entity.StopSportsEntity;
import com.lannetor.maxhealth.model.entity.SvaeStepEntity;
import com.lannetor.maxhealth.mymaputils.StepCountCheckUtil;
import com.lannetor.maxhealth.mymaputils.StepService;
import com.lannetor.maxhealth.utils.CommonDialog;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.MobileInfoUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends TabFragmentActivity implements Handler.Callback {
    private static final String TAG = "MainActivity";
    /**
     * Set true in onResume and false in onPause, so other code can read whether this screen is in
     * front; being static, it holds whatever the last instance set.
     */
    public static boolean isForeground = false;
    private PackageInfo pi = null;
    private String downUrl;
    private int versionCode;
    private String descr;
    private PackageManager pm;
    /**
     * Gives at most two decimals and drops trailing zeros, e.g. 7.40 formats as "7.4".
     */
    private DecimalFormat df = new DecimalFormat("#.##"); // 保留两位小数
    private MessageReceiver mMessageReceiver;
    /**
     * Action of the local broadcasts MessageReceiver listens for; the KEY_ constants below are the
     * extra names it reads.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.lannetor.maxhealth.activity.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Request code that requestSettingCanDrawOverlays passes to startActivityForResult.
     */
    private static final int REQUEST_DIALOG_PERMISSION = 2222;
    /**
     * Date of the day initData ran; handleMessage saves step replies only while this still equals
     * today.
     */
    private String curSelDate;
    private StepDataDao stepDataDao;
    /**
     * This list, stepListBeans, svaeStepEntity and stepListBean are only filled inside
     * getRecordList's worker thread, under the stepListBeans lock.
     */
    private List<StepEntity> stepEntityList = new ArrayList<>();
    private SvaeStepEntity svaeStepEntity;
    private List<SvaeStepEntity.StepListBean> stepListBeans = new ArrayList<>();
    private SvaeStepEntity.StepListBean stepListBean;
    /**
     * Holds the result of bindService, so onDestroy unbinds only a binding that was made.
     */
    private boolean isBind = false;
    /**
     * Activities are built on the main thread, so this Handler uses the main looper and service
     * replies sent to this Messenger reach handleMessage there.
     */
    private Messenger mGetReplyMessenger = new Messenger(new Handler(this));
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Rebuilt from the service binder on each timer tick.
     */
    private Messenger messenger;
    /**
     * Passed to bindService in setupService and to unbindService in onDestroy.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override

        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, final IBinder service) {
            // Each connection schedules a task that sends a what=0 request right away and then
            // every 3000 ms. The Timer runs it on its own thread, and the Messenger is rebuilt on
            // every tick. The timer of an earlier connection is cancelled first, and onDestroy
            // cancels the last one.
            if (timer != null) {
                timer.cancel();
            }
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        messenger = new Messenger(service);
                        Message msg = Message.obtain(null, Constant.MSG_FROM_CLIENT);
                        msg.replyTo = mGetReplyMessenger;//这句话是必须的，否则信使不知道往哪里发送Message
                        // A RemoteException here is only printed, and the next tick 3000 ms later
                        // tries again.
                        messenger.send(msg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            };
            timer = new Timer();
            timer.schedule(timerTask, 0, 3000);
        }
    };

    @Override
    public void initData() {
        super.initData();
        setBottomMenuAndIntent();
        initPush();
        // Registered here and unregistered in onDestroy.
        registerMessageReceiver(); // used for receive msg
        onPermission();//申请权限
        saveSportsDialog();//弹框提示是否需要上传未保存的运动轨迹
        // Set before isSupport starts the service whose replies handleMessage compares against
        // this date.
        curSelDate = TimeUtil.getCurrentDate();
        isSupport();

        initView();
    }

    /**
     * Wires the four drawer entries; personal info and account binding only show a toast.
     */
    private void initView() {
        //********************设置
        getTvPersonIfo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerson();
            }
        });
        getTvAccountBinding().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAccountBinding();
            }
        });
        getTvAboutUs().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAboutUs();
            }
        });
        getTvOnLogout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogout();
            }
        });
    }

    private void onPerson() {
        ToastUtils.showShort("开发中...");
    }

    private void onAccountBinding() {
        ToastUtils.showShort("开发中...");
    }

    /**
     * 关于我们
     */
    public void onAboutUs() {
        // Without a stored login the login screen opens instead of About Us.
        if (!UserAPI.checkLogin())
            startActivity(new Intent(this, LoginActivity.class));
        else
            startActivity(new Intent(this, AboutUsActivity.class));
    }

    private void onOpenDL() {
        // Reached through event code 1111 in onMessageEvent; the left drawer opens only for a
        // logged-in user.
        if (!UserAPI.checkLogin())
            startActivity(new Intent(this, LoginActivity.class));
        else
            getDrawerLayout().openDrawer(Gravity.LEFT);
    }

    /**
     * 退出登录
     */
    public void onLogout() {
        // Confirming clears the local login first. If the stored platform is "weibo", "qq" or
        // "weixin", the third-party grant is also revoked; toLogin runs again when that finishes
        // only if a login is still kept.
        CommonDialog.getInstance(this, "温馨提示", "退出后，你将不再收到\n来自【运动这一刻】的消息", "确认退出", "取消", Gravity.NO_GRAVITY).setOnClickListener(new CommonDialog.OnClickListener() {
            /**
             * 确认退出
             */
            @Override
            public void onSendListener() {
                toLogin();
                String platform = SharePreferenceUtils.getString(MainActivity.this, "platform");
                // An empty or unrecognised platform value means the logout stays local, with no
                // grant revoked.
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

            /**
             * 取消
             */
            @Override
            public void onDismiss() {
            }
        });
    }

    //清除第三方登录授权并退出登录
    private void authorization(SHARE_MEDIA share_media) {
        // deleteOauth reports back asynchronously; only onComplete acts, so an error or cancel
        // leaves the local logout from toLogin as it is.
        UMShareAPI.get(this).deleteOauth(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (UserAPI.checkLogin()) {
                    toLogin();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * "userPone" is read before UserAPI.clearLogin and written back after it, so the phone number
     * stays stored whatever clearLogin removes.
     */
    private void toLogin() {
        String userPone = SharePreferenceUtils.getString(MainActivity.this, "userPone");
        UserAPI.clearLogin();
        SharePreferenceUtils.putString(MainActivity.this, "userPone", userPone);
        startActivity(new Intent(this, LoginActivity.class));
        // Posts code 111 on the default EventBus, then closes any open drawer.
        EventBus.getDefault().post(new EventBusEntity(111));
        getDrawerLayout().closeDrawers();
    }

    /**
     * 设置底部导航栏
     */
    private void setBottomMenuAndIntent() {
        // Ids, icons and fragment classes are given in matching order: "1" with SportsFragment,
        // "2" with CompetitionFragment, "3" with MeFragment; onActivityResult and getRecordList
        // rely on "1" and "3".
        setBottomMenuAndIntent(new String[]{"1", "2", "3"}, new int[]{R.drawable.bottom_sport_selector, R.drawable.bottom_saichang_selector, R.drawable.bottom_user_selector},
                getResources().getStringArray(R.array.tabs), getIntentArr(), R.color.bottom_tab_text_color, 0);
        setTabBackground(R.drawable.bg_bottom_tab);
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // A "menu_id" extra in the launching intent selects that tab at start-up.
            String menuId = extras.getString("menu_id");
            startIabIntent(menuId); // 显示其它模块
        }
    }

    private void setDatas() {
    }

    private void isSupport() {

        // Without a step sensor, neither the upload nor the service starts; only a toast is shown.
        if (StepCountCheckUtil.isSupportStepCountSensor(this)) {
            // Type 0 uploads without switching tabs; onNewIntent uses type 1.
            getRecordList(0);
            setDatas();
            setupService();
        } else {
            ToastUtils.showShort("该设备不支持计步");
        }
    }

    private void saveSportsDialog() {
        if (UserAPI.checkLogin()) {//第一次启动或者退出登录后不应该弹窗
            // Both records are read from SportAPI; either can be null.
            final SaveHeartbeatEntity heartbeatEntity = SportAPI.getHeartInfo();
            final StopSportsEntity stopSportsEntity = SportAPI.getStopSportsInfo();
            // The dialog shows if either cached record exists. On confirm, the heartbeat is sent
            // first, and the stop record is sent only after the heartbeat succeeds. A record that
            // does not exist is not sent: without a heartbeat the stop record goes at once, and
            // without a stop record a sent heartbeat clears the records. Dismissing the dialog
            // discards both records.
            if (null != heartbeatEntity || null != stopSportsEntity) {
                CommonDialog.getInstance(this, "温馨提示", "您上次的运动记录还未上传，是否上传？", "确认").setOnClickListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onSendListener() {
                        if (null == heartbeatEntity) {
                            saveSports(stopSportsEntity);
                            return;
                        }
                        // The heartbeat uses a plain Gson, while saveSports uses one that allows
                        // NaN and infinite values.
                        Gson gson = new Gson();
                        String json = gson.toJson(heartbeatEntity);
                        new SportAPI().saveHeartbeat(json, new BaseResultCallback<BaseResponseEntity<?>>() {
                            @Override
                            public void onResponse(BaseResponseEntity<?> baseResponseEntity) {
                                // On failure the server message is shown and both records stay
                                // stored, so the prompt can appear again on a later start.
                                if (!baseResponseEntity.isSuccess()) {
                                    ToastUtils.showShort(baseResponseEntity.getMessage());
                                } else if (null == stopSportsEntity) {
                                    SportAPI.clearSports();
                                } else
                                    saveSports(stopSportsEntity);
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {
                        SportAPI.clearSports();
                    }
                });
            }
        }
    }

    private void setupService() {
        Intent intent = new Intent(this, StepService.class);
        // BIND_AUTO_CREATE creates the service if needed and leads to onServiceConnected; the
        // service is also started, so it can keep running after unbind.
        isBind = this.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a background app cannot use startService for this, so
            // startForegroundService is used, and the service must then call startForeground
            // itself.
            this.startForegroundService(intent);
        } else {
            this.startService(intent);
        }
    }

    /**
     * 获取步数集合
     */
    private void getRecordList(int type) {
        // The database read and JSON building run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The lists are fields, so a second call waits until the first has sent them.
                synchronized (stepListBeans) {
                    stepDataDao = new StepDataDao(MainActivity.this);
                    stepEntityList.clear();
                    stepListBeans.clear();
                    stepEntityList.addAll(stepDataDao.getAllDatas());
                    svaeStepEntity = new SvaeStepEntity();
                    // An empty table still leads, for a logged-in user, to an upload with an empty
                    // step list.
                    if (stepEntityList != null && stepEntityList.size() > 0) {
                        for (int i = 0; i < stepEntityList.size(); i++) {
                            stepListBean = new SvaeStepEntity.StepListBean();
                            // Each row becomes one bean; e.g. rows (date A, 3000) and (date B,
                            // 4500) give a two-entry stepList.
                            stepListBean.step = stepEntityList.get(i).getSteps();
                            stepListBean.date = stepEntityList.get(i).getCurDate();
                            stepListBeans.add(stepListBean);
                        }
                    }
                    // With no login the rows are read but nothing is sent.
                    if (UserAPI.checkLogin()) {
                        svaeStepEntity.stepList = stepListBeans;
                        svaeStepEntity.userId = UserAPI.getUserInfo().obj.userInfo.id;
                        Gson gson = new Gson();
                        String json = gson.toJson(svaeStepEntity);
                        LogUtil.e("zoe", "ssss");
                        new SportAPI().saveStep(json, new BaseResultCallback<BaseResponseEntity<?>>() {
                            @Override
                            public void onResponse(BaseResponseEntity<?> baseResponseEntity) {
                                if (!baseResponseEntity.isSuccess()) {
                                    ToastUtils.showShort(baseResponseEntity.getMessage());
                                } else {
                                    // Only for type 1 does a successful upload post code 5 and
                                    // switch to tab "3", which holds MeFragment.
                                    if (type == 1) {
                                        EventBus.getDefault().post(new EventBusEntity(5));
                                        startIabIntent("3");
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }).start();
    }

    //计算公里数
    private String countTotalKM(int myStep) {
        // Assumes 0.6 m per step: 12345 steps × 0.6 / 1000 = 7.407 km, which df formats as "7.41".
        double distance = myStep * 0.6 / 1000.0;
        return df.format(distance);
    }

    private void saveSports(StopSportsEntity stopSportsEntity) {

        GsonBuilder gsonb = new GsonBuilder();
        // Gson otherwise throws on NaN or infinite doubles; with this option they are written as
        // NaN or Infinity.
        gsonb.serializeSpecialFloatingPointValues();
        Gson gson = gsonb.create();
        String json = gson.toJson(stopSportsEntity);

        new SportAPI().stopSports(json, new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> baseResponseEntity) {
                // The cached records are cleared only after the server accepts the stop record;
                // otherwise they stay and the message is shown.
                if (baseResponseEntity.isSuccess())
                    SportAPI.clearSports();
                else
                    ToastUtils.showShort(baseResponseEntity.getMessage());
            }
        });
    }

    private void saveBase() {
        if (UserAPI.checkLogin()) {
            String lastLoginCity = SharePreferenceUtils.getString(this, "lastLoginCity");
            String registerCity = SharePreferenceUtils.getString(this, "registerCity");
            Map<String, String> params = new HashMap<>();
            params.put("registerSource", "app");
            params.put("channelId", DeviceUtils.getIMEI());
            params.put("version", CommonUtil.getAppVersionName(this));
            // Missing cities are sent as empty strings rather than left out.
            params.put("lastLoginCity", TextUtils.isEmpty(lastLoginCity) ? "" : lastLoginCity);
            params.put("phoneType", CommonUtil.getPhoneModel());
            params.put("registerCity", TextUtils.isEmpty(registerCity) ? "" : registerCity);
            // The request body is the string form of a JSONObject built from the map.
            JSONObject jsonObject = new JSONObject(params);
            new UserAPI().onSaveUserBase(jsonObject.toString(), new BaseResultCallback<BaseResponseEntity<?>>() {
                @Override
                public void onResponse(BaseResponseEntity<?> baseResponseEntity) {
                    if (!baseResponseEntity.isSuccess()) {
                        ToastUtils.showShort(baseResponseEntity.getMessage());
                    }
                }
            });
        }
    }

    private Class[] getIntentArr() {
        // Order must follow the tab ids "1", "2", "3" given in setBottomMenuAndIntent.
        return new Class[]{SportsFragment.class, CompetitionFragment.class, MeFragment.class};
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key down sets "isChoiceAD" to 0, calls AppUtils.exitShowToast and returns false
        // without reaching super; other back actions and all other keys go to super.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                switch (event.getAction()) {
                    case KeyEvent.ACTION_DOWN:
                        SharePreferenceUtils.putInt(this, "isChoiceAD", 0);
                        AppUtils.exitShowToast();
                        return false;
                }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 返回结果回调,分享的返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Besides super's own handling, results are forwarded to the fragment tagged "1", the id
        // given with SportsFragment.
        Fragment fg = getSupportFragmentManager().findFragmentByTag("1");
        if (fg != null) {
            fg.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Registered with LocalBroadcastManager, so only broadcasts sent in this process through
        // it reach MessageReceiver.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception while reading the extras is caught and dropped.
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    Log.e("messageType", messge);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only MSG_FROM_SERVER (the step count) is handled. It is stored only while curSelDate is still
        // today's date, so replies stop being saved once the date passes the one set in initData.
        switch (msg.what) {
            case Constant.MSG_FROM_SERVER:

                if (msg.what == Constant.MSG_FROM_SERVER) {
                    if (curSelDate.equals(TimeUtil.getCurrentDate())) {
                        SharePreferenceUtils.putInt(MainActivity.this, "mySteps", msg.getData().getInt("steps"));
                    }
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this one.
        return false;
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super. The service is unbound only if bindService
        // returned true, and the polling of the service stops.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
        if (isBind) {
            unbindService(conn);
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    private void onPermission() {
        // A rationale dialog is shown when PermissionUtils asks for one; if any permission is
        // denied forever, a dialog points to the app settings.
        PermissionUtils.permission("android.permission-group.LOCATION", "android.permission-group.PHONE", "android.permission-group.STORAGE", "android.permission-group.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(ShouldRequest shouldRequest) {
                        DialogHelper.showRationaleDialog(shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty())
                            DialogHelper.showOpenAppSettingDialog();
                    }
                })
                .request();
        // jumpStartInterface opens only while the "ZIQIDONG" value is empty; storing a value right
        // after means it opens once, on first run.
        if (TextUtils.isEmpty(SharePreferenceUtils.getString(this, "ZIQIDONG"))) {
            MobileInfoUtils.jumpStartInterface(this);
            SharePreferenceUtils.putString(this, "ZIQIDONG", "ZIQIDONG");
        }
    }

    private void requestSettingCanDrawOverlays() {
        // From O the intent carries no package URI; from M up to O it targets this package; below
        // M nothing is opened.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
        } else if (sdkVersion >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An intent with STEP=1 delivered to this instance uploads the step rows again and, on
        // success, switches to tab "3".
        if (intent.getIntExtra("STEP", 0) == 1) {
            getRecordList(1);
        }
        super.onNewIntent(intent);
    }

    private void initPush() {
        // Without READ_PHONE_STATE the method returns before any alias or tag is set; with it, a
        // logged-in user gets the IMEI as alias and every user gets the device id as tag.
        if (UserAPI.checkLogin()) {
            //设置别名
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            JPushInterface.setAlias(getApplicationContext(), 0, DeviceUtils.getIMEI());//(JPUSH设置别名)
        }
        //设置标签
        Set<String> tagSet = new HashSet<String>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        tagSet.add(DeviceUtils.getDeviceId());
        JPushInterface.setTags(getApplicationContext(), 0, tagSet);
    }

    /**
     * Runs on the main thread; only code 1111 is handled, and it opens the drawer through
     * onOpenDL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        switch (event.getMsg()) {
            case 1111:
                onOpenDL();
                break;
        }
    }
}
