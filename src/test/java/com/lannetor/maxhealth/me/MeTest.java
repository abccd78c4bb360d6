/*
 * Checks the Me tab of the main screen against the test server, first logged in and then logged
 * out. The logged-in test records a ride and two days of steps through the app's own API classes,
 * opens the tab and compares its totals, step chart, sports list and the web pages that list
 * opens. It then saves a new avatar and checks the tab loads it. The helpers below read the
 * chart's drawn texts off a canvas and Glide's request off an image view.
 */
package com.lannetor.maxhealth.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.ldh.mycommon.utils.TimeUtil;
import com.lannetor.maxhealth.AppTest;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.LoginActivity;
import com.lannetor.maxhealth.activity.MainActivity;
import com.lannetor.maxhealth.activity.PersonInfoActivity;
import com.lannetor.maxhealth.activity.WebActivity;
import com.lannetor.maxhealth.model.api.SportAPI;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.StartSportEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.hamcrest.CoreMatchers.allOf;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Me tab of the main screen: profile summary, logged-out view and the settings drawer. */
public class MeTest extends AppTest {

    @Test
    public void meTabShowsTheProfileChartAndSports() throws Exception {
        login(PHONE, PASSWORD);
        // The data is recorded before the tab opens, so the tab's first load already holds the
        // ride and the steps.
        long sportsId = rideAndWalk();
        MainActivity activity = openMeTab();
        // Waits for the profile to arrive before reading the totals: one ride of 12340 m reads as
        // 12.34 km and one sport.
        await(() -> "张伟".equals(text(activity, R.id.nickName)));
        assertEquals("12.34", besideLabel(activity, "总里程（km）"));
        assertEquals("1", besideLabel(activity, "运动次数"));
        assertEquals("比赛已进行", countDownTitle(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_message_number).getVisibility());
        // Chart texts alternate steps and date, oldest first: 3000 for yesterday and 5000 for
        // today, with substring(5) cutting each date to the chart's shorter label.
        assertEquals(Arrays.asList("3000", TimeUtil.getPastDate(1).substring(5), "5000", TimeUtil.getPastDate(0).substring(5)),
                drawnTexts(activity));

        RecyclerView sports = activity.findViewById(R.id.rv_me_sports);
        assertEquals(1, sports.getAdapter().getItemCount());
        // The ride is the only row, and tapping it opens the web page of type 1 for that ride's
        // id.
        sports.getChildAt(0).performClick();
        Intent record = started(activity, WebActivity.class);
        assertEquals(1, record.getIntExtra("urlType", 0));
        assertEquals(sportsId, record.getLongExtra("sportsInfoId", 0));
        // The record page shows the ride: 3600000 ms as 01:00:00, and 12.34 km in one hour as
        // 12.34 km/h.
        assertThat(fetch(loadedUrl(record)), allOf(containsString("<h1>骑行</h1>"), containsString("2026-01-01 08:00:00"),
                containsString("12.34 km"), containsString("01:00:00"), containsString("12.34 km/h")));
        activity.findViewById(R.id.rl_sports_more).performClick();
        Intent calendar = started(activity, WebActivity.class);
        assertEquals(2, calendar.getIntExtra("urlType", 0));
        assertThat(fetch(loadedUrl(calendar)), containsString("<h2>2026-01-01</h2><ul><li>08:00:00 骑行 12.34 km 01:00:00</li>"));
        // Reusing the record intent with id 1 asks for a ride the server does not have, and the
        // page says so.
        assertThat(fetch(loadedUrl(record.putExtra("sportsInfoId", 1L))), containsString("没有这条运动记录"));

        findText(activity.findViewById(R.id.srl), "我的运动").performClick();
        assertEquals("开发中...", ShadowToast.getTextOfLatestToast());

        // A new avatar saved on the profile screen: the tab has Glide load it from where the server serves it.
        PersonInfoActivity profile = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        ((View) profile.findViewById(R.id.ci_head).getParent()).performClick();
        // The save is tapped only after the view model's map has a "photo" entry, so the saved
        // profile includes the new picture.
        takePhoto(profile);
        Object viewModel = ReflectionHelpers.getField(profile, "viewModel");
        await(() -> ReflectionHelpers.<Map<?, ?>>getField(viewModel, "map").containsKey("photo"));
        click(profile, R.id.top_btn_right);
        // The Me tab's avatar is reloaded after the save. A String model is the address Glide was
        // given, and fetching it must return a non-empty body.
        await(() -> glideModel(activity.findViewById(R.id.ci_head)) instanceof String);
        assertTrue(fetch((String) glideModel(activity.findViewById(R.id.ci_head))).length() > 0);
    }

