/*
 * Tests the sign-up profile steps and the personal-info screen. The pickers are driven with
 * synthetic touch drags on WheelView and confirmed with their "确定" button. Results are checked by
 * logging in again and reading the profile through UserAPI.onGetUserInfo. Because AppTest restarts
 * the server from its data file for each test class, the users and passwords here start from that
 * file.
 */
package com.lannetor.maxhealth.account;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ldh.mycommon.utils.EncryptUtils;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.lannetor.maxhealth.AppTest;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.LoginActivity;
import com.lannetor.maxhealth.activity.PerfectTheInformationActivity1;
import com.lannetor.maxhealth.activity.PerfectTheInformationActivity2;
import com.lannetor.maxhealth.activity.PersonInfoActivity;
import com.lannetor.maxhealth.activity.SettingPasswordActivity;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.GetUserInfoEntity;
import com.lannetor.maxhealth.picker.ConvertUtils;
import com.lannetor.maxhealth.widget.WheelView;
import com.yuyh.library.imgsel.CameraActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.MaxHealthServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends AppTest {

    @Test
    public void registrationStepsSetThePasswordAndTheProfile() throws Exception {
        // Logs in as the second user in the data file with its original password.
        login("13800000002", PASSWORD);
        SettingPasswordActivity setting = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        type(setting, R.id.edt_password1, "abc");
        type(setting, R.id.edt_password2, "abc");
        click(setting, R.id.tv_sure);
        // A three-character password fails the screen's rule of 6 to 18 characters.
        assertEquals("密码不能小于6位或者大于18位", ShadowToast.getTextOfLatestToast());
        type(setting, R.id.edt_password1, "newpass1");
        type(setting, R.id.edt_password2, "newpass1");
        click(setting, R.id.tv_sure);
        // The new password is stored locally as its MD5.
        assertEquals(EncryptUtils.encodeMD5("newpass1"), SharePreferenceUtils.getString(setting, "password"));

        PerfectTheInformationActivity1 first = start(setting, PerfectTheInformationActivity1.class);
        click(first, R.id.tv_next);
        // An avatar is required before the next step.
        assertEquals("上传头像", ShadowToast.getTextOfLatestToast());
        click(first, R.id.ci_head_url);
        takePhoto(first);
        // takePhoto hands the camera's result back to the screen; the upload is asynchronous, so
        // the test waits until the "photo" preference is filled in.
        await(() -> !SharePreferenceUtils.getString(first, "photo").isEmpty());
        String photo = SharePreferenceUtils.getString(first, "photo");
        type(first, R.id.edt_nickName, "小明");
        // Choosing woman is what makes the second step receive sex extra 2.
        click(first, R.id.ll_woman);
        ((View) findText(first.getWindow().getDecorView(), "选择您的生日").getParent()).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Turning the birthday wheel up by one row shows 2001-01-01, which is asserted below.
        drag(find(dialog, v -> v instanceof WheelView), 1);
        assertNotNull(findText(dialog, "2001-01-01"));
        findText(dialog, "确定").performClick();
        click(first, R.id.tv_next);

        PerfectTheInformationActivity2 second = start(first, PerfectTheInformationActivity2.class);
        assertEquals(2, second.getIntent().getIntExtra("sex", 0));
        ((View) second.findViewById(R.id.tv_height).getParent()).performClick();
        // Zero rows keeps the height picker at its 170 cm default.
        pick(0);
        ((View) second.findViewById(R.id.tv_weight).getParent()).performClick();
        // Two rows down from the 60 kg default gives 58 kg, since each row is 1 kg.
        pick(-2);
        assertEquals("170cm", ((TextView) second.findViewById(R.id.tv_height)).getText().toString());
        assertEquals("58kg", ((TextView) second.findViewById(R.id.tv_weight)).getText().toString());
        clickText(second, "完成");
        await(second::isFinishing);
        // Finishing the last step closes all three sign-up screens.
        assertTrue(first.isFinishing() && setting.isFinishing());

        // Logging in with newpass1 shows that the server stored the new password, and the profile
        // read after it holds the values entered above.
        assertTrue(login("13800000002", "newpass1").success);
        GetUserInfoEntity.DataBean info = userInfo();
        assertEquals("小明", info.nickName);
        assertEquals("女", info.sex);
        assertEquals("2001-01-01", info.birthday);
        assertEquals("170cm", info.height);
        assertEquals("58kg", info.weight);
        // The server returns the photo as its own base address plus "/" plus the relative path the
        // app saved, and fetch checks that this address answers 200.
        assertEquals(System.getProperty("maxhealth.server") + "/" + photo, info.photo);
        fetch(info.photo);
    }

    @Test
    public void newUserPicksHeightAndWeightFromTheDefaults() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_phone, "13900000077");
        click(login, R.id.tv_get_code);
        // The test waits for the issued code instead of the toast, then logs in with it to create
        // a fresh account with no height or weight.
        await(() -> MaxHealthServer.lastCode("13900000077") != null);
        type(login, R.id.edt_code, MaxHealthServer.lastCode("13900000077"));
        click(login, R.id.tv_login);
        await(login::isFinishing);
        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // Lets the profile request finish, so its reply cannot overwrite the picked values.
        awaitReplies();
        pickHeightAndWeightAtTheirDefaults(activity.getWindow().getDecorView());
    }

    @Test
    public void failedProfileLoadClosesTheDialogAndThePickersOpen() throws Exception {
        // Without a login the profile load fails; the test checks that the loading dialog closes
        // and the pickers still work.
        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        awaitReplies();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pickHeightAndWeightAtTheirDefaults(activity.getWindow().getDecorView());
    }

    /** Height and weight, with no value shown, open their pickers at 170 cm and 60 kg and take them. */
    private void pickHeightAndWeightAtTheirDefaults(View root) {
        ((View) findText(root, "身高").getParent()).performClick();
        // With no value shown, the pickers open at their defaults, so zero rows takes 170 cm and
        // 60 kg.
        pick(0);
        ((View) findText(root, "体重").getParent()).performClick();
        pick(0);
        // Runs what the confirm click posted, so the chosen values appear in the views before they
        // are searched.
        ShadowLooper.idleMainLooper();
        assertNotNull(findText(root, "170cm"));
        assertNotNull(findText(root, "60kg"));
    }

    @Test
    public void personInfoLoadsAndSavesTheChanges() throws Exception {
        login(PHONE, PASSWORD);
        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        EditText nickName = activity.findViewById(R.id.edt_nickName);
        TextView sex = activity.findViewById(R.id.tv_sex);
        // 张伟 is the data-file user's nickname, loaded asynchronously into the field.
        await(() -> "张伟".equals(nickName.getText().toString()));
        assertEquals("男", sex.getText().toString());
        click(activity, R.id.top_btn_right);
        // Saving with nothing changed only shows a toast.
        assertEquals("没有修改的信息", ShadowToast.getTextOfLatestToast());

        ((View) activity.findViewById(R.id.ci_head).getParent()).performClick();
        // The avatar row starts the camera screen; only the start is checked here.
        started(activity, CameraActivity.class);
        ((View) sex.getParent()).performClick();
        // One row up moves the sex picker from 男 to 女.
        pick(1);
        ShadowLooper.idleMainLooper();
        assertEquals("女", sex.getText().toString());
        nickName.setText("李雷");
        click(activity, R.id.top_btn_right);
        // A successful save closes the screen, after which the server's profile shows both
        // changes.
        await(activity::isFinishing);
        GetUserInfoEntity.DataBean info = userInfo();
        assertEquals("李雷", info.nickName);
        assertEquals("女", info.sex);
    }

    /** Turns the wheel of the open picker by items and confirms. */
    private static void pick(int items) {
        // Uses the most recently opened dialog, so a picker must have been opened just before.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        drag(find(dialog, v -> v instanceof WheelView), items);
        findText(dialog, "确定").performClick();
    }

    /** Drags the wheel up by items rows (down for a negative count). */
    private static void drag(WheelView wheel, int items) {
        // dy is the row count times the value ConvertUtils.toPx returns for 40. If that value is
        // 80, then items = 2 gives dy = 160, and the finger moves from y = 200 to 40. A negative
        // count moves the finger down instead.
        float y = 200, dy = items * ConvertUtils.toPx(wheel.getContext(), 40);
        // Down, move and up all share one timestamp.
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 10, y - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 10, y - dy, 0));
    }

    private static GetUserInfoEntity.DataBean userInfo() throws Exception {
        Reply<GetUserInfoEntity> info = new Reply<GetUserInfoEntity>() { };
        new UserAPI().onGetUserInfo(info);
        // Reply.get waits for the callback, and only the data part of the reply is returned.
        return info.get().data;
    }
}
