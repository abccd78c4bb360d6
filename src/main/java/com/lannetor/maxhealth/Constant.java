/*
 * Gathers the app's shared constants: intent and extra keys, message codes, request paths relative
 * to a base host, and format-string URLs that callers fill in with String.format. Nothing here
 * holds state, and every member is a compile-time constant, so it is inlined at each use and
 * changing a value needs its users recompiled.
 */
package com.lannetor.maxhealth;

public class Constant {
    /**
     * Plain string keys, so any sender and receiver must use the same constant to match.
     */
    public static final String LOCATION_SERVICE = "LOCATION_SERVICE";
    public static final String RECEIVER_ACTION = "location_in_background";

    public static final String APP_KEY = "";
    public static final String APP_SECRET = "";
    public static final long SERVICE_ID = 37338;                // 实际使用中需要改为自己在猎鹰上申请的轨迹服务ID
    public static final String TERMINAL_NAME = "test_terminal_name"; //实际使用中根据自己的需求设置唯一的值，查询轨迹/围栏使用到的terminal_name保持一致。

    //请求码
    public static final int MSG_FROM_CLIENT_SPORTS = 0;
    /**
     * Shares the values 0 and 1 with MSG_FROM_CLIENT and MSG_FROM_SERVER at the end of the class,
     * so a handler switching on the code cannot tell the two pairs apart by value.
     */
    public static final int MSG_FROM_SERVER_SPORTS = 1;



    /**
     * Prefixed with the package name so the action stays distinct from other apps' actions, since
     * intent actions are matched as plain strings.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.lannetor.maxhealth.fragment.MESSAGE_RECEIVED_ACTION";
    /**
     * Ends in a slash so a following name can be appended directly as a path segment.
     */
    public static final String TEXT = "test2/";
    public static final String START_SERVICE_VALUE = "START_SERVICE_VALUE";//启动服务
    public static final String STOP_SERVICE_VALUE = "STOP_SERVER_VALUE";//停止服务
    public static final String MATCH_INFO = "MATCH_INFO";//UI通讯



    /**
     * This and the other *_ACTION paths have no leading slash, so appending one to BASE_HOST,
     * which ends in a slash, gives exactly one separator, as in BASE_HOST + BUILD_LIST_ACTION.
     */
    public static final String BUILD_LIST_ACTION= "match/build/getBuildsByMatchIdInPage";//建筑工地列表

    public static final String ME_HOME_INFO_ACTION= "user/getMySelfInfo";//个人中心
    public static final String ME_LATELY_SPORTS_ACTION = "user/user/getLast7SportsInfo";//最近运动信息



    /**
     * Keys whose stored text equals the constant name; ID is a key, not an id value.
     */
    public static final String PHONE="PHONE";
    public static final String ID="ID";
    public static final String SAVE_USER_INFO="user/login/saveUserInfo";//保存用户信息
    public static final String MATCH_BASE_INFO= "MATCH_BASE_INFO";


    //运动日历页面
    public static final String SportsCalendar="http://203.0.113.10/SportsRecordDetails/SportsCalendar.html?userId=%s&token=%s";
    //运动记录详情页面
    public static final String SportsRecordDetails="http://203.0.113.10/SportsRecordDetails/SportsRecordDetails.html?userId=%s&token=%s&sportsInfoId=%s";

    //网络请求的基础地址
    public static final String BASE_HOST = "https://api.service.example/mobile/";
    /**
     * A second base host with an explicit port; it also ends in a slash, so the same relative
     * paths can follow either base.
     */
    public static final String BASE_HOST3 = "http://192.168.0.168:8003/";

    /**
     * An absolute URL, unlike the relative *_ACTION paths, so it is used on its own rather than
     * after a base host. Its two %s slots are filled in order by String.format, which throws
     * MissingFormatArgumentException if fewer than two arguments are given.
     */
    public static final String HOME_WEATHER_ACTION="https://api.caiyunapp.com/v2/YOUR_API_TOKEN/%s,%s/realtime.json";//天气


    public static final int REQUEST_CODE_CHOOSE = 12;
    public static final int RESULT_OK = 200;


