/*
 * Drives help and SOS on the race map of game 1, using the MapTest helpers to open the map as a
 * given user, fake location fixes and read popups, markers and server records. A racer's own
 * request needs a located map first; it is then sent, recorded with its place and revoked. The
 * other tests send a volunteer's request and file injury reports for another racer, then read the
 * server's state back to check what was stored.
 */
package com.lannetor.maxhealth.racemap;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.CompetitionMapActivity;
import com.lannetor.maxhealth.activity.InjuryActivity;
import com.lannetor.maxhealth.activity.MyCaptureActivity;
import com.lannetor.maxhealth.activity.TheInjuryProgressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.MaxHealthServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help and SOS from the race map of game 1: user 1 is the racer 张伟 (1001). */
public class HelpTest extends MapTest {

    @Test
    public void racerAsksForHelpAndRevokesIt() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        click(map, R.id.iv_sos);
        await(() -> popup(map, "sosPoppupWindow") != null);
        click(popup(map, "sosPoppupWindow").getContentView().findViewById(R.id.tv_my_help));
        // Without a location fix, the request is refused and no help flag reaches the server.
        assertEquals("请点击定位获取当前位置，再发起救援", ShadowToast.getTextOfLatestToast());
        assertNull(helpFlag(1001));

        grantLocation();
        click(map, R.id.rl_location);
        // A fix moves the map's camera to it, and from then on the request can carry a place.
        gpsFix(30.658, 104.064);
        assertEquals(new LatLng(30.658, 104.064), map(map).getCameraPosition().target);
        click(map, R.id.iv_sos);
        await(() -> popup(map, "sosPoppupWindow") != null);
        View sos = popup(map, "sosPoppupWindow").getContentView();
        click(sos.findViewById(R.id.ll_maintain));
        click(sos.findViewById(R.id.tv_exigency));
        click(sos.findViewById(R.id.tv_my_help));
        await(() -> popup(map, "rescueIssuedPoppupWindow") != null);
        // The toast names the staff member the server sends.
        assertEquals("求助已发出，周军正在赶来", ShadowToast.getTextOfLatestToast());
        // The server has the fix and the place that the location named from it.
        JsonObject help = new JsonParser().parse(MaxHealthServer.help(helpFlag(1001))).getAsJsonObject();
        // The address is built from the fix with five decimals, so 30.658 becomes 30.65800.
        assertEquals("北纬30.65800，东经104.06400", help.get("address").getAsString());
        assertEquals(30.658, help.get("latitude").getAsDouble(), 1e-9);
        assertEquals(104.064, help.get("longitude").getAsDouble(), 1e-9);

