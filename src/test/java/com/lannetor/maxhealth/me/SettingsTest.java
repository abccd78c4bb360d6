/*
 * Tests the account-binding screen and the phone and password screens it opens, plus the privacy
 * switch, against the test server. The shared user is logged in before each test. Binding tests
 * read each row's last text for its state, tap rows and wait for the server's reply to change it.
 * The phone and password screens are driven through their validation messages before a valid
 * change, and the change is checked by reopening binding or by logging in again.
 */
package com.lannetor.maxhealth.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannetor.maxhealth.AppTest;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.AccountBindingActivity;
import com.lannetor.maxhealth.activity.AlterPasswordActivity;
import com.lannetor.maxhealth.activity.AlterPhoneActivity;
import com.lannetor.maxhealth.activity.PrivacySettingsActivity;
import com.lannetor.maxhealth.model.api.UserAPI;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.MaxHealthServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account binding, changing the phone and the password, and the privacy settings. */
public class SettingsTest extends AppTest {

    @Before
    public void freshServer() throws Exception {
        // Runs before every test, so each one starts logged in; the failed-load test clears the
        // login itself.
        startServer();
        login(PHONE, PASSWORD);
    }

    @Test
    public void bindAndUnbindThirdPartyAccounts() throws Exception {
        AccountBindingActivity activity = openAccountBinding();
        // Both accounts start unbound. A tap on an unbound row binds it, and its label then offers
        // unbinding.
        assertEquals("未绑定", label(activity, R.id.tv_qq_title));
        assertEquals("未绑定", label(activity, R.id.tv_wb_title));

        row(activity, R.id.tv_qq_title).performClick();
        await(() -> "解除绑定".equals(label(activity, R.id.tv_qq_title)));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        row(activity, R.id.tv_wb_title).performClick();
        await(() -> "解除绑定".equals(label(activity, R.id.tv_wb_title)));

        // A second tap on the bound row unbinds only that account, and the other stays bound.
        row(activity, R.id.tv_qq_title).performClick();
        awaitToast("解除绑定成功");
        await(() -> "未绑定".equals(label(activity, R.id.tv_qq_title)));
        assertEquals("解除绑定", label(activity, R.id.tv_wb_title));

        row(activity, R.id.tv_wx_title).performClick();
        // The WeChat row answers with a not-installed toast.
        assertEquals("微信未安装！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingAfterAFailedLoadAsksTheServer() throws Exception {
        UserAPI.clearLogin();
        AccountBindingActivity activity = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        // The load fails for want of a login before the tap, so the bind request goes to the
        // server and comes back asking the user to log in.
        awaitReplies();
        row(activity, R.id.tv_qq_title).performClick();
        awaitToast("请先登录");
    }

    @Test
    public void changeThePhoneWithItsCode() throws Exception {
        AccountBindingActivity binding = openAccountBinding();
        row(binding, R.id.tv_phone_title).performClick();
        // The phone screen is started for a result, so its intent is taken from the
        // started-for-result record and used to build it.
        ShadowActivity.IntentForResult started = shadowOf(binding).getNextStartedActivityForResult();
        assertEquals(AlterPhoneActivity.class.getName(), started.intent.getComponent().getClassName());
        AlterPhoneActivity activity = Robolectric.buildActivity(AlterPhoneActivity.class, started.intent).setup().get();

        // The checks run in order: a bad phone first, then a missing code, then a wrong code
        // rejected by the server.
        confirm(activity, "请输入正确的手机号码");
        String phone = "13800000009";
        type(activity, R.id.edt_phone, phone);
        confirm(activity, "请输入验证码");
        activity.findViewById(R.id.tv_get_code).performClick();
        awaitToast("验证码已发送到你的手机");
        type(activity, R.id.edt_code, "0");
        activity.findViewById(R.id.tv_alter).performClick();
        awaitToast("验证码错误");

        // lastCode reads the code the server issued for this phone, which the change accepts.
        type(activity, R.id.edt_code, MaxHealthServer.lastCode(phone));
        activity.findViewById(R.id.tv_alter).performClick();
        await(activity::isFinishing);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(200, shadowOf(activity).getResultCode());
        // The result is handed back by hand because the two activities are built separately. The
        // binding row then shows the new phone, and a newly opened binding screen shows it from
        // the server.
        shadowOf(binding).receiveResult(started.intent, 200, result);
        ShadowLooper.idleMainLooper();
        assertEquals(phone, label(binding, R.id.tv_phone_title));
        assertEquals(phone, label(openAccountBinding(), R.id.tv_phone_title));
    }

    @Test
    public void changeThePasswordAfterItsChecks() throws Exception {
        AccountBindingActivity binding = openAccountBinding();
        row(binding, R.id.tv_password_title).performClick();
        AlterPasswordActivity activity = start(binding, AlterPasswordActivity.class);

        // The password rules run in order: present, 6 to 18 characters (5 fails, 6 passes),
        // confirmation present, confirmation equal.
        confirm(activity, "请输入密码");
        type(activity, R.id.edt_new_phone, "12345");
        confirm(activity, "密码不能小于6位或者大于18位");
        type(activity, R.id.edt_new_phone, "654321");
        confirm(activity, "请输入确认密码");
        type(activity, R.id.edt_code, "654320");
        confirm(activity, "两次输入的密码不一致");
        type(activity, R.id.edt_code, "654321");
        activity.findViewById(R.id.tv_alter).performClick();
        await(activity::isFinishing);
        // Logging in with the new password proves the server stored it.
        assertTrue(login(PHONE, "654321").success);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void privacySwitchFlipsOnEachTap() {
        PrivacySettingsActivity activity = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        assertEquals("隐私设置", ((TextView) activity.findViewById(R.id.top_title)).getText().toString());
        View privacy = activity.findViewById(R.id.id_apple_is);
        // The switch's state is read from its colour: each tap must change it, and a second tap
        // must restore it.
        int off = shownColour(privacy);
        privacy.performClick();
        assertNotEquals(off, shownColour(privacy));
        privacy.performClick();
        assertEquals(off, shownColour(privacy));
        activity.findViewById(R.id.top_btn_left).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The colour the view shows at the middle of its top edge. */
    private static int shownColour(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, 1);
    }

    private static AccountBindingActivity openAccountBinding() throws Exception {
        AccountBindingActivity activity = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        // The phone label is empty until the account loads, so a non-empty label means the screen
        // has its data.
        await(() -> !label(activity, R.id.tv_phone_title).isEmpty());
        return activity;
    }

    /** The row holding a title; its other texts show the account or the binding state. */
    private static ViewGroup row(Activity activity, int titleId) {
        return (ViewGroup) activity.findViewById(titleId).getParent();
    }

    /** The last text of a title's row: the phone, or whether the account is bound. */
    private static String label(Activity activity, int titleId) {
        ViewGroup row = row(activity, titleId);
        // The state text is the row's last child, after the title.
        return ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString();
    }

    /** Taps the confirm button and expects the screen's own message. */
    private static void confirm(Activity activity, String message) {
        View confirm = activity.findViewById(R.id.tv_alter);
        confirm.performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }
}