    public static final String ACCOUNT_ACTION ="user/user/getBindInfo";//账号绑定信息
    public static final String ALTER_PASSWORD_ACTION ="user/user/updatePassword";//修改密码
    public static final String ALTER_PHPNE_ACTION ="user/user/updatePhone";//修改电话号码
    public static final String SAVE_USER_BASE_ACTION ="user/user/saveBaseInfo";//保存用户身份信息
    public static final String GET_USER_INFO_ACTION ="user/user/getUserInfo";//获取用户信息
    public static final String BUILD_DETAILS_ACTION ="match/build/getInfoById";//获取建筑信息
    public static final String ROTE_SERVICE_LIST_ACTION ="gamePoint/getServicePoints";//服务集合
    public static final String ROTE_SERVICE_DETAILS_ACTION ="match/routeService/getInfoById";//点信息
    public static final String GET_MY_MATCH_ACTION ="game/getAllValidGames";//获取我的参赛列表
    public static final String GET_MY_MATCH_BY_ID_ACTION ="match/match/getMyMatchsById";//赛程介绍:获取赛程信息
    public static final String THIRD_BINDING_ACTION ="user/user/thirdBind";//第三方绑定
    /**
     * These two paths have no module prefix such as user/ and sit directly under the base host.
     */
    public static final String PHONE_SMS_ACTION ="api/sendMsg";//发送短信
    public static final String PHONE_CODE_ACTION ="appLogin";//登录
    public static final String SETTING_PASSWORD_ACTION ="user/login/setPassword";//设置密码
    public static final String LOGIN_PASSWORD_ACTION ="user/login/loginByPassword";//密码登陆
    public static final String UPDTAE_PASSWORD_ACTION ="user/login/forgetPassword";//忘记密码
    public static final String REGISTER_ACTION ="user/login/register";//注册
    public static final String THIRED_LOGIN_ACTION ="user/login/thirdLogin";//第三方登录
    public static final String GET_BASE_MATCH_ACTION ="api/gameBaseInfo";//获取基本比赛信息
    public static final String ID_TYPE_ACTION ="cms/idType/getAllInUse";//证件类型
    public static final String BINDING_PHONR_ACTION ="user/login/bindPhone";//绑定手机号码
    public static final String GET_CMS_SEND_CODE ="cms/cmsSendCode";//获取验证码
    public static final String GET_BUFFER_DATA_ACTION ="user/getUserIdentity";//获取缓存
    public static final String GET_PLAYER_TOP3_ACTION ="gameUser/top3";//top3
    public static final String GET_PLAYER_LIST_ACTION ="gameUser/getGameUserList";//选手列表
    public static final String GET_PLAYER_DETAILS_ACTION ="gameUser/getGameUserInfo";//选手信息
    public static final String WORK_PERSON_ACTION ="gameStaff/getGameStaffs";//工作人员列表
    public static final String WORK_PERSON_DETAILS_ACTION ="gameStaff/getGameStaffInfo";//工作人员信息
    public static final String ADD_FOCUS_ACTION ="gameUser/addSpecialAttention";//关注特别关注
    public static final String CANCEL_FOCUS_ACTION ="gameUser/cancelSpecialAttention";//取消关注
    public static final String GAME_USER_HELP_SEND_ACTION ="help/report";//锦囊提交
    public static final String GAME_USER_HELP_ACTION ="gameUser/getGameUserHelpInfo";//锦囊获取用户信息
    public static final String GET_GAME_GPS_ACTION ="api/gameGps";//获取GPS
    public static final String GET_GROUP_INFO_ACTION ="api/gameParts";//获取分组信息
    public static final String GAME_HELP_FLAG_ACTION ="gameUser/getHelpFlag";//是否处于求助标志
    public static final String MACTH_WINDOW_DETAILS_ACTION ="game/getGamePopInfo";//设置赛事
    public static final String STOP_SPORTS_ACTION ="sports/endSports";//结束运动
    public static final String START_SPORT_ACTION ="sports/beginSports";//开始运动
    public static final String COMPETITION_DEATIL_ACTION ="game/getGameBaseInfo";//获取赛事详细信息
    public static final String SAVE_HEARTBEAT_ACTION ="sports/saveHeartbeat";//保存心跳包
    public static final String QINIU_ACTION ="sports/getQiNiuUpToken";//七牛token获取
    public static final String SAVE_STEP_ACTION ="step/saveStep";//保存步数信息
    public static final String BIND_WIDTH_APP_USER_ACTOIN ="match/matchUser/bindWidthAppUser";//特定用户绑定
    /**
     * Unlike the other paths this one ends in a slash, so anything appended follows it directly as
     * a further segment.
     */
    public static final String THIRD_REMOVE_BINDING_ACTION ="user/user/removeThirdBind/";//解除第三方绑定
    public static final String SAVE_PERSON_INFO_ACTION ="user/user/updateUserInfo";//保存个人信息
    public static final String GAME_CANCEL_HELP_ACTION ="help/cancelHelp";//取消救援
    public static final String GAME_HELP_CANCEL_ACTION ="helpAction/cancel";//取消定位
    public static final String HISTORY_TRACK_ACTION ="api/gameCare";//历史轨迹
    public static final String SPORTS_SAVE_IMAGE_ACTION ="sports/saveImage";//存储图片

    //广播消息
    public static final int MSG_FROM_CLIENT = 0;
    /**
     * Same values as MSG_FROM_CLIENT_SPORTS and MSG_FROM_SERVER_SPORTS above.
     */
    public static final int MSG_FROM_SERVER = 1;

}