        // The open request decides what SOS shows next: the issued request, to revoke.
        popup(map, "rescueIssuedPoppupWindow").dismiss();
        click(map, R.id.iv_sos);
        await(() -> popup(map, "rescueIssuedPoppupWindow") != null);
        PopupWindow issued = popup(map, "rescueIssuedPoppupWindow");
        click(issued.getContentView().findViewById(R.id.tv_rescue_injury));
        assertEquals("开发中...", ShadowToast.getTextOfLatestToast());
        click(issued.getContentView().findViewById(R.id.tv_rescue_revoke));
        // Revoking asks for confirmation. After it, the popup closes and the server no longer has
        // a help flag for the racer.
        clickDialogButton("确定撤销");
        await(() -> !issued.isShowing());
        assertEquals("已撤销求助", ShadowToast.getTextOfLatestToast());
        assertNull(helpFlag(1001));
    }

    @Test
    public void volunteerAskingForHelpIsSentAnotherStaffMember() throws Exception {
        // Logged in as another user, the same request names a different staff member.
        CompetitionMapActivity map = openMap("13800000002", 1);
        grantLocation();
        click(map, R.id.rl_location);
        gpsFix(30.662, 104.05);
        click(map, R.id.iv_sos);
        await(() -> popup(map, "sosPoppupWindow") != null);
        click(popup(map, "sosPoppupWindow").getContentView().findViewById(R.id.tv_my_help));
        await(() -> popup(map, "rescueIssuedPoppupWindow") != null);
        // User 2 is the volunteer 赵刚 (2001), himself the staff member nearest.
        assertEquals("求助已发出，孙丽正在赶来", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullReportForAnotherRacerOpensTheProgress() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        // Selecting another racer's marker loads that racer's details, and the phone number
        // showing means they have arrived.
        map.onMarkerClick(marker(map, "刘洋"));
        await(() -> "13800000005".equals(text(map, R.id.tv_tel)));
        click(map, R.id.tv_Report_the_injury);
        Intent intent = shadowOf(map).getNextStartedActivity();
        assertEquals(0, intent.getIntExtra("isAsk", -1));
        grantLocation();
        // Location permission is granted before the report screen is built, so its own locate can
        // take the next fix.
        InjuryActivity injury = Robolectric.buildActivity(InjuryActivity.class, intent).setup().get();
        assertEquals("刘洋", text(injury, R.id.edt_device_number));
        // Its own locate names the place of the fix.
        gpsFix(30.658, 104.064);
        assertEquals("北纬30.65800，东经104.06400", text(injury, R.id.tv_address));
        // The place tapped on the map gets its address from reverse geocoding.
        injury.onMapClick(new LatLng(30.6652, 104.0478));
        await(() -> text(injury, R.id.tv_address).startsWith("北纬30.66520"));

        // The racer is another one: its bib read from the scan.
        click(injury, R.id.iv_SAO);
        ShadowActivity.IntentForResult scan = shadowOf(injury).getNextStartedActivityForResult();
        MyCaptureActivity capture = Robolectric.buildActivity(MyCaptureActivity.class, scan.intent).setup().get();
        ((EditText) capture.findViewById(R.id.edt_capture)).setText("B003");
        click(capture, R.id.tv_capture_sure);
        shadowOf(injury).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("B003", text(injury, R.id.edt_device_number));
        // Searching with the bib shows a loading dialog first, so the wait is for a dialog that
        // holds the bib.
        click(injury, R.id.tv_sure);
        // The racers found show in a dialog after the loading one.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && findText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "B003") != null);
        // The tap goes to the row holding the bib, and the dialog's confirm button then picks that
        // racer.
        click((View) findText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "B003").getParent());
        clickDialogButton("确定");
        assertTrue(text(injury, R.id.tv_player_info).contains("李娜"));

        click(injury, R.id.tv_injury);
        click(injury, R.id.tv_severity);
        click(injury, R.id.tv_send_rescue);
        await(injury::isFinishing);
        // After sending, the server holds the new status for racer 1006.
        assertEquals(11, player(1006).status);
        // The help flagged for 1001 is cancelled before the progress screen that the report
        // started is opened.
        cancelHelp(helpFlag(1001));
        TheInjuryProgressActivity shown = start(injury, TheInjuryProgressActivity.class);
        click(shown, R.id.iv_more);
        // The more button shows the help details on the progress screen.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_help_info).getVisibility());
    }

    @Test
    public void reportWithoutRacerOrPlaceShowsTheAppsMessages() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        click(map, R.id.iv_sos);
        await(() -> popup(map, "sosPoppupWindow") != null);
        click(popup(map, "sosPoppupWindow").getContentView().findViewById(R.id.tv_other_help));
        Intent intent = shadowOf(map).getNextStartedActivity();
        // Reporting for someone else from SOS passes the reporting racer's own id as sourceId.
        assertEquals(1001, intent.getLongExtra("sourceId", 0));
        InjuryActivity injury = Robolectric.buildActivity(InjuryActivity.class, intent).setup().get();
        // Search stays disabled while no bib is entered.
        assertFalse(injury.findViewById(R.id.tv_sure).isEnabled());
        // Sending without a place is refused with the empty-address message.
        click(injury, R.id.tv_send_rescue);
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());

        click(injury, R.id.iv_SAO);
        ShadowActivity.IntentForResult scan = shadowOf(injury).getNextStartedActivityForResult();
        MyCaptureActivity capture = Robolectric.buildActivity(MyCaptureActivity.class, scan.intent).setup().get();
        // Confirming an empty capture returns a result the report screen cannot parse.
        click(capture, R.id.tv_capture_sure);
        shadowOf(injury).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        // performClick runs the listener even on a disabled view, so the tap reaches the screen's
        // hint to enter or scan a code.
        click(injury, R.id.tv_sure);
        assertEquals("输入或扫描设备二维码,快速搜索信息", ShadowToast.getTextOfLatestToast());
    }
}
