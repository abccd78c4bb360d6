/*
 * Runs MainActivity end to end under Robolectric with MaxHealthServer behind the app's own API
 * classes: the three tabs and how they survive recreation, the drawer and log-out, step counting
 * through StepService, the resending of a sport record left from an earlier session, and push
 * messages. Server state is read back through UserAPI's me-info reply via meInfo and steps, and
 * session data through MaxHealthServer.session. shown returns the fragment sitting in the tab
 * content, and frames draws the window again and again so drawer movement can progress between
 * checks.
 */
package com.lannetor.maxhealth.start;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ldh.mycommon.utils.DeviceUtils;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.TimeUtil;
import com.lannetor.maxhealth.AppTest;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.AboutUsActivity;
import com.lannetor.maxhealth.activity.LoginActivity;
import com.lannetor.maxhealth.activity.MainActivity;
import com.lannetor.maxhealth.db.StepDataDao;
import com.lannetor.maxhealth.fragment.CompetitionFragment;
import com.lannetor.maxhealth.fragment.MeFragment;
import com.lannetor.maxhealth.fragment.SportsFragment;
import com.lannetor.maxhealth.model.api.SportAPI;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.MeInfoEntity;
import com.lannetor.maxhealth.model.entity.SaveHeartbeatEntity;
import com.lannetor.maxhealth.model.entity.StartSportEntity;
import com.lannetor.maxhealth.model.entity.StepEntity;
import com.lannetor.maxhealth.model.entity.StopSportsEntity;
import com.lannetor.maxhealth.mymaputils.StepService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import server.MaxHealthServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * The application context, used for preferences, intents and broadcasts.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Logged out: the tab titles, switching tabs, the chosen tab kept over recreation, the
     * settings button sending to login, and menu_id choosing the tab.
     */
    @Test
    public void loggedOutStartShowsTheTabsAndTheMenuIdPicksOne() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs the work the tabs post while starting.
        idle();
        ViewGroup tabs = activity.findViewById(R.id.mycommon_tabs);
        assertEquals("运动", ((TextView) tabs.getChildAt(0).findViewById(R.id.mycommon_tab_title)).getText().toString());
        assertEquals("赛事", ((TextView) tabs.getChildAt(1).findViewById(R.id.mycommon_tab_title)).getText().toString());
        assertEquals("我的", ((TextView) tabs.getChildAt(2).findViewById(R.id.mycommon_tab_title)).getText().toString());
        assertTrue(shown(activity) instanceof SportsFragment);
        assertTrue(tabs.getChildAt(0).isSelected());
        // No step counter sensor is added in this test, unlike the step test, so the no-counting
        // toast shows.
        assertEquals("该设备不支持计步", ShadowToast.getTextOfLatestToast());
        // the auto-start settings page has been offered, once
        assertEquals("ZIQIDONG", SharePreferenceUtils.getString(activity, "ZIQIDONG"));

        tabs.getChildAt(1).performClick();
        idle();
        assertTrue(shown(activity) instanceof CompetitionFragment);
        assertTrue(tabs.getChildAt(1).isSelected());
        // each turn of the phone keeps the races tab and closes the screen before it cleanly
        for (int turn = 0; turn < 2; turn++) {
            // Recreating keeps the chosen tab; the second turn checks a screen that was itself
            // rebuilt.
            activity = controller.recreate().get();
            idle();
            tabs = activity.findViewById(R.id.mycommon_tabs);
            assertTrue(shown(activity) instanceof CompetitionFragment);
            assertTrue(tabs.getChildAt(1).isSelected());
        }
        tabs.getChildAt(0).performClick();
        idle();
        assertTrue(shown(activity) instanceof SportsFragment);
        // Back on the sports tab, the go button is drawn somewhere on screen.
        assertTrue(activity.findViewById(R.id.iv_map_sport_go).getGlobalVisibleRect(new Rect()));
        tabs.getChildAt(2).performClick();
        idle();
        // logged out, the settings button opens the login screen, not the drawer
        meSettings(shown(activity).getView()).performClick();
        frames(activity);
        started(activity, LoginActivity.class);
        assertFalse(activity.getDrawerLayout().isDrawerOpen(Gravity.LEFT));
        // the same on the Me tab
        activity = controller.recreate().get();
        idle();
        assertTrue(shown(activity) instanceof MeFragment);
        controller.pause().stop().destroy();

        // menu_id 3 opens directly on the Me tab.
        Intent intent = new Intent(app, MainActivity.class).putExtra("menu_id", "3");
        ActivityController<MainActivity> secondController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity second = secondController.get();
        idle();
        assertTrue(shown(second) instanceof MeFragment);
        // the sports tab, never shown, has no fragment, and the screen closes cleanly
        assertNull(second.getSupportFragmentManager().findFragmentByTag("1"));
        secondController.pause().stop().destroy();
    }

    /**
     * Logged in: the push alias, the user on the Me tab, the drawer items, and log-out with its
     * dialog.
     */
    @Test
    public void drawerAndLogOut() throws Exception {
        login(PHONE, PASSWORD);
        // The phone number stored here must outlive the log-out.
        SharePreferenceUtils.putString(app, "userPone", PHONE);
        // Stored as the QQ platform, so log-out also signs out of QQ, which the UMShareAPI log
        // shows.
        SharePreferenceUtils.putString(app, "platform", "qq");
        // Granted so the device IMEI can be read and used as the push alias.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("menu_id", "3")).setup().get();
        idle();
        // the push alias of a logged-in user
        assertEquals(DeviceUtils.getIMEI(), app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
        Fragment me = shown(activity);
        // the Me tab shows the user before the log out
        await(() -> "张伟".equals(((TextView) me.getView().findViewById(R.id.nickName)).getText().toString()));
        meSettings(me.getView()).performClick();
        frames(activity);
        // Logged in, the settings button opens the drawer and no login screen.
        assertTrue(activity.getDrawerLayout().isDrawerOpen(Gravity.LEFT));

        // The personal info item only shows the in-progress toast.
        activity.getTvPersonIfo().performClick();
        assertEquals("开发中...", ShadowToast.getTextOfLatestToast());
        activity.getTvAboutUs().performClick();
        started(activity, AboutUsActivity.class);

        activity.getTvOnLogout().performClick();
        // The left button confirms the log-out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        frames(activity);
        assertFalse(UserAPI.checkLogin());
        assertEquals(PHONE, SharePreferenceUtils.getString(app, "userPone"));
        // the login screen opens once, also when the QQ grant has been revoked: before it comes
        // the start's permission request
        started(activity, LoginActivity.class);
        // A permission request follows the login screen among the started activities.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("signed out of QQ", ShadowLog.getLogsForTag("UMShareAPI").get(ShadowLog.getLogsForTag("UMShareAPI").size() - 1).msg);
        assertFalse(activity.getDrawerLayout().isDrawerOpen(Gravity.LEFT));
        // The Me tab falls back to the login prompt.
        assertEquals("登录/注册", ((TextView) me.getView().findViewById(R.id.nickName)).getText().toString());
    }

    /**
     * Steps come from the counter sensor through StepService, are kept locally per day, and reach
     * the server beside earlier days.
     */
    @Test
    public void stepsAreCountedKeptAndUploaded() throws Exception {
        login(PHONE, PASSWORD);
        String today = TimeUtil.getCurrentDate();
        String yesterday = TimeUtil.getPastDate(1);
        // Yesterday's 4321 steps are kept on the device before the service runs, and must reach
        // the server too.
        new StepDataDao(app).saveData(new StepEntity(yesterday, 4321));
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        // The service is created here and its binder handed to any bind, so the activity's bind
        // reaches it.
        ServiceController<StepService> service = Robolectric.buildService(StepService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, StepService.class), service.get().onBind(null));
        // the counter's first reading is where counting starts
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{1000}).setTimestamp(1).build());
        // Counting starts at the first reading, so 1012 gives 12 steps today.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{1012}).setTimestamp(2).build());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity starts the step service itself.
        assertEquals(StepService.class.getName(), shadowOf(controller.get()).getNextStartedService().getComponent().getClassName());
        await(() -> SharePreferenceUtils.getInt(app, "mySteps") == 12);
        // Two days on the server: yesterday first, then today.
        await(() -> steps().size() == 2);
        assertEquals(yesterday, steps().get(0).date);
        assertEquals(4321, steps().get(0).step);
        assertEquals(today, steps().get(1).date);
        assertEquals(12, steps().get(1).step);

        // the service's notification comes back with STEP=1: the steps go up again and "me" shows
        service.startCommand(0, 1);
        // 1020 against the base of 1000 makes 20 steps.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{1020}).setTimestamp(3).build());
        // The intent saved in the foreground notification's tap action is sent back to the running
        // activity.
        Intent notification = shadowOf(shadowOf(service.get()).getLastForegroundNotification().contentIntent).getSavedIntent();
        controller.newIntent(notification);
        await(() -> shown(controller.get()) instanceof MeFragment);
        assertEquals(20, steps().get(1).step);

        // closed, the screen asks the service for the count no more
        await(() -> SharePreferenceUtils.getInt(app, "mySteps") == 20);
        controller.pause().stop().destroy();
        // A reading of 1030 would make 30, but after destroy it must not reach the preference.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{1030}).setTimestamp(4).build());
        // Three and a half seconds of real time for any late poll to happen.
        long end = System.currentTimeMillis() + 3500;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(20, SharePreferenceUtils.getInt(app, "mySteps"));
    }

    /**
     * A heartbeat and an end record kept on the device are offered on the next start, sent, and
     * cleared; an end record alone is sent as well.
     */
    @Test
    public void anUnsentSportRecordIsOfferedAndSent() throws Exception {
        login(PHONE, PASSWORD);
        Reply<StartSportEntity> started = new Reply<StartSportEntity>() { };
        // The session is started through the API, so only the local records stand for the earlier
        // session.
        new SportAPI().startSport(new JSONObject().put("sportsType", "骑行").put("sportsSource", 1).toString(), started);
        SaveHeartbeatEntity heartbeat = new SaveHeartbeatEntity();
        heartbeat.sportsId = started.get().obj.sportsIdX;
        heartbeat.list = new ArrayList<>();
        SaveHeartbeatEntity.ListBean fix = new SaveHeartbeatEntity.ListBean();
        fix.latitude = 30.66;
        fix.longitude = 104.05;
        heartbeat.list.add(fix);
        // Kept on the device with one fix, as if never sent.
        SportAPI.saveHeartInfo(heartbeat);
        StopSportsEntity stop = new StopSportsEntity();
        stop.sportsId = heartbeat.sportsId;
        // Ten minutes in milliseconds and 2500 m, which the server totals must echo.
        stop.sportsTime = 600000;
        stop.distance = 2500;
        SportAPI.saveStopSportsInfo(stop);

        // A fresh main screen finds the kept records and asks whether to upload them.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals("您上次的运动记录还未上传，是否上传？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // The left button uploads both records.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        // Both local records are cleared once sent.
        await(() -> SportAPI.getHeartInfo() == null && SportAPI.getStopSportsInfo() == null);
        // the kept heartbeat's fix reached the server beside the record of the end
        assertEquals(1, new JsonParser().parse(MaxHealthServer.session(heartbeat.sportsId)).getAsJsonObject().getAsJsonArray("fixes").size());
        MeInfoEntity.DataBean me = meInfo();
        // One finished session, holding the 2500 m sent.
        assertEquals(1, me.sportsTotal.totalSportsTimes);
        assertEquals(2500, me.sportsTotal.totalSportsDistance, 0.1);

        // a record of the end alone, with no heartbeat kept, is sent as it is
        Reply<StartSportEntity> next = new Reply<StartSportEntity>() { };
        new SportAPI().startSport(new JSONObject().put("sportsType", "骑行").put("sportsSource", 1).toString(), next);
        // The same end record, now pointing at the new session.
        stop.sportsId = next.get().obj.sportsIdX;
        SportAPI.saveStopSportsInfo(stop);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        awaitReplies();
        assertNull(SportAPI.getStopSportsInfo());
        // The second session adds to the total count.
        assertEquals(2, meInfo().sportsTotal.totalSportsTimes);
    }

    /**
     * A push message is handled only while the main screen is resumed.
     */
    @Test
    public void aPushMessageReachesTheMainScreenWhileItIsInFront() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "比赛即将开始");
        // The broadcast goes to the app's own package, as JPush delivers it.
        app.sendBroadcast(push);
        idle();
        // The handled message is logged under messageType.
        assertEquals("比赛即将开始", ShadowLog.getLogsForTag("messageType").get(ShadowLog.getLogsForTag("messageType").size() - 1).msg);
        // Once paused, the second message must leave no log.
        controller.pause();
        app.sendBroadcast(push.putExtra(JPushInterface.EXTRA_MESSAGE, "已在后台"));
        idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("messageType")) {
            assertFalse(item.msg.equals("已在后台"));
        }
    }

    /** The tab's fragment that shows. */
    static Fragment shown(MainActivity activity) {
        // The fragment placed in the tab content area.
        return activity.getSupportFragmentManager().findFragmentById(R.id.mycommon_real_tab_content);
    }

    /** Idles while the screen is drawn, as the drawer moves on each frame. */
    private static void frames(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // A bitmap the size of the window, drawn into on each pass.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 5; i++) {
            decor.draw(new Canvas(bitmap));
            // Five draw-and-idle passes, so frame-driven motion like the drawer's has time to
            // advance.
            idle();
        }
    }

    private static List<MeInfoEntity.DataBean.StepListBean> steps() throws Exception {
        // The last seven days of steps from the server's me info.
        return meInfo().lastSevenSteps;
    }

    private static MeInfoEntity.DataBean meInfo() throws Exception {
        // An empty parameter map; the reply's obj holds the user's data.
        Reply<MeInfoEntity> me = new Reply<MeInfoEntity>() { };
        new UserAPI().onMeInfo(new HashMap<>(), me);
        return me.get().obj;
    }
}
