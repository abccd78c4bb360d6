/*
 * Gathers the client calls for events: a user's valid games and identity, game base info and
 * groups, players and staff with their details, buildings, route and service points, live GPS
 * points, history tracks, follows, and rescue requests. Each method forwards a relative path to
 * the inherited BaseAPI helpers, along with either a Map of query parameters for GET or a
 * caller-built body string for POST, and hands the typed callback through unchanged. No fields are
 * kept, so the class places no order on its calls.
 */
package com.lannetor.maxhealth.model.api;

import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.LogUtil;
import com.lannetor.maxhealth.model.base.BaseAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.BiuldDetailsEntity;
import com.lannetor.maxhealth.model.entity.BufferDataEntity;
import com.lannetor.maxhealth.model.entity.BuildListEntity;
import com.lannetor.maxhealth.model.entity.CancelFocusAndFocusEntity;
import com.lannetor.maxhealth.model.entity.CompetitionDetailEntity;
import com.lannetor.maxhealth.model.entity.GameGroupList;
import com.lannetor.maxhealth.model.entity.GetBaseMatchInfoEntity;
import com.lannetor.maxhealth.model.entity.GetCodeEntity;
import com.lannetor.maxhealth.model.entity.GetMyMatchByIdEntity;
import com.lannetor.maxhealth.model.entity.GetMyMatchEntity;
import com.lannetor.maxhealth.model.entity.GetPlayerTop3Entity;
import com.lannetor.maxhealth.model.entity.HistoryTrackEntity;
import com.lannetor.maxhealth.model.entity.IdTypeEntity;
import com.lannetor.maxhealth.model.entity.PlayerDetailsEntity;
import com.lannetor.maxhealth.model.entity.PlayerListEntity;
import com.lannetor.maxhealth.model.entity.RacerListStatusNowListInfo;
import com.lannetor.maxhealth.model.entity.RoteServiceDetailsEntity;
import com.lannetor.maxhealth.model.entity.RoteServiceEntity;
import com.lannetor.maxhealth.model.entity.WorkPersonDetalisEntity;
import com.lannetor.maxhealth.model.entity.WorkPersonEntity;

import java.util.Map;

/**
 * Each method picks its transport by its argument type: every Map argument goes to get as query
 * parameters, and every String body goes to postBody. The callback's type parameter names the
 * entity the caller receives, and some endpoints share one. For example, cancelFocus and addFocus
 * both use CancelFocusAndFocusEntity, and getMachDetail and getMachWindowDetails both use
 * CompetitionDetailEntity. The five rescue-related methods take BaseResultCallback<?>, so the
 * caller chooses the type.
 */
public class MatchAPI extends BaseAPI {


    /**
     * 获取我的所有有效比赛
     */
    public void getMyMatch(Map map, BaseResultCallback<GetMyMatchEntity> callback) {
        get("game/getAllValidGames", map, callback);
    }

    /**
     * 获取缓冲数据 判断运动员 工作人员
     */
    public void getBufferData(Map map, BaseResultCallback<BufferDataEntity> callback) {
        get("user/getUserIdentity", map, callback);
    }

    /**
     * 通过ID获取我的比赛
     */
    public void getMyMatchById(String body, BaseResultCallback<GetMyMatchByIdEntity> callback) {
        // The caller builds the whole request body; this method neither builds nor checks it and
        // sends the string as is.
        postBody("match/match/getMyMatchsById", body, callback);
    }

    /**
     * 获取所有证件
     */
    public void getIdType(BaseResultCallback<IdTypeEntity> callback) {
        // This is the only method here that calls post rather than get or postBody; it takes no
        // input, so null is passed as its parameter map.
        post("cms/idType/getAllInUse", null, callback);
    }

    /**
     * 获取根据get比赛ID的基础数据
     */
    public void getBaseMatchInfo(Map map, BaseResultCallback<GetBaseMatchInfoEntity> callback) {
        get("api/gameBaseInfo", map, callback);
    }

    /**
     * 根据比赛 ID 获取 分组信息
     */
    public void getGameGroup(Map map, BaseResultCallback<GameGroupList> callback) {
        get("api/gameParts", map, callback);
    }

    /**
     * 根据比赛id,分组id,获取分组下得选手信息
     *
     * @param map
     * @param callback
     */
    public void getPlayerList(Map map, BaseResultCallback<PlayerListEntity> callback) {
        get("gameUser/getGameUserList", map, callback);
        // Runs as soon as get returns and writes a fixed tag and message at error level; it
        // carries none of the request's parameters or its result.
        LogUtil.e("zole", "asdcfdasc");
    }

    /**
     * 绑定手机 - 发送手机验证码
     *
     * @param phoneNumber
     */
    public void cmsSendCode(String phoneNumber, BaseResultCallback<GetCodeEntity> callback) {
        // The phone number string itself is the POST body, unlike UserAPI.getPhoneSMS, which takes
        // a Map and uses GET.
        postBody("cms/cmsSendCode", phoneNumber, callback);
    }


