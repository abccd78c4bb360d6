package com.lannetor.maxhealth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.EncryptUtils;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.LoginInfoEtity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import server.MaxHealthServer;

import static org.junit.Assert.fail;

/**
 * Base of the job tests: the server replacement runs on loopback, started afresh from its data file
 * for each test class, and the app is pointed at it with the maxhealth.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Users of the server's data file. */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    @BeforeClass
    public static void startServer() throws Exception {
        MaxHealthServer.stop();
        System.setProperty("maxhealth.server", "http://127.0.0.1:" + MaxHealthServer.start(0));
    }

    /**
     * Runs what a test left on the main looper, such as ButterKnife's re-enabling of clicks after a
     * debounced click (a static flag that would otherwise block the clicks of the next test).
     */
    @After
    public void idleMainLooper() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (replies come from OkHttp's threads). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Logs in with the app's own password login and saves the login as the app does. */
    protected static LoginInfoEtity login(String phone, String password) throws Exception {
        final LoginInfoEtity[] result = new LoginInfoEtity[1];
        JSONObject body = new JSONObject();
        body.put("phone", phone);
        body.put("password", EncryptUtils.encodeMD5(password));
        body.put("loginSource", "app");
        new UserAPI().onLoginPassword(body.toString(), new BaseResultCallback<LoginInfoEtity>() {
            @Override
            public void onResponse(LoginInfoEtity etity) {
                result[0] = etity;
            }
        });
        await(() -> result[0] != null);
        UserAPI.saveUserInfo(result[0]);
        return result[0];
    }

    /** The first TextView under view showing exactly text, or null. */
    protected static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
