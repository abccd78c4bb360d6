/*
 * Drives MainActivity's first tab under Robolectric: the map's camera and tools, the choice of
 * sport type, the login check before a start, and whole riding sessions that are checked against
 * MaxHealthServer. openTab builds a fresh MainActivity and keeps it in host, and view, touch, drag
 * and dial all read from host, so every test opens the tab first, directly or through
 * startSession. startSession follows the real start path: it boots the AMapService the tab asked
 * for, touches the go button, waits out the sounded countdown and returns the sports fragment.
 * Results are read both from the screen and from the server's JSON record for the session id.
 */
package com.lannetor.maxhealth.sports;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ldh.mycommon.net.HttpClientManager;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.lannetor.maxhealth.AppTest;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.KeepRecordsActivity;
import com.lannetor.maxhealth.activity.LoginActivity;
import com.lannetor.maxhealth.activity.MainActivity;
import com.lannetor.maxhealth.activity.WebActivity;
import com.lannetor.maxhealth.databinding.ActivityKeepRecordsBinding;
import com.lannetor.maxhealth.model.api.SportAPI;
import com.lannetor.maxhealth.model.entity.LoginInfoEtity;
import com.lannetor.maxhealth.model.entity.StartSportEntity;
import com.lannetor.maxhealth.model.entity.StopSportsEntity;
import com.lannetor.maxhealth.mymaputils.AMapService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.MaxHealthServer;

import static org.hamcrest.CoreMatchers.allOf;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sports tab, MainActivity's first, on a phone-size screen. */
@Config(qualifiers = "w360dp-h640dp")
public class SportsTest extends AppTest {

    /**
     * Receives the screen-off broadcast, and its shadow keeps every broadcast sent, which the
     * photo check searches for the gallery scan.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until openTab runs; each view lookup and touch goes through this activity.
     */
    private MainActivity host;

    @Before
    public void setUp() {
        // Runs before each test, so the tab always opens with location on.
        enableGps();
        // Robolectric decodes no sound: each countdown clip lasts 600 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600, 0));
    }

