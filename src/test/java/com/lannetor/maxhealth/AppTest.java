package com.lannetor.maxhealth;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ldh.mycommon.net.HttpClientManager;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.EncryptUtils;
import com.lannetor.maxhealth.activity.WebActivity;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.LoginInfoEtity;
import com.yuyh.library.imgsel.CameraActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.MaxHealthServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the server replacement runs on loopback, started afresh from its data file
 * for each test class, and the app is pointed at it with the maxhealth.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Users of the server's data file. */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    /** The reply a request of the app hands to its callback; get() waits for it. */
    protected abstract static class Reply<T> extends BaseResultCallback<T> {
        private T value;

        @Override
        public void onResponse(T response) {
            value = response;
        }

        public T get() throws Exception {
            await(() -> value != null);
            return value;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        MaxHealthServer.stop();
        System.setProperty("maxhealth.server", "http://127.0.0.1:" + MaxHealthServer.start(0));
    }

    /** The server's data file, for a test to change and start the server on. */
    protected static JsonObject serverData() throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/server/server-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Restarts the server on the data given, written to a file of its own. */
    protected static void startServer(JsonObject data) throws Exception {
        File file = File.createTempFile("server-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("maxhealth.server.data", file.getPath());
        startServer();
    }

    /**
     * Lets the requests a test left in flight answer, and runs what it left on the main looper, such as
     * ButterKnife's re-enabling of clicks after a debounced click (a static flag that would otherwise
     * block the clicks of the next test).
     */
    @After
    public void idleMainLooper() throws Exception {
        awaitReplies();
    }

    /** Runs the main looper until the condition holds (replies come from OkHttp's threads). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        await(0, condition);
    }

    /** Runs the main looper, its clock moved on by stepMillis each time, until the condition holds. */
    protected static void await(long stepMillis, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Waits until no request of the app is in flight and the replies have run on the main looper. */
    protected static void awaitReplies() throws Exception {
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getField(HttpClientManager.getInstance(), "client")).dispatcher();
        await(() -> {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                return false;
            }
            ShadowLooper.idleMainLooper();
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        });
    }

    /** Runs the main looper 300 ms on (animations, the drawer, posted bindings). */
    protected static void idle() {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Logs in with the app's own password login and saves the login as the app does. */
    protected static LoginInfoEtity login(String phone, String password) throws Exception {
        JSONObject body = new JSONObject();
        body.put("phone", phone);
        body.put("password", EncryptUtils.encodeMD5(password));
        body.put("loginSource", "app");
        Reply<LoginInfoEtity> login = new Reply<LoginInfoEtity>() { };
        new UserAPI().onLoginPassword(body.toString(), login);
        LoginInfoEtity result = login.get();
        UserAPI.saveUserInfo(result);
        return result;
    }

    /** The first view under view (itself included) that matches, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /** The first TextView under view showing exactly text, or null. */
    protected static View findText(View view, String text) {
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view once the bindings have run (they set the click listeners), then lets the binder's click debouncing settle. */
    protected static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void clickText(Activity activity, String text) {
        ShadowLooper.idleMainLooper();
        click(findText(activity.getWindow().getDecorView(), text));
    }

    protected static void clickDialogButton(String text) {
        click(findText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), text));
    }

    /** The settings button of the Me tab, beside the avatar row. */
    protected static View meSettings(View root) {
        return ((ViewGroup) root.findViewById(R.id.ci_head).getParent().getParent()).getChildAt(1);
    }

    protected static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    protected static void awaitToast(String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen that from started: it must be one of screen. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that from started, with its intent. */
    protected static <T extends Activity> T start(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** The camera stand-in takes the picture the activity asked for; its result goes back to the activity. */
    protected static Intent takePhoto(Activity activity) {
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        shadowOf(activity).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        return shadowOf(shot).getResultIntent();
    }

    /** The address the page's WebView is asked to load (Robolectric's WebView loads nothing). */
    protected static String loadedUrl(Intent intent) {
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        WebView webView = find(page.findViewById(android.R.id.content), v -> v instanceof WebView);
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The body that the URL answers; it must answer 200. */
    protected static String fetch(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    /** Grants the location permissions and turns the GPS provider on. */
    protected static void enableGps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * A GPS fix through the system's LocationManager, then a second of the main looper's clock, on
     * which the fix reaches the location clients (they take at most one a second) and their listeners.
     */
    protected static void gpsFix(double lat, double lng) {
        gpsFix(lat, lng, 0);
    }

    /** The same at the altitude given. */
    protected static void gpsFix(double lat, double lng, double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAltitude(altitude);
        location.setAccuracy(5);
        location.setSpeed(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(location);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }
}
