/*
 * Tests the login, password reset, registration and Weibo binding screens against the loopback
 * server that AppTest starts. Verification codes are read back with MaxHealthServer.lastCode. Each
 * screen is built directly with Robolectric or from the intent its starter recorded. Saved logins
 * are checked through UserAPI and SharePreferenceUtils.
 */
package com.lannetor.maxhealth.account;

import android.content.Intent;
import android.widget.TextView;

import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.lannetor.maxhealth.AppTest;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.BindingPhoneActivity;
import com.lannetor.maxhealth.activity.ForgetPasswordActivity;
import com.lannetor.maxhealth.activity.LoginAccountPasswordActivity;
import com.lannetor.maxhealth.activity.LoginActivity;
import com.lannetor.maxhealth.model.api.UserAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.MaxHealthServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    @Test
    public void codeLoginRegistersAndSavesTheLogin() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView getCode = activity.findViewById(R.id.tv_get_code);
        // The toast is asserted straight after the click, so the phone check runs before any
        // request is sent.
        getCode.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edt_phone, "13900000011");
        click(activity, R.id.tv_login);
        // With a valid phone but an empty code, the login is rejected locally.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        getCode.performClick();
        awaitToast("验证码已发送到你的手机");
        // After a code is sent, the button is disabled and shows a countdown such as "(59s)" or "(
        // 9s)"; the regex allows spaces before the digits.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().matches("\\( *\\d+s\\)"));
        type(activity, R.id.edt_code, "wrong");
        click(activity, R.id.tv_login);
        awaitToast("验证码错误");
        // A rejected code must not leave a saved login behind.
        assertFalse(UserAPI.checkLogin());

        // lastCode gives the code the server last issued for this phone, which is an unregistered
        // number, so a successful login creates the account.
        type(activity, R.id.edt_code, MaxHealthServer.lastCode("13900000011"));
        click(activity, R.id.tv_login);
        // The reply arrives on an OkHttp thread and then runs on the main looper, so the test
        // waits for the screen to finish rather than asserting at once.
        await(activity::isFinishing);
        assertTrue(UserAPI.checkLogin());
        assertEquals("13900000011", UserAPI.getUserInfo().obj.userInfo.phone);
        // The saved login also stores the phone under the "userPone" preference key.
        assertEquals("13900000011", SharePreferenceUtils.getString(activity, "userPone"));
    }

    @Test
    public void passwordLoginClosesBothLoginScreens() throws Exception {
        LoginActivity codeLogin = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickText(codeLogin, "账号密码登录");
        // start checks that the tap launched this screen and builds it from the recorded intent,
        // so codeLogin is its starter.
        LoginAccountPasswordActivity activity = start(codeLogin, LoginAccountPasswordActivity.class);

        click(activity, R.id.tv_login);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edt_phone, PHONE);
        click(activity, R.id.tv_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edt_password, "654321");
        click(activity, R.id.tv_login);
        // 654321 differs from PASSWORD in the data file, so the server refuses the login.
        awaitToast("手机号或密码错误");

        clickText(activity, "忘记密码");
        // Forgot-password opens the reset screen with flag 1, the same extra used to build the
        // reset screen in the next test.
        assertEquals(1, started(activity, ForgetPasswordActivity.class).getIntExtra("flag", 0));

        type(activity, R.id.edt_password, PASSWORD);
        click(activity, R.id.tv_login);
        await(activity::isFinishing);
        // A successful password login also finishes the code-login screen it came from.
        assertTrue(codeLogin.isFinishing());
        // PHONE belongs to the user with id 1 in the server's data file.
        assertEquals(1, UserAPI.getUserInfo().obj.userInfo.id);
    }

    @Test
    public void forgottenPasswordIsResetAndRegisterCreatesTheAccount() throws Exception {
        Intent reset = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class).putExtra("flag", 1);
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, reset).setup().get();
        type(activity, R.id.edt_phone, "13800000002");
        click(activity, R.id.tv_login);
        // A missing code is reported before any code has been requested.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.tv_get_code);
        awaitToast("验证码已发送到你的手机");
        type(activity, R.id.edt_code, "wrong");
        type(activity, R.id.edt_password1, "abcdef");
        type(activity, R.id.edt_password2, "abcdef");
        click(activity, R.id.tv_login);
        awaitToast("验证码错误");
        type(activity, R.id.edt_code, MaxHealthServer.lastCode("13800000002"));
        click(activity, R.id.tv_login);
        awaitToast("密码已重置，请重新登录");
        // After a reset, the screen opens the password login and finishes itself.
        started(activity, LoginAccountPasswordActivity.class);
        assertTrue(activity.isFinishing());
        // Logging in with the new password shows that the server stored it.
        assertTrue(login("13800000002", "abcdef").success);

        ForgetPasswordActivity register = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(register, R.id.edt_phone, "13900000033");
        click(register, R.id.tv_get_code);
        awaitToast("验证码已发送到你的手机");
        type(register, R.id.edt_code, MaxHealthServer.lastCode("13900000033"));
        type(register, R.id.edt_password1, "qwerty");
        type(register, R.id.edt_password2, "qwerty");
        click(register, R.id.tv_login);
        // The screen ignores the reply: the account shows on the server.
        await(() -> MaxHealthServer.lastCode("13900000033") == null);
        // The new account accepts its chosen password.
        assertTrue(login("13900000033", "qwerty").success);
    }

    @Test
    public void weiboLoginBindsAPhoneThenLogsInDirectly() throws Exception {
        LoginAccountPasswordActivity activity = Robolectric.buildActivity(LoginAccountPasswordActivity.class).setup().get();
        clickText(activity, "微信");
        // Under Robolectric no WeChat app is installed, so that button only shows a toast.
        assertEquals("微信未安装！", ShadowToast.getTextOfLatestToast());
        clickText(activity, "微博");
        // The Weibo login answers asynchronously, so the test waits until a screen start has been
        // recorded.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent bind = started(activity, BindingPhoneActivity.class);
        assertEquals("weibo", bind.getStringExtra("type"));
        // The binding screen receives the platform and the openId that the Weibo login returned.
        assertEquals("sina-user", bind.getStringExtra("openId"));

        BindingPhoneActivity binding = Robolectric.buildActivity(BindingPhoneActivity.class, bind).setup().get();
        type(binding, R.id.edt_phone, "13900000055");
        click(binding, R.id.tv_get_code);
        awaitToast("验证码已发送到你的手机");
        type(binding, R.id.edt_code, "wrong");
        click(binding, R.id.tv_BinDing);
        awaitToast("验证码错误");
        type(binding, R.id.edt_code, MaxHealthServer.lastCode("13900000055"));
        click(binding, R.id.tv_BinDing);
        await(binding::isFinishing);
        // Binding finishes both the binding screen and the login screen behind it.
        assertTrue(activity.isFinishing());
        assertEquals("13900000055", UserAPI.getUserInfo().obj.userInfo.phone);
        // The saved login records which platform was used.
        assertEquals("weibo", SharePreferenceUtils.getString(binding, "platform"));

        // With the saved login cleared, the same Weibo openId is now bound to a phone, so the
        // second Weibo tap logs in without opening the binding screen.
        UserAPI.clearLogin();
        LoginAccountPasswordActivity again = Robolectric.buildActivity(LoginAccountPasswordActivity.class).setup().get();
        clickText(again, "微博");
        await(again::isFinishing);
        assertEquals("13900000055", UserAPI.getUserInfo().obj.userInfo.phone);
    }
}
