package com.lannetor.maxhealth.racemap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.lannetor.maxhealth.AppTest;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.CompetitionMapActivity;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.BufferDataEntity;
import com.lannetor.maxhealth.model.entity.GetHelpFlagEntity;
import com.lannetor.maxhealth.model.entity.PlayerDetailsEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the race map tests, on the races of the server's data file. */
abstract class MapTest extends AppTest {

    /** Logs the user in and opens the race map as the app does, with the user's identity in the race. */
    static CompetitionMapActivity openMap(String phone, long gameId) throws Exception {
        login(phone, PASSWORD);
        Reply<BufferDataEntity> identity = new Reply<BufferDataEntity>() { };
        new MatchAPI().getBufferData(params("gameId", gameId), identity);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompetitionMapActivity.class);
        intent.putExtra("MATCH_INFO", identity.get().obj);
        intent.putExtra("gameId", gameId);
        CompetitionMapActivity activity = Robolectric.buildActivity(CompetitionMapActivity.class, intent).setup().get();
        if (gameId == 1) {
            // Positions polled before the course is drawn are cleared with the map; the next poll,
            // 10 s later, draws them again.
            await(() -> marker(activity, "终点") != null);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            await(() -> marker(activity, "周军") != null);
        }
        // No poll sent before the test's own actions answers after them.
        awaitReplies();
        return activity;
    }

    static AMap map(Activity activity) {
        return ((TextureMapView) activity.findViewById(R.id.textureMapView)).getMap();
    }

    /** The marker of the racer, staff member or point with the title. */
    static Marker marker(Activity activity, String title) {
        for (Marker marker : map(activity).getMapScreenMarkers()) {
            if (title.equals(marker.getTitle()) && marker.getObject() != null) {
                return marker;
            }
        }
        return null;
    }

    static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /** The open help request that the racer sent, as the server holds it (null when none). */
    static Long helpFlag(long gameUserId) throws Exception {
        Reply<GetHelpFlagEntity> flag = new Reply<GetHelpFlagEntity>() { };
        new MatchAPI().getHelpFlag(params("gameUserId", gameUserId), flag);
        return flag.get().obj.id;
    }

    static void cancelHelp(long helpId) throws Exception {
        Reply<GetHelpFlagEntity> help = new Reply<GetHelpFlagEntity>() { };
        new MatchAPI().cancelHelp(params("helpId", helpId), help);
        help.get();
    }

    /** The player as the server gives it to the logged-in viewer. */
    static PlayerDetailsEntity.ObjBean player(long gameUserId) throws Exception {
        Reply<PlayerDetailsEntity> player = new Reply<PlayerDetailsEntity>() { };
        new MatchAPI().playerDetails(params("gameUserId", gameUserId), player);
        return player.get().obj;
    }

    /** The popup that the activity keeps in the field, while it shows. */
    static PopupWindow popup(Activity activity, String field) {
        PopupWindow popup = ReflectionHelpers.getField(activity, field);
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The permissions that the map asks for before it locates, and the GPS on. */
    static void grantLocation() {
        enableGps();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }
}
