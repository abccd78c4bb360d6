/*
 * Keeps a heartbeat record and an end-of-sport record as JSON in one preference file, and wraps
 * the sport endpoints for starting, heartbeats, ending, images and steps. Each static save and get
 * pair writes and reads the same key, and clearSports wipes the whole file, so both records are
 * removed together.
 */
package com.lannetor.maxhealth.model.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.JsonUtils;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.Utils;
import com.lannetor.maxhealth.model.base.BaseAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.SaveHeartbeatEntity;
import com.lannetor.maxhealth.model.entity.StartSportEntity;
import com.lannetor.maxhealth.model.entity.StopSportsEntity;

public class SportAPI extends BaseAPI {

    /**
     * A different file from UserAPI's, so clearing sports data leaves the stored login untouched.
     */
    private static final String FILE = "saveSportsInfo";

    public static final String HEART_KEY = "heartInfo";

    public static void saveHeartInfo(SaveHeartbeatEntity info) {
        SharePreferenceUtils.putString(FILE, Utils.getApp(), HEART_KEY, JsonUtils.toJson(info));
    }

    public static SaveHeartbeatEntity getHeartInfo() {
        return JsonUtils.fromJson(SharePreferenceUtils.getString(FILE, Utils.getApp(), HEART_KEY), SaveHeartbeatEntity.class);
    }

    public static final String STOP_SPORTS_KEY = "stopSports";

    public static void saveStopSportsInfo(StopSportsEntity info) {
        GsonBuilder builder = new GsonBuilder();
        // By default Gson throws on NaN or infinite doubles; enabling special values lets a stop
        // record with such readings still be saved. Reading it back goes through
        // JsonUtils.fromJson in getStopSportsInfo.
        builder.serializeSpecialFloatingPointValues();
        Gson gson = builder.create();
        SharePreferenceUtils.putString(FILE, Utils.getApp(), STOP_SPORTS_KEY, gson.toJson(info));
    }

    public static StopSportsEntity getStopSportsInfo() {
        return JsonUtils.fromJson(SharePreferenceUtils.getString(FILE, Utils.getApp(), STOP_SPORTS_KEY), StopSportsEntity.class);
    }

    public static void clearSports() {
        // Removes both HEART_KEY and STOP_SPORTS_KEY at once, since they share FILE.
        SharePreferenceUtils.clear(FILE, Utils.getApp());
    }

    /**
     * 开始运动
     */
    public void startSport(String body, BaseResultCallback<StartSportEntity> callback) {
        postBody("sports/beginSports", body, callback);
    }

    public void saveHeartbeat(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        // This and the three POST calls after it reply with only the generic BaseResponseEntity
        // wrapper, not a specific entity.
        postBody("sports/saveHeartbeat", body, callback);
    }

    public void stopSports(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        postBody("sports/endSports", body, callback);
    }

    public void sportsSaveImage(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        postBody("sports/saveImage", body, callback);
    }

    public void saveStep(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        postBody("step/saveStep", body, callback);
    }


}
