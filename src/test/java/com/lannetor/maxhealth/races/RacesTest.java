/*
 * Tests the race screens outside the live map: finding a registration by ID number and binding it
 * with a code sent to its phone, the race details and where their enter button leads for different
 * users, the stand-alone map mode, and a race list that gets its answer after its view is gone.
 * Screens started by a click are read as intents from the starting activity's shadow and built
 * with Robolectric. Server answers arrive off the main thread, so results are awaited with await,
 * awaitToast or awaitReplies instead of being read once.
 */
package com.lannetor.maxhealth.races;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.lannetor.maxhealth.AppTest;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.BindingSucceedActivity;
import com.lannetor.maxhealth.activity.CheckMyCompetitionActivity;
import com.lannetor.maxhealth.activity.CompetitionActivity;
import com.lannetor.maxhealth.activity.CompetitionMapActivity;
import com.lannetor.maxhealth.activity.CompetitionparticularsActivity;
import com.lannetor.maxhealth.activity.LoginActivity;
import com.lannetor.maxhealth.activity.MapModeActivity;
import com.lannetor.maxhealth.activity.VerifyPhoneActivity;
import com.lannetor.maxhealth.fragment.CompetitionListInfoFragment;
import com.lannetor.maxhealth.model.entity.BufferDataEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.MaxHealthServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RacesTest extends AppTest {

    /** The ID number of user 1's registrations; the one under phone 13900000001 is not yet bound. */
    private static final String ID_NUMBER = "110101199001011237";

    @Test
    public void findMyRegistrationByIdAndBindItWithTheCodeSentToItsPhone() throws Exception {
        login(PHONE, PASSWORD);
        CheckMyCompetitionActivity check = Robolectric.buildActivity(CheckMyCompetitionActivity.class).setup().get();
        RecyclerView types = check.findViewById(R.id.rv_id_type_info);
        // Three ID types load from the server before a number can be checked.
        await(() -> types.getAdapter().getItemCount() == 3);

        // This number differs from the valid one only in its last character; it is refused on the
        // device, so its toast is read straight after the click.
        type(check, R.id.edt_number_of_ID_Certificate, "110101199001011234");
        check.findViewById(R.id.tv_check).performClick();
        assertEquals("输入证件号码不合法", ShadowToast.getTextOfLatestToast());

        type(check, R.id.edt_number_of_ID_Certificate, ID_NUMBER);
        click(check, R.id.tv_check);
        RecyclerView phones = check.findViewById(R.id.rv_verify_phone_info);
        await(() -> phones.getAdapter().getItemCount() == 1);
        // Lets the list bind its row and the instructions update before their text is read.
        idle();
        // The instructions show the registration's phone with its middle digits masked.
        assertEquals("1.用139****0001这个手机号码登陆本APP", text(check, R.id.tv_verify_content1));
        phones.getChildAt(0).performClick();
        VerifyPhoneActivity verifyPhone = start(check, VerifyPhoneActivity.class);
        verifyPhone.findViewById(R.id.tv_get_code).performClick();
        awaitToast("验证码已发送到你的手机");
        // Appending a digit makes the code one character too long, so it can never match.
        type(verifyPhone, R.id.edt_code, MaxHealthServer.lastCode("13900000001") + "0");
        verifyPhone.findViewById(R.id.tv_binding).performClick();
        awaitToast("验证码错误");

        type(verifyPhone, R.id.edt_code, MaxHealthServer.lastCode("13900000001"));
        verifyPhone.findViewById(R.id.tv_binding).performClick();
        // A correct code makes the screen start the success screen after the server answers; peek
        // leaves that intent for start to take.
        await(() -> shadowOf(verifyPhone).peekNextStartedActivity() != null);

        // "return" on the success screen closes the screens behind it.
        BindingSucceedActivity done = start(verifyPhone, BindingSucceedActivity.class);
        // The return button closes the success screen and the two screens behind it.
        done.findViewById(R.id.tv_return).performClick();
        assertTrue(check.isFinishing() && verifyPhone.isFinishing() && done.isFinishing());
    }

    @Test
    public void raceDetailsEnterOpensTheIdentityCardThenTheRaceMap() throws Exception {
        // Opens the details of race 1, whose texts load from the server.
        CompetitionparticularsActivity details = details(1);
        View root = details.findViewById(android.R.id.content);
        await(() -> findText(root, "环城骑行挑战赛") != null);
        assertNotNull(findText(root, "2025-03-01 00:00-2025-05-25 23:59"));
        assertNotNull(findText(root, "环城骑行挑战赛：专业组经人民公园、宽窄巷子、青羊宫到浣花溪公园，休闲组经宽窄巷子直达终点。"));
        // Sign-up is not built, so it only shows a toast.
        findText(root, "报名").performClick();
        assertEquals("开发中...", ShadowToast.getTextOfLatestToast());
        // Before login, enter leads to the login screen.
        findText(root, "进入赛事").performClick();
        started(details, LoginActivity.class);

        login(PHONE, PASSWORD);
        // Once logged in, enter opens the identity card for a user who takes part in the race.
        Intent card = enter(details);
        assertEquals(CompetitionActivity.class.getName(), card.getComponent().getClassName());

        CompetitionActivity competition = Robolectric.buildActivity(CompetitionActivity.class, card).setup().get();
        View cardRoot = competition.findViewById(android.R.id.content);
        await(() -> findText(cardRoot, "张伟，您好") != null);
        assertNotNull(findText(cardRoot, "欢迎来到\n环城骑行挑战赛"));
        assertNotNull(findText(cardRoot, "选手"));
        assertNotNull(findText(cardRoot, "专业组"));
        assertNotNull(findText(cardRoot, "比赛进行中"));
        // The card's own enter button leads to the map with the user's identity in the race.
        findText(cardRoot, "进入赛事").performClick();
        Intent map = shadowOf(competition).getNextStartedActivity();
        assertMapOf(map, 1, "选手");

        // Someone with no part in a race goes straight to its map.
        assertMapOf(enter(details(3)), 3, "观众");
    }

    @Test
    public void mapModeCentresOnMyPositionAndGoesBack() throws Exception {
        enableGps();
        MapModeActivity activity = Robolectric.buildActivity(MapModeActivity.class).setup().get();
        AMap map = ((TextureMapView) activity.findViewById(R.id.mapView)).getMap();
        // The camera's start position, recorded before any fix, to compare against.
        LatLng start = map.getCameraPosition().target;
        gpsFix(30.6574, 104.0657);
        LatLng here = map.getCameraPosition().target;
        assertNotEquals(start, here);

        // Moving the camera away means the location button must bring it back to the fix.
        map.moveCamera(CameraUpdateFactory.changeLatLng(start));
        activity.findViewById(R.id.ll_location).performClick();
        assertEquals(here, map.getCameraPosition().target);
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void matchListTakesAnAnswerThatComesAfterItsViewIsGone() throws Exception {
        login(PHONE, PASSWORD);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The list's first page answers only after the list's view is gone.
        synchronized (MaxHealthServer.class) {
            // List 0 is created, added and removed within the synchronized block, so its view is
            // gone before the server can answer its first page.
            Fragment list = CompetitionListInfoFragment.newInstance(0);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            host.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        }
        // The late answer arrives after the removal; the test passes if nothing throws.
        awaitReplies();
    }

    private static CompetitionparticularsActivity details(long gameId) {
        // The intent has no component; buildActivity targets the activity class.
        Intent intent = new Intent().putExtra("gameId", gameId);
        return Robolectric.buildActivity(CompetitionparticularsActivity.class, intent).setup().get();
    }

    /** Clicks "enter" and returns the screen it opens. */
    private static Intent enter(Activity details) throws Exception {
        findText(details.findViewById(android.R.id.content), "进入赛事").performClick();
        // The screen is started only after the server answers, so the test waits until it can peek
        // at it, then takes it.
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        return shadowOf(details).getNextStartedActivity();
    }

    private static void assertMapOf(Intent map, long gameId, String identity) {
        assertEquals(CompetitionMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(gameId, map.getLongExtra("gameId", 0));
        // The identity is read from the parcelable that the map is started with.
        assertEquals(identity, map.<BufferDataEntity.ObjBean>getParcelableExtra("MATCH_INFO").identity);
    }
}