    /**
     * 绑定信息
     */
    public void bindWidthAppUser(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        // Typed as BaseResponseEntity<?>, so the caller gets only the generic response wrapper,
        // not a specific entity.
        postBody("match/matchUser/bindWidthAppUser", body, callback);
    }

    /**
     * 获取赛事所有建筑
     *
     * @param body
     * @param callback
     */
    public void buildList(String body, BaseResultCallback<BuildListEntity> callback) {
        // The route is paged but the signature has no paging arguments, so any page fields have to
        // be part of the body string.
        postBody("match/build/getBuildsByMatchIdInPage", body, callback);
    }

    /**
     * 获取所有路线点跟服务点
     *
     * @param body
     * @param callback
     */
    public void roteSerViceList(Map body, BaseResultCallback<RoteServiceEntity> callback) {
        get("gamePoint/getServicePoints", body, callback);
    }

    /**
     * 获取建筑详情
     *
     * @param body
     * @param callback
     */
    public void buildDetails(String body, BaseResultCallback<BiuldDetailsEntity> callback) {
        postBody("match/build/getInfoById", body, callback);
    }

    /**
     * 获取服务点，路线所详情
     *
     * @param body
     * @param callback
     */
    public void roteServiceDetails(String body, BaseResultCallback<RoteServiceDetailsEntity> callback) {
        // Details for a route or service point come from this POST route under match/, while
        // roteSerViceList gets the points with a GET on gamePoint/.
        postBody("match/routeService/getInfoById", body, callback);
    }

    /**
     * 工作人员列表
     *
     * @param body
     * @param callback
     */
    public void workPerson(Map body, BaseResultCallback<WorkPersonEntity> callback) {
        get("gameStaff/getGameStaffs", body, callback);
    }

    /**
     * 工作人员详情
     *
     * @param body
     * @param callback
     */
    public void workPersonDetails(Map body, BaseResultCallback<WorkPersonDetalisEntity> callback) {
        get("gameStaff/getGameStaffInfo", body, callback);
    }

    /**
     * 比赛详情
     *
     * @param callback
     */
    public void getMachDetail(Map map, BaseResultCallback<CompetitionDetailEntity> callback) {
        get("game/getGameBaseInfo", map, callback);
    }

    /**
     * 地图点
     *
     * @param callback
     */
    public void getRaceBasicInfo_Now(Map map, BaseResultCallback<RacerListStatusNowListInfo> callback) {
        get("api/gameGps", map, callback);
    }

    /**
     * 选手排行榜，返回前三
     *
     * @param map
     * @param callback
     */
    public void playerTop3(Map map, BaseResultCallback<GetPlayerTop3Entity> callback) {
        get("gameUser/top3", map, callback);
    }

    /**
     * 请求选手详细
     *
     * @param map
     * @param callback
     */
    public void playerDetails(Map map, BaseResultCallback<PlayerDetailsEntity> callback) {
        get("gameUser/getGameUserInfo", map, callback);
    }

    /**
     * 取消关注
     *
     * @param map
     * @param callback
     */
    public void cancelFocus(Map map, BaseResultCallback<CancelFocusAndFocusEntity> callback) {
        get("gameUser/cancelSpecialAttention", map, callback);
    }

    /**
     * 添加关注
     *
     * @param map
     * @param callback
     */

    public void addFocus(Map map, BaseResultCallback<CancelFocusAndFocusEntity> callback) {
        get("gameUser/addSpecialAttention", map, callback);
    }

    /**
     * 获取历史轨迹
     */
    public void getHistory(Map map, BaseResultCallback<HistoryTrackEntity> callback) {
        get("api/gameCare", map, callback);
    }

    /**
     * 获取赛事弹窗详情
     */
    public void getMachWindowDetails(Map map, BaseResultCallback<CompetitionDetailEntity> callback) {
        get("game/getGamePopInfo", map, callback);
    }

    /**
     * 选手请求救援第一步获取救援信息
     *
     * @param map
     * @param callback
     */
    public void getGameUserHelpInfo(Map map, BaseResultCallback<?> callback) {
        get("gameUser/getGameUserHelpInfo", map, callback);
    }

    /**
     * 选手请求救援
     *
     * @param map
     * @param callback
     */
    public void sendRescue(Map map, BaseResultCallback<?> callback) {
        get("help/report", map, callback);
    }

    /**
     * 撤销救援请求
     *
     * @param map
     * @param callback
     */
    public void revocationOfTheRescue(Map map, BaseResultCallback<?> callback) {
        get("helpAction/cancel", map, callback);
    }

    /**
     * 分组对应求援状态
     *
     * @param map
     * @param callback
     */
    public void getHelpFlag(Map map, BaseResultCallback<?> callback) {
        get("gameUser/getHelpFlag", map, callback);
    }

    /**
     * 关闭救援
     *
     * @param map
     * @param callback
     */
    public void cancelHelp(Map map, BaseResultCallback<?> callback) {
        get("help/cancelHelp", map, callback);
    }
}
