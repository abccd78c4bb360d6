/*
 * Drives the race map and the lists it opens under Robolectric against the in-process server;
 * every test opens the map through openMap, so the course and positions are drawn and pending
 * polls have answered before the test acts. Assertions find markers by title, read the route
 * polylines through reflection on the map object, and reach popups through the activity fields
 * that hold them. Tests that change the server's state, by help reports or a follow, undo it
 * before they end so later tests start from the data file. The six-part test swaps the server's
 * data and restores the default server in a finally block.
 */
package com.lannetor.maxhealth.racemap;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.BuildingUnitDetailsActivity;
import com.lannetor.maxhealth.activity.CompetitionMapActivity;
import com.lannetor.maxhealth.activity.PlayerListActivity;
import com.lannetor.maxhealth.activity.ServicePositionDetailsActivity;
import com.lannetor.maxhealth.activity.WorkPersonActivity;
import com.lannetor.maxhealth.fragment.ServicePositionInfoFragment;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.CompetitionDetailEntity;
import com.lannetor.maxhealth.model.entity.GetBaseMatchInfoEntity;
import com.lannetor.maxhealth.model.entity.GetHelpFlagEntity;
import com.lannetor.maxhealth.model.entity.RoteServiceEntity;
import com.lannetor.maxhealth.widget.MatchResultPopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import server.MaxHealthServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The race map of game 1 and the lists it opens, against the server replacement. */
public class RaceMapTest extends MapTest {

    @Test
    public void mapShowsCourseClockAndLivePositions() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        // The course: the points of every part with their kind, and a ride route between each two
        // points of a part. CP1 is a point of the first part only.
        assertEquals(1, ((GetBaseMatchInfoEntity.ObjBean.PartInfoBean.PointInfoBean)
                marker(map, "SP1 宽窄巷子").getObject()).servicePoint);
        assertNotNull(marker(map, "起点"));
        assertNotNull(marker(map, "CP1 人民公园"));
        // Routes come from later answers, so the test waits for them; six is four routes of the
        // first part plus two of the second, which matches the fourteen (4 + 5 × 2) the six-part
        // test counts.
        await(() -> routes(map).size() == 6);
        // The points hidden and shown again: those of every part come back.
        click(map, R.id.rl_filtrate);
        // popup returns null unless the popup is showing, so this line needs the click above to
        // have shown the filter popup at once.
        View layers = popup(map, "filtratePoppupWindow").getContentView();
        // The same row both hides and shows the service points, so two clicks bring back the state
        // the map opened with.
        click(layers.findViewById(R.id.ll_server_postion));
        assertNull(marker(map, "CP1 人民公园"));
        click(layers.findViewById(R.id.ll_server_postion));
        assertNotNull(marker(map, "CP1 人民公园"));
        assertNotNull(marker(map, "终点"));
        // The race is on: the clock counts the time since the start.
        TextView clock = map.findViewById(R.id.tv_count_down);
        assertEquals(Color.parseColor("#FF00B8A7"), clock.getCurrentTextColor());
        // The pattern allows any prefix and requires the text to end in a time of the form
        // hh:mm:ss.
        assertTrue(clock.getText().toString().matches(".*\\d\\d:\\d\\d:\\d\\d"));
        // Racers by status and staff by role, where the server holds them.
        assertEquals("退赛", marker(map, "王强").getSnippet());
        assertEquals("完赛", marker(map, "陈静").getSnippet());
        assertEquals("职员导航车", marker(map, "周军").getSnippet());
        // LatLng compares by value, so the racer's marker must sit exactly on the coordinates the
        // server holds.
        assertEquals(new LatLng(30.658, 104.064), marker(map, "张伟").getPosition());