    @Test
    public void loggedOutMeTabShowsThePlaceholderAndGoesToLogin() throws Exception {
        UserAPI.clearLogin();
        MainActivity activity = openMeTab();
        assertEquals("登录/注册", text(activity, R.id.nickName));
        assertTrue(activity.findViewById(R.id.ll_me_sports_null).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_message_number).getVisibility());
        List<String> sample = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // The sample the chart shows without data: steps 200, 400, 600, 800, 600, 400, 200
            // over the last seven days, six days ago first.
            sample.add(String.valueOf(i < 4 ? (i + 1) * 200 : (7 - i) * 200));
            sample.add(TimeUtil.getPastDate(6 - i).substring(5));
        }
        assertEquals(sample, drawnTexts(activity));

        ((View) activity.findViewById(R.id.nickName).getParent()).performClick();
        started(activity, LoginActivity.class);
        activity.findViewById(R.id.rl_sports_more).performClick();
        started(activity, LoginActivity.class);
        // Each entry point (profile, more sports and settings) sends a logged-out user to the
        // login screen.
        meSettings(activity.findViewById(R.id.srl)).performClick();
        started(activity, LoginActivity.class);
    }

    /** A ride of 12340 m and today's and yesterday's steps, sent as the app sends them. */
    private static long rideAndWalk() throws Exception {
        // The ride has to start first, because its reply carries the sportsId that stopSports and
        // the record page need.
        Reply<StartSportEntity> start = new Reply<StartSportEntity>() { };
        new SportAPI().startSport("{\"sportsType\":\"riding\",\"sportsSource\":1,\"beginTime\":\"2026-01-01 08:00:00\"}", start);
        long sportsId = start.get().sportsId;
        Reply<BaseResponseEntity<?>> stop = new Reply<BaseResponseEntity<?>>() { };
        Reply<BaseResponseEntity<?>> steps = new Reply<BaseResponseEntity<?>>() { };
        // The stop and step requests are both sent before either reply is awaited.
        new SportAPI().stopSports("{\"sportsId\":" + sportsId + ",\"sportsTime\":3600000,\"distance\":12340}", stop);
        new SportAPI().saveStep("{\"stepList\":[{\"date\":\"" + TimeUtil.getPastDate(1) + "\",\"step\":3000},{\"date\":\""
                + TimeUtil.getPastDate(0) + "\",\"step\":5000}]}", steps);
        stop.get();
        steps.get();
        return sportsId;
    }

    private static MainActivity openMeTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.mycommon_tabs)).getChildAt(2).performClick();
        await(() -> activity.findViewById(R.id.hv) != null);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String countDownTitle(MainActivity activity) {
        return ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ll_my_competition)).getChildAt(1)).getChildAt(0))
                .getText().toString();
    }

    /** The texts the step chart draws: each day's date and steps, left to right. */
    private static List<String> drawnTexts(MainActivity activity) {
        View chart = activity.findViewById(R.id.hv);
        // The chart is drawn into a canvas sized to it, so the shadow canvas records each text and
        // rectangle drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        // Each day draws two texts and one bar, so the bar count must be half the text count: two
        // days give 4 texts and 2 bars.
        assertEquals(texts.size() / 2, shadow.getRectPaintHistoryCount());
        return texts;
    }

    /** What Glide was last asked to load into the image view. */
    private static Object glideModel(ImageView view) {
        // A new target reads the request Glide left on the view, and that request's private model
        // field is what it was asked to load.
        return ReflectionHelpers.getField(new DrawableImageViewTarget(view).getRequest(), "model");
    }

    /** The value shown above a total's label. */
    private static String besideLabel(MainActivity activity, String label) {
        return ((TextView) ((ViewGroup) findText(activity.findViewById(R.id.srl), label).getParent()).getChildAt(0))
                .getText().toString();
    }
}