    /**
     * One fix at 30, 120 must centre the camera on it at zoom 18; each later step starts from the
     * state the one before left.
     */
    @Test
    public void mapFollowsMyPositionAndItsToolsAndSportTypesWork() throws Exception {
        openTab();
        AMap map = ((TextureMapView) view(R.id.mapView)).getMap();
        gpsFix(30, 120);
        CameraPosition camera = map.getCameraPosition();
        assertEquals(map.getMyLocation().getLatitude(), camera.target.latitude, 1e-9);
        assertEquals(18, camera.zoom, 0);

        // The zoom button adds one level: 18 becomes 19.
        view(R.id.iv_zoom_large).performClick();
        assertEquals(19, map.getCameraPosition().zoom, 0);
        // The coverage button steps through map types: two presses from the start give satellite,
        // and a third brings back normal.
        view(R.id.ll_coverage).performClick();
        view(R.id.ll_coverage).performClick();
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.getMapType());
        view(R.id.ll_coverage).performClick();
        assertEquals(AMap.MAP_TYPE_NORMAL, map.getMapType());
        // Moves the camera off the fix, so the location button has a gap to close.
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(31, 121)));
        view(R.id.ll_location).performClick();
        assertEquals(map.getMyLocation().getLongitude(), map.getCameraPosition().target.longitude, 1e-9);

        // Picking walking is stored under sportTypeS, relabels the altitude slot as steps and
        // folds the type row; a second press opens it again.
        view(R.id.ll_sport_type1).performClick();
        assertEquals("walking", SharePreferenceUtils.getString(host, "sportTypeS"));
        assertEquals("健走", text(host, R.id.tv_sport_type));
        assertEquals("步数（步）", text(host, R.id.tv_altitude_flag));
        assertEquals(View.GONE, view(R.id.ll_sport_type3).getVisibility());
        view(R.id.ll_sport_type1).performClick();
        assertEquals(View.VISIBLE, view(R.id.ll_sport_type3).getVisibility());
    }

    /**
     * Riding is the type a fresh tab opens with, and its row starts folded.
     */
    @Test
    public void tabOpensAsRidingWithItsLabelsAndZeroValues() throws Exception {
        openTab();
        // Snapshot taken before riding is picked again, so the dial can be compared after the
        // reselect.
        List<String> shown = dial();
        assertEquals("时速（km/h）", text(host, R.id.tv_time_speed_flag));
        assertEquals("0.00", text(host, R.id.tv_distance));
        assertEquals("骑行", text(host, R.id.tv_sport_type));
        assertEquals(View.GONE, view(R.id.ll_sport_type1).getVisibility());
        // Riding picked again: the row opens, and the dial is the one the code gives riding.
        view(R.id.ll_sport_type3).performClick();
        assertEquals(View.VISIBLE, view(R.id.ll_sport_type1).getVisibility());
        assertEquals(shown, dial());
    }

    /**
     * No login in this test, so the go button leads to LoginActivity instead of a countdown.
     */
    @Test
    public void startingLoggedOutOpensTheLogin() throws Exception {
        openTab();
        touch(view(R.id.iv_map_sport_go));
        awaitStarted(host, LoginActivity.class);
        // The type row is still open, which shows no session began.
        assertEquals(View.VISIBLE, view(R.id.ll_sport_type3).getVisibility());
    }

    /**
     * A whole session: start, wake lock, distance, folding dial, photo, pause and resume, end,
     * then the record saved with a photo and a note and shown as a web page.
     */
    @Test
    public void sessionRunsFromStartToStopThenTheRecordIsSavedAndShown() throws Exception {
        // The returned login gives the user id and token that the record page URL must carry.
        LoginInfoEtity login = login(PHONE, PASSWORD);
        startSession();
        // While the session runs, the CPU stays awake with the screen off.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Runs the screen-off receiver before the wake lock is read.
        ShadowLooper.idleMainLooper();
        PowerManager.WakeLock awake = ShadowPowerManager.getLatestWakeLock();
        assertTrue(awake.isHeld());
        // Riding east at about 48 m a second; the heartbeat goes out every 10 s.
        for (int i = 0; i < 12; i++) {
            // Each step adds 0.0005 degrees of longitude, about 48 m at latitude 30; the 11 gaps
            // make about 530 m, above the 0.3 km checked here and the 300 m checked on the server.
            gpsFix(30, 120 + i * 0.0005);
        }
        assertTrue(Double.parseDouble(text(host, R.id.tv_distance)) > 0.3);
        // Fixed-width HH:MM:SS text sorts like time, so any elapsed second sorts after 00:00:00.
        assertTrue(text(host, R.id.tv_userTime).compareTo("00:00:00") > 0);
        // The dial has collapsed to its arrow; a drag down on the arrow brings it back.
        assertFalse(onScreen(view(R.id.tv_distance)));
        assertTrue(onScreen(view(R.id.ivDrop)));
        // A 400 px drag down, starting on the arrow's middle.
        drag(view(R.id.ivDrop), 400);
        assertTrue(onScreen(view(R.id.tv_distance)));
        assertTrue(onScreen(view(R.id.tv_userTime)));

        // A photo on the way goes to the gallery.
        view(R.id.ll_Camera).performClick();
        // The returned intent's result extra is the path of the photo written to disk.
        Intent photo = takePhoto(host);
        // Keeps the last scan broadcast, so a later one wins over an earlier one.
        Intent scan = null;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            scan = "android.intent.action.MEDIA_SCANNER_SCAN_FILE".equals(broadcast.getAction()) ? broadcast : scan;
        }
        File picture = new File(photo.getStringExtra("result"));
        assertTrue(picture.length() > 0);
        // The scan must name the very file the camera wrote.
        assertEquals(Uri.fromFile(picture), scan.getData());

        // A touch on go during a session brings up the three controls, which must all show uncut.
        touch(view(R.id.iv_map_sport_go));
        assertTrue(onScreen(view(R.id.iv_sport_suspend)) && onScreen(view(R.id.iv_sport_continue)) && onScreen(view(R.id.iv_sport_withdraw)));
        // Withdraw folds the controls away, and the next click on go brings them back.
        view(R.id.iv_sport_withdraw).performClick();
        assertEquals(View.GONE, view(R.id.ll_sport_suspend_and_continue).getVisibility());
        view(R.id.iv_map_sport_go).performClick();
        // The first press on continue pauses: the type label turns to the pause text and the wake
        // lock is let go; a second press resumes riding.
        view(R.id.iv_sport_continue).performClick();
        assertEquals("手动暂停中", text(host, R.id.tv_sport_type));
        assertFalse(awake.isHeld());
        view(R.id.iv_sport_continue).performClick();
        assertEquals("骑行", text(host, R.id.tv_sport_type));
        // Suspend asks for confirmation, and the left button ends the session.
        view(R.id.iv_sport_suspend).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "是否要结束运动？"));
        dialog.findViewById(R.id.btn_left).performClick();
        // The record screen is opened with the session's id, which keys the server lookup.
        Intent keep = awaitStarted(host, KeepRecordsActivity.class);
        long sportsId = keep.getLongExtra("sportsId", 0);
        JsonObject session = session(sportsId);
        assertTrue(session.get("ended").getAsBoolean());
        // The server keeps distance in metres, so 300 matches the 0.3 km on the dial.
        assertTrue(session.get("distance").getAsDouble() > 300);
        assertTrue(session.getAsJsonArray("fixes").size() > 0);
        assertEquals("riding", session.get("sportsType").getAsString());

        // The record: a photo from the camera, a note, public.
        KeepRecordsActivity records = Robolectric.buildActivity(KeepRecordsActivity.class, keep).setup().get();
        // Searches start from the content root, since the picture list and note field are found by
        // type rather than by id.
        View root = records.findViewById(android.R.id.content);
        RecyclerView pictures = find(root, v -> v instanceof RecyclerView);
        // The list starts with a single item, whose picture opens the camera.
        await(100, () -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.iv_picture).performClick();
        takePhoto(records);
        // The binding hangs on the content's first child; its view model lists the photos whose
        // uploads have finished.
        ActivityKeepRecordsBinding binding = DataBindingUtil.getBinding(((ViewGroup) root).getChildAt(0));
        // pictureEntities2 grows once the photo's upload returns its key.
        await(() -> binding.getViewModel().pictureEntities2.size() == 1);
        await(100, () -> pictures.getChildCount() == 2);
        ((EditText) find(root, v -> v instanceof EditText)).setText("晨骑");
        ((View) records.findViewById(R.id.iv_isSee).getParent()).performClick();
        // Save sends the record, finishes this screen and opens WebActivity.
        findText(root, "保存").performClick();
        Intent web = awaitStarted(records, WebActivity.class);
        assertTrue(records.isFinishing());
        session = session(sportsId);
        // The server must keep exactly the key the upload gave back.
        String key = binding.getViewModel().pictureEntities2.get(0).getUrl();
        assertEquals(key, session.get("images").getAsString());
        assertEquals("晨骑", session.get("describes").getAsString());
        assertTrue(session.get("isOpen").getAsBoolean());
        // The photo must be retrievable under its key from the upload host's address as resolveUrl
        // maps it.
        HttpURLConnection upload = (HttpURLConnection) new URL(HttpClientManager.resolveUrl("https://upload.qiniup.com/" + key)).openConnection();
        assertEquals(200, upload.getResponseCode());

        // The record page, with the note and the photo where the server serves it.
        String page = loadedUrl(web);
        // The record page is keyed by user id, token and session id.
        assertEquals(System.getProperty("maxhealth.server") + "/SportsRecordDetails/SportsRecordDetails.html?userId=" + login.obj.userInfo.id
                        + "&token=" + login.obj.token + "&sportsInfoId=" + sportsId, page);
        // The served page must hold the note and an image tag pointing at the key under the
        // server's address.
        assertThat(fetch(page), allOf(containsString("<p>晨骑</p>"),
                containsString("<img src=\"" + System.getProperty("maxhealth.server") + "/" + key + "\">")));
    }

    /**
     * The calendar page, urlType 2, loads nothing until a user is logged in.
     */
    @Test
    public void calendarPageNeedsTheLogin() throws Exception {
        Intent calendar = new Intent(app, WebActivity.class).putExtra("urlType", 2);
        assertEquals(null, loadedUrl(calendar));
        LoginInfoEtity login = login(PHONE, PASSWORD);
        assertTrue(loadedUrl(calendar).endsWith("/SportsRecordDetails/SportsCalendar.html?userId="
                + login.obj.userInfo.id + "&token=" + login.obj.token));
    }

    /**
     * Two photos are taken and the second is deleted before its upload has run; the saved record
     * must hold only the first key.
     */
    @Test
    public void aPhotoDeletedBeforeItsUploadEndsLeavesTheOtherPhotosKey() throws Exception {
        login(PHONE, PASSWORD);
        Reply<StartSportEntity> started = new Reply<StartSportEntity>() { };
        // The session is started through SportAPI, so the record screen opens without a ride.
        new SportAPI().startSport("{\"sportsType\":\"riding\",\"sportsSource\":1}", started);
        long sportsId = started.get().sportsId;
        KeepRecordsActivity records = Robolectric.buildActivity(KeepRecordsActivity.class,
                new Intent(app, KeepRecordsActivity.class).putExtra("sportsId", sportsId)).setup().get();
        View root = records.findViewById(android.R.id.content);
        RecyclerView pictures = find(root, v -> v instanceof RecyclerView);
        ActivityKeepRecordsBinding binding = DataBindingUtil.getBinding(((ViewGroup) root).getChildAt(0));
        await(100, () -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.iv_picture).performClick();
        takePhoto(records);
        await(() -> binding.getViewModel().pictureEntities2.size() == 1);
        // The first photo's key, which must survive the second photo's deletion.
        String first = binding.getViewModel().pictureEntities2.get(0).getUrl();
        await(100, () -> pictures.getChildCount() == 2);
        pictures.getChildAt(1).findViewById(R.id.iv_picture).performClick();
        // The second photo's delete mark, before the main looper has run any step of its upload.
        binding.getViewModel().onDeletePictureClick(takePhoto(records).getStringExtra("result"));
        // Two items still show after the deletion.
        await(100, () -> pictures.getChildCount() == 2);
        findText(root, "保存").performClick();
        awaitStarted(records, WebActivity.class);
        // Only the first key reaches the server's images field.
        assertEquals(first, session(sportsId).get("images").getAsString());
    }

    /**
     * Heartbeats queued while the server is busy still upload every fix, climb and fall are summed
     * from altitudes, and way covered during a pause adds no distance.
     */
    @Test
    public void sessionUploadsEveryFixWithItsClimbAndFallAndLeavesOutThePausedWay() throws Exception {
        login(PHONE, PASSWORD);
        Fragment sports = startSession();
        // The fragment's private session id, read by reflection, keys the server lookup.
        long sportsId = ReflectionHelpers.getField(sports, "sportsId");
        // A first fix at altitude 100 before the climb.
        gpsFix(30, 120, 100);
        // Up 9 m, then down 5 m, while a heartbeat waits for the server: the next heartbeat
        // carries the fixes that came meanwhile.
        synchronized (MaxHealthServer.class) {
            for (int i = 1; i <= 15; i++) {
                // Altitudes run 101 to 110, then 109 down to 105: 9 m up and 5 m down, the totals
                // asserted below.
                gpsFix(30, 120 + i * 0.0001, i <= 10 ? 100 + i : 120 - i);
            }
        }
        // Lets the held heartbeat finish; then ten seconds of looper time bring the next
        // heartbeat, whose reply is awaited too.
        awaitReplies();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        awaitReplies();
        assertEquals(15, session(sportsId).getAsJsonArray("fixes").size());
        // The totals kept on the device for the session's end record.
        StopSportsEntity totals = SportAPI.getStopSportsInfo();
        assertEquals(9, totals.totalClimbingHeight, 1e-9);
        assertEquals(-5, totals.totalFallingHeight, 1e-9);

        // Stopped, then gone on with: the way covered while paused adds no distance.
        String distance = text(host, R.id.tv_distance);
        String time = text(host, R.id.tv_userTime);
        // In the suspend dialog the right button does not end the session; the clock must still
        // move afterwards.
        view(R.id.iv_sport_suspend).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        await(100, () -> !time.equals(text(host, R.id.tv_userTime)));
        // A jump to 120.01, about 820 m from the last fix at 120.0015, must leave the distance as
        // it was.
        gpsFix(30, 120.01, 105);
        assertEquals(distance, text(host, R.id.tv_distance));

        // Ended: the step count is no longer polled.
        view(R.id.iv_sport_suspend).performClick();
        // The left button ends the session here too.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        awaitReplies();
        // Message 3 on the fragment's handler is the step poll, which ending must cancel.
        assertFalse(((Handler) ReflectionHelpers.getField(sports, "mHandler")).hasMessages(3));
    }

    /** Opens the tab with its location service and starts a session, as the user logged in: its clock runs. */
    private Fragment startSession() throws Exception {
        openTab();
        Intent service;
        // Services the activity started are consumed in order until AMapService's intent comes up.
        do {
            service = shadowOf(host).getNextStartedService();
        } while (!AMapService.class.getName().equals(service.getComponent().getClassName()));
        // Only created here, so the service runs alongside the tab that started it.
        Robolectric.buildService(AMapService.class, service).create();
        touch(view(R.id.iv_map_sport_go));
        TextView countDown = (TextView) view(R.id.tv_count_down);
        // The countdown counts down; the wait begins once it shows 2.
        await(100, () -> "2".contentEquals(countDown.getText()));
        // The "2" step plays its sound again from a plain thread a second later: the countdown waits for it.
        Fragment sports = host.getSupportFragmentManager().findFragmentById(R.id.mycommon_real_tab_content);
        // The fragment's sound pool, whose shadow records each resource played.
        SoundPool sounds = ReflectionHelpers.getField(sports, "soundPool");
        await(() -> shadowOf(sounds).getResourcePlaybacks(R.raw.n2).size() == 2);
        // The session clock has moved off zero, so the session is running.
        await(100, () -> !"00:00:00".equals(text(host, R.id.tv_userTime)));
        return sports;
    }

    /**
     * A new activity each time; idle runs the work it posted while starting.
     */
    private void openTab() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** A tap sent through the window at the view's place on screen. */
    private void touch(View view) {
        // With dy 0 no move events go out: just a press and a release in place.
        drag(view, 0);
    }

    /** A press at the view's middle on screen, moved dy down in steps, then let go. */
    private void drag(View view, float dy) {
        // Screen coordinates, since the events go to the activity's window and not to the view.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, each a tenth of dy further; for dy 400 that is 40 px a step, with
        // the release 200 ms in at y + 400.
        for (int i = 1; dy != 0 && i <= 10; i++) {
            host.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Runs what the gesture posted before the caller checks.
        idle();
    }

    /** Shown whole: not cut off by the tab's bounds or the screen. */
    private static boolean onScreen(View view) {
        Rect shown = new Rect();
        // The visible rect is clipped by parents and screen, so full width and height mean nothing
        // was cut.
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.width() == view.getWidth();
    }

    private View view(int id) {
        return host.findViewById(id);
    }

    /** The dial's values and labels and the type shown. */
    private List<String> dial() {
        // The ids cover every value and label of the dial, so any change to them shows as a list
        // difference.
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.tv_distance, R.id.tv_userTime, R.id.tv_timeSeep, R.id.tv_time_speed_flag, R.id.tv_top_speed,
                R.id.tv_top_speed_flag, R.id.tv_altitude, R.id.tv_altitude_flag, R.id.tv_climb, R.id.tv_climb_flag,
                R.id.tv_averageSpeed, R.id.tv_averageSpeed_flag, R.id.tv_sport_type}) {
            texts.add(text(host, id));
        }
        return texts;
    }

    /** The next screen of that class the activity starts (the permission requests aside). */
    private static Intent awaitStarted(Activity activity, Class<?> screen) throws Exception {
        // A one-slot array, because the lambda cannot assign a local; each poll consumes one
        // started intent, and those without a component or of another class are passed over.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && started[0].getComponent() != null && screen.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    private static JsonObject session(long id) {
        // The server's record for that session, parsed as a JSON object.
        return new JsonParser().parse(MaxHealthServer.session(id)).getAsJsonObject();
    }
}