        // A report about the racer changes its status on the server; the next poll shows it.
        long help = report(1002);
        // openMap has drained every earlier poll, so moving the clock on by the ten-second poll
        // interval sends the first poll that can see the report.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // The poll's answer arrives off the main thread, so the test waits for the snippet rather
        // than reading it once.
        await(() -> "需要车辆维修服务".equals(marker(map, "李娜").getSnippet()));
        // Closing the report puts the server back, so other tests still see the racer's original
        // status.
        cancelHelp(help);
    }

    @Test
    public void clockCountsDownBeforeTheRaceAndStopsAfterIt() throws Exception {
        CompetitionMapActivity coming = openMap(PHONE, 3);
        // Runs the main-looper tasks already due, so the clock's first text is set before it is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(text(coming, R.id.tv_count_down).startsWith("距离比赛开始还有 "));
        // Game 2 has ended, so the clock shows a fixed text rather than a running time.
        CompetitionMapActivity ended = openMap(PHONE, 2);
        assertEquals("比赛已结束", text(ended, R.id.tv_count_down));
    }

    @Test
    public void everyPartOfARaceWithSixPartsGetsItsRoutes() throws Exception {
        // Race 1 with four more parts, each with the route of the second part.
        JsonObject data = serverData();
        // The first game is race 1; its parts array is changed in this in-memory copy only, never
        // in the file.
        JsonArray parts = data.getAsJsonArray("games").get(0).getAsJsonObject().getAsJsonArray("parts");
        for (int i = 0; i < 4; i++) {
            // deepCopy gives each added part its own object, so one part's new id does not change
            // the others.
            JsonObject part = parts.get(1).getAsJsonObject().deepCopy();
            // Ids 13 to 16, one for each copy, so the server holds six parts with distinct ids.
            part.addProperty("id", 13 + i);
            parts.add(part);
        }
        try {
            // Restarts the server on the changed data, so openMap below loads the six-part race.
            startServer(data);
            CompetitionMapActivity map = openMap(PHONE, 1);
            // Four routes of the first part and two of each of the five others.
            assertEquals(14, routes(map).size());
        } finally {
            // Clearing the data property and restarting with no argument brings back the server
            // that the other tests expect, and the finally block does this even when the assertion
            // fails.
            System.clearProperty("maxhealth.server.data");
            startServer();
        }
    }

    @Test
    public void closingTheMapStopsItsClockAndItsLocation() throws Exception {
        // This map is opened only for its intent, which already carries the identity from the
        // server; a second map is then built through a controller so that its lifecycle can be
        // driven.
        Intent intent = openMap(PHONE, 3).getIntent();
        ActivityController<CompetitionMapActivity> controller = Robolectric.buildActivity(CompetitionMapActivity.class, intent).setup();
        CompetitionMapActivity map = controller.get();
        // Grants the location permissions and turns the GPS on first, because otherwise the
        // location button would not start the client.
        grantLocation();
        click(map, R.id.rl_location);
        assertTrue(map.mLocationClient.isStarted());
        // Pause, stop and destroy run in the order the system uses when a screen is closed.
        controller.pause().stop().destroy();
        assertFalse(map.mLocationClient.isStarted());
        // The test treats the absence of any message 1 on the activity's timehandler as the clock
        // having stopped.
        assertFalse(((Handler) ReflectionHelpers.getField(map, "timehandler")).hasMessages(1));
    }

    @Test
    public void groupFilterTopThreeLayersAndMapType() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        click(map, R.id.tv_group_check);
        // The group popup must be showing here; picking a row sets the group label and stores the
        // pick in shared preferences.
        clickRow(popup(map, "checkGroupPoppupWindow").getContentView(), "专业组");
        assertEquals("专业组", text(map, R.id.tv_group_check));
        // The stored value is the position of the picked row, 1 for this group.
        assertEquals(1, SharePreferenceUtils.getInt(map, "checkPosition"));
        // A poll sent before the pick may still answer with every racer; the pick's own answer follows.
        await(() -> marker(map, "王强") != null && marker(map, "CP2 青羊宫") != null && marker(map, "刘洋") == null);
        // The top-three list fills from a separate answer, so its size is awaited.
        RecyclerView top3 = map.findViewById(R.id.rv_player_top3);
        await(() -> top3.getAdapter().getItemCount() == 3);
        // A row of the top three opens the same details as a tap on the racer's marker.
        clickRow(top3, "李娜");
        await(() -> "李娜".equals(text(map, R.id.tv_player_name)) && "A002".equals(text(map, R.id.tv_player_number)));
        // The details hide the number's title: the number sits under the name.
        idle();
        View name = map.findViewById(R.id.tv_player_name);
        View number = map.findViewById(R.id.tv_player_number);
        assertTrue(number.getTop() >= name.getBottom());

        // Layers and map type.
        click(map, R.id.rl_filtrate);
        View layers = popup(map, "filtratePoppupWindow").getContentView();
        // This control switches the map to satellite imagery, which getMapType reports at once.
        click(layers.findViewById(R.id.rl_map_moon));
        assertEquals(AMap.MAP_TYPE_SATELLITE, map(map).getMapType());
        // Hides the racers and then the staff; the point markers are a separate layer and stay
        // visible.
        click(layers.findViewById(R.id.ll_map_player));
        click(layers.findViewById(R.id.ll_map_person));
        assertNull(marker(map, "王强"));
        assertNull(marker(map, "周军"));
        assertNotNull(marker(map, "终点"));
    }

    @Test
    public void playerCardFollowsAndUnfollowsFromTheServersState() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        // Calls the marker click handler directly with the racer's marker; the card fills once the
        // player details have answered.
        map.onMarkerClick(marker(map, "李娜"));
        await(() -> "李娜 | 选手".equals(text(map, R.id.tv_player_name)));
        assertEquals("13800000003", text(map, R.id.tv_tel));
        assertEquals("李强", text(map, R.id.tv_emergency_contact));
        // The label changes only after the server accepts the follow, so the next line waits for
        // it.
        click(map, R.id.tv_focus);
        await(() -> "已关注".equals(text(map, R.id.tv_focus)));
        // Reads the follow state back from the server, where 1 stands for followed.
        assertEquals(1, player(1002).specialAttention);
        // Opened again, the card follows the server: its first tap unfollows.
        CompetitionMapActivity again = openMap(PHONE, 1);
        again.onMarkerClick(marker(again, "李娜"));
        await(() -> "李娜 | 选手".equals(text(again, R.id.tv_player_name)));
        assertEquals("已关注", text(again, R.id.tv_focus));
        click(again, R.id.tv_focus);
        await(() -> "添加关注".equals(text(again, R.id.tv_focus)));
        // Ends unfollowed, as the data file has it, so other tests start from the same state.
        assertEquals(0, player(1002).specialAttention);
    }

    @Test
    public void playerCardPlaysTheTrackNavigatesAndCalls() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        map.onMarkerClick(marker(map, "刘洋"));
        await(() -> "13800000005".equals(text(map, R.id.tv_tel)));
        // The track is added after the existing routes, so its index is the old count.
        int lines = routes(map).size();
        click(map, R.id.tv_check_track);
        await(() -> routes(map).size() == lines + 1);
        // The first point of the new line is the first point of the racer's track.
        assertEquals(new LatLng(30.6692, 104.0533), routes(map).get(lines).getPoints().get(0));

        // With no navigation app installed, the click opens a web navigation link to the racer's
        // position with the racer's name encoded.
        click(map, R.id.tv_navigation);
        assertTrue(shadowOf(map).getNextStartedActivity().getDataString()
                .startsWith("http://uri.amap.com/navigation?to=30.6692,104.0533," + Uri.encode("刘洋")));
        // Installing a package under this name makes the next click use that app's own scheme
        // instead of the web link.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        click(map, R.id.tv_navigation);
        assertTrue(shadowOf(map).getNextStartedActivity().getDataString().startsWith("androidamap://navi?"));

        // The second phone icon asks for confirmation before dialling; ACTION_DIAL fills in the
        // dialler and does not place the call.
        click(map, R.id.iv_tel2);
        clickDialogButton("呼叫");
        Intent dial = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000015", dial.getDataString());
    }

    @Test
    public void staffCardRevokesAHelpActionAndShowsAFailedRevoke() throws Exception {
        // Logs in first because the reports below are sent through the API as the logged-in user.
        login(PHONE, PASSWORD);
        // Two reports near the volunteer 孙丽 send her to both.
        long first = report(1004);
        long second = report(1005);
        // The map is opened after the reports, so the volunteer's card already holds both actions.
        CompetitionMapActivity map = openMap(PHONE, 1);
        map.onMarkerClick(marker(map, "孙丽"));
        await(() -> "救援中".equals(text(map, R.id.tv_work_state)));
        RecyclerView actions = map.findViewById(R.id.rv_work_object);
        // One action row for each report; the list fills from its own answer.
        await(() -> actions.getAdapter().getItemCount() == 2);

        // Finds the revoke control inside the row of one racer, so it is that row's action that
        // gets revoked.
        click(findText(row(actions, "刘洋"), "撤销救援"));
        clickDialogButton("确定撤销");
        awaitToast("已撤销救援");
        // A successful revoke removes the row, leaving the other report's row.
        assertEquals(1, actions.getAdapter().getItemCount());

        // The other report is closed meanwhile: the revoke fails with the server's message.
        cancelHelp(second);
        // The report behind this row was closed on the server just above, so this revoke fails.
        click(findText(row(actions, "陈静"), "撤销救援"));
        clickDialogButton("确定撤销");
        awaitToast("没有这个救援");
        // The failed revoke leaves the volunteer's state as it was.
        assertEquals("救援中", text(map, R.id.tv_work_state));
        // The first report stays open after its revoke, so it is closed here to restore the
        // server.
        cancelHelp(first);
    }

    @Test
    public void raceInfoLocateMeAndMapControls() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        click(map, R.id.ll_top_info);
        // The race details load before the popup shows, so the test waits for the popup field to
        // hold a showing popup.
        await(() -> popup(map, "matchResultPopupWindow") != null);
        assertNotNull(findText(popup(map, "matchResultPopupWindow").getContentView(), "环城骑行挑战赛"));
        popup(map, "matchResultPopupWindow").dismiss();
        // A race without a detail text: its popup shows the name alone.
        CompetitionDetailEntity.ObjBean noDetail = new CompetitionDetailEntity.ObjBean();
        noDetail.name = "春季山地越野跑";
        MatchResultPopupWindow info = MatchResultPopupWindow.getInstance(map, noDetail);
        info.show();
        assertNotNull(findText(info.getContentView(), "春季山地越野跑"));
        info.dismiss();

        grantLocation();
        click(map, R.id.rl_location);
        assertTrue(map.mLocationClient.isStarted());
        // The fix centres the camera on its coordinates at zoom 18.
        gpsFix(30.6574, 104.0657);
        assertEquals(new LatLng(30.6574, 104.0657), map(map).getCameraPosition().target);
        assertEquals(18, map(map).getCameraPosition().zoom, 0);
        // Zooming in adds one level: 18 becomes 19.
        click(map, R.id.iv_zoom_large);
        assertEquals(19, map(map).getCameraPosition().zoom, 0);
        click(map, R.id.rl_message);
        assertEquals("开发中...", ShadowToast.getTextOfLatestToast());
        // This control closes the map rather than opening a new screen.
        click(map, R.id.rl_path);
        assertTrue(map.isFinishing());

        // A race the server does not hold: the popup's request fails with the server's message.
        Intent intent = new Intent(map.getIntent()).putExtra("gameId", 99L);
        CompetitionMapActivity unknown = Robolectric.buildActivity(CompetitionMapActivity.class, intent).setup().get();
        click(unknown, R.id.ll_top_info);
        awaitToast("没有这个赛事");
    }

    @Test
    public void volunteerSharesTheRace() throws Exception {
        // Opens the map as the volunteer user, for whom the share control is visible.
        CompetitionMapActivity map = openMap("13800000002", 1);
        assertEquals(View.VISIBLE, map.findViewById(R.id.ll_share).getVisibility());
        click(map, R.id.ll_share);
        // Picking a channel starts a system chooser that wraps the send intent, and the shared
        // text is read from that inner intent.
        click(findText(popup(map, "sharePoppupWindow").getContentView(), "微信"));
        Intent chooser = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("skjssj"));
    }

    @Test
    public void playerListSearchesFiltersAndOpensThePick() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        click(map, R.id.rl_player);
        PlayerListActivity list = start(map, PlayerListActivity.class);
        RecyclerView players = list.findViewById(R.id.rv_player);
        // The row counts are those of the current list, read after each change has answered, since
        // every search and filter is a new request.
        await(() -> rows(players) == 6);
        EditText search = list.findViewById(R.id.edt_search);
        search.setText("李娜");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(players) == 2);
        // An empty search brings the full list back.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(players) == 6);
        clickRow(list.findViewById(R.id.rv_tab), "选手退赛");
        await(() -> rows(players) == 1);
        // A second click on the same tab removes its filter, which restores all six rows.
        clickRow(list.findViewById(R.id.rv_tab), "选手退赛");
        await(() -> rows(players) == 6);
        click(list, R.id.tv_group_check);
        clickRow(popup(list, "checkGroupPoppupWindow").getContentView(), "休闲组");
        await(() -> rows(players) == 3);
        // Picking a player closes the list and hands the pick back to the map, which then shows
        // that player's details.
        clickRow(players, "刘洋");
        assertTrue(list.isFinishing());
        await(() -> "刘洋".equals(text(map, R.id.tv_player_name)) && "B001".equals(text(map, R.id.tv_player_number)));
    }

    @Test
    public void staffServicePointAndBuildingListsOpenTheirDetails() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        click(map, R.id.rl_work_person);
        // start takes the screen that the click asked for and builds it.
        WorkPersonActivity lists = start(map, WorkPersonActivity.class);
        View root = lists.getWindow().getDecorView();
        await(() -> findText(root, "孙丽") != null);

        clickRow(lists.findViewById(R.id.rv_tab), "服务点");
        await(() -> findText(root, "CP1 人民公园") != null);
        // Opening a service point starts its detail screen with the name and CP code.
        clickRow(root, "CP1 人民公园");
        ServicePositionDetailsActivity point = start(lists, ServicePositionDetailsActivity.class);
        await(() -> "CP1 人民公园".equals(text(point, R.id.tv_userName)));
        assertEquals("CP1", text(point, R.id.tv_CP));

        clickRow(lists.findViewById(R.id.rv_tab), "建筑单位");
        await(() -> findText(root, "医院·四川省人民医院") != null);
        // The building row shows the kind and the name joined by a dot; the detail screen shows
        // the two in separate fields.
        clickRow(root, "医院·四川省人民医院");
        BuildingUnitDetailsActivity building = start(lists, BuildingUnitDetailsActivity.class);
        await(() -> "四川省人民医院".equals(text(building, R.id.tv_userName)));
        assertEquals("医院", text(building, R.id.tv_lav));

        clickRow(lists.findViewById(R.id.rv_tab), "工作人员");
        await(() -> findText(root, "孙丽") != null);
        // Picking staff closes the lists and shows the person's card on the map.
        clickRow(root, "孙丽");
        assertTrue(lists.isFinishing());
        await(() -> "孙丽".equals(text(map, R.id.tv_workName)) && "普通志愿者".equals(text(map, R.id.tv_work_type)));
    }

    @Test
    public void staffAndServicePointListsTakeALateAnswerTheLastPageAndARecreate() throws Exception {
        CompetitionMapActivity map = openMap(PHONE, 1);
        click(map, R.id.rl_work_person);
        ActivityController<WorkPersonActivity> controller;
        // The staff list answers only after the user has moved on to the service points.
        synchronized (MaxHealthServer.class) {
            // The list is built and its tab switched inside the synchronized block, which holds
            // the staff answer back until the service points are showing.
            controller = Robolectric.buildActivity(WorkPersonActivity.class, started(map, WorkPersonActivity.class)).setup();
            clickRow(controller.get().findViewById(R.id.rv_tab), "服务点");
        }
        // Lets the late staff answer reach the staff page, which is no longer shown.
        awaitReplies();
        WorkPersonActivity lists = controller.get();
        RecyclerView points = lists.findViewById(R.id.rv_service_position);
        await(() -> rows(points) == 6);

        // Scrolled to the end and refreshed, each row shows the tags of its own point.
        ServicePositionInfoFragment fragment = (ServicePositionInfoFragment) lists.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Lets layout run so that the list has rows it can scroll.
        idle();
        // Scrolls far enough to reach the last row, so the rows are rebound when the refresh
        // answers.
        points.scrollBy(0, 10000);
        fragment.onRefresh();
        awaitReplies();
        idle();
        for (int i = 0; i < points.getChildCount(); i++) {
            View row = points.getChildAt(i);
            RoteServiceEntity.ObjBean.GamePointsBean point = (RoteServiceEntity.ObjBean.GamePointsBean)
                    ((BaseQuickAdapter<?, ?>) points.getAdapter()).getItem(points.getChildAdapterPosition(row));
            // The point's name labels the assertion; the CP tag must show exactly when the point's
            // check flag is non-zero.
            assertEquals(point.name, point.checkPoint != 0, row.findViewById(R.id.tv_CP).getVisibility() == View.VISIBLE);
            assertEquals(point.name, point.otherPoint != 0, row.findViewById(R.id.tv_OP).getVisibility() == View.VISIBLE);
        }

        // A page past the last one ends the paging: no load-more row is left asking.
        fragment.onLoadMoreRequested();
        awaitReplies();
        assertEquals(6, points.getAdapter().getItemCount());

        // Recreated as on a rotation, with the service points and then the staff shown.
        controller.recreate();
        controller.recreate();
        View root = controller.get().getWindow().getDecorView();
        await(() -> findText(root, "孙丽") != null);
        // Drains the recreated screens' answers so that none arrives during a later test.
        awaitReplies();
    }

    private static List<Polyline> routes(CompetitionMapActivity map) {
        // Reads the map object's polylines field, so the list holds every line drawn, routes and
        // tracks alike.
        return ReflectionHelpers.getField(map(map), "polylines");
    }

    /** Clicks the list row that shows the text. */
    private static void clickRow(View root, String text) {
        click(row(root, text));
    }

    /**
     * Climbs from the text to the direct child of the RecyclerView, which is the row view that
     * takes the click; the text must sit inside a row of a RecyclerView.
     */
    private static View row(View root, String text) {
        View view = findText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A vehicle report about the player, near the volunteer 孙丽: the id the server gives it. */
    private static long report(long targetId) throws Exception {
        // The empty anonymous subclass keeps the entity type in its generic superclass signature,
        // where it can be read at runtime.
        Reply<GetHelpFlagEntity> help = new Reply<GetHelpFlagEntity>() { };
        // Every report is for game 1, comes from user 1001 at fixed coordinates, and differs only
        // in the targetId.
        new MatchAPI().sendRescue(params("gameId", 1, "helpType", 1, "level", 1, "sourceId", 1001, "sourceType", 1,
                "targetId", targetId, "address", "宽窄巷子", "latitude", 30.6697, "longitude", 104.0528), help);
        return help.get().obj.id;
    }
}
