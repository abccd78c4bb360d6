/*
 * Runs a live map of one match. onCreate reads the match from the intent, starts the clock handler
 * and sets up the map and location client. initView then requests groups, checkpoints and ride
 * routes and starts polling racer and staff positions every 10 seconds. A tap on a marker or a
 * top-three entry, or an EventBus message, sets behaviorFlag (1 racer, 2 staff) and fills the
 * bottom sheet through playerDetails or workDetails. Navigation, track replay and the detail
 * toggle then act on that selection. The chosen group's partId and the filter flags steer the
 * redraws and polls, and onDestroy stops the handlers and resets the stored preferences.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.bartools.ImmersionBar;
import com.ldh.mycommon.base.BaseSimpleActivity;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.ui.widget.imageview.CircularImage;
import com.ldh.mycommon.utils.LogUtil;
import com.ldh.mycommon.utils.PermissionUtils;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.TimeUtil;
import com.ldh.mycommon.utils.ToastUtils;
import com.ldh.mycommon.utils.helper.DialogHelper;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.adapter.ClockInInformationAdapter;
import com.lannetor.maxhealth.adapter.CustomInfoWindowAdapter;
import com.lannetor.maxhealth.adapter.HelpActionsAdapter;
import com.lannetor.maxhealth.adapter.PlayerTop3Adapter;
import com.lannetor.maxhealth.map.AMapUtil;
import com.lannetor.maxhealth.map.RideRouteOverlay;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.BufferDataEntity;
import com.lannetor.maxhealth.model.entity.CancelFocusAndFocusEntity;
import com.lannetor.maxhealth.model.entity.CompetitionDetailEntity;
import com.lannetor.maxhealth.model.entity.EventBusIdEntity;
import com.lannetor.maxhealth.model.entity.GameGroupList;
import com.lannetor.maxhealth.model.entity.GameUserHelpEntity;
import com.lannetor.maxhealth.model.entity.GetBaseMatchInfoEntity;
import com.lannetor.maxhealth.model.entity.GetHelpFlagEntity;
import com.lannetor.maxhealth.model.entity.GetPlayerTop3Entity;
import com.lannetor.maxhealth.model.entity.HistoryTrackEntity;
import com.lannetor.maxhealth.model.entity.PlayerDetailsEntity;
import com.lannetor.maxhealth.model.entity.PointsBeanNew;
import com.lannetor.maxhealth.model.entity.RacerListStatusNowListInfo;
import com.lannetor.maxhealth.model.entity.WorkPersonDetalisEntity;
import com.lannetor.maxhealth.mymaputils.BitmapUtil;
import com.lannetor.maxhealth.mymaputils.MapNavi;
import com.lannetor.maxhealth.utils.AnimationUtils;
import com.lannetor.maxhealth.utils.CommonDialog;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;
import com.lannetor.maxhealth.utils.PackageManagerUtil;
import com.lannetor.maxhealth.widget.CheckGroupPoppupWindow;
import com.lannetor.maxhealth.widget.FiltratePoppupWindow;
import com.lannetor.maxhealth.widget.MatchResultPopupWindow;
import com.lannetor.maxhealth.widget.PlayerPoppupWindow;
import com.lannetor.maxhealth.widget.RescueIssuedPoppupWindow;
import com.lannetor.maxhealth.widget.ServerPoppupWindow;
import com.lannetor.maxhealth.widget.SharePoppupWindow;
import com.lannetor.maxhealth.widget.SosPoppupWindow;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own location, marker-click and map-click listener. initMap registers it for
 * location fixes and marker taps, so those callbacks come straight back to onLocationChanged and
 * onMarkerClick in this class instead of to separate listener objects.
 */
public class CompetitionMapActivity extends BaseSimpleActivity implements AMapLocationListener,
        AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    /**
     * Set once in initMap from textureMapView and used by every drawing method. initMap must
     * therefore run before initView, which registers the multi-point listener and starts the
     * requests that draw on it.
     */
    private AMap aMap;
    RelativeLayout design_bottom_sheet;
    CoordinatorLayout coordinatorLayout;
    TextureMapView textureMapView;
    ImageView ivNs;
    ImageView ivZoomSmall;
    ImageView ivZoomLarge;
    ImageView ivSos;
    ImageView ivBack;
    LinearLayout llBack;
    LinearLayout llAltitude;
    LinearLayout llBigSome;
    LinearLayout ll_movie_mode;
    TextView tv_title_name;
    LinearLayout ll_map_bottom_navigation_bar;
    TextView tv_group_check;
    TextView tv_navigation;
    TextView tv_check_details;
    ImageView ivAlarmClock;
    TextView tvCountDown;
    RelativeLayout rlTopBg;
    RelativeLayout rlCoverage;
    RelativeLayout rlPath;
    LinearLayout rlPlayer;
    LinearLayout rlWorkPerson;
    LinearLayout rlMessage;
    LinearLayout rlFiltrate;
    LinearLayout rlLocation;
    //玩家信息 start
    RelativeLayout rl_player_photo;
    CircularImage iv_player_photo;
    ImageView iv_cir;
    TextView tv_player_title_number;
    LinearLayout ll_man;
    ImageView iv_man;
    TextView tv_player_number;
    LinearLayout ll_other_info;
    TextView tv_communication_time;
    ImageView iv_power;
    ImageView iv_player_power;
    TextView tv_electric_quantity;
    TextView tv_use_time;
    LinearLayout ll_device;
    TextView tv_device_number;
    TextView tv_binding_device;
    TextView tv_replace_equipment;
    ImageView iv_tel2;
    RelativeLayout rlTime;
    LinearLayout ll_player_detail;
    TextView tv_player_sex;
    //玩家信息 end
    //工作人员信息 start
    LinearLayout ll_work_detail;
    RelativeLayout rl_work_top_info;
    ImageView iv__work_shutdown;
    TextView tv_workName;
    CircularImage ci_work_head_photo;
    LinearLayout ll_work_and_time;
    TextView tv_work_type;
    TextView tv_work_use_time;
    TextView tv_work_remark;
    TextView tv_work_electric_quantity;
    TextView tv_work_communication_time;
    TextView tv_work_name_role;
    TextView tv_work_state;
    TextView tv_work_object;
    TextView tv_work_device_number;
    TextView tvExplain;
    TextView tv_Report_the_injury;
    //工作人员信息 end
    //比赛信息 start:
    private BufferDataEntity.ObjBean matchInfo;
    //比赛信息 end
    //比赛时间 start:
    private long beginTime;
    /**
     * beginTime and endTime are epoch milliseconds parsed from the match entry in onCreate. The
     * clock handler compares them with System.currentTimeMillis() on every tick. When no match
     * entry arrives, both stay 0.
     */
    private long endTime;
    //比赛时间 end

    //高德地图信息 start
    private long gameId;
    /**
     * The location client is built in initMap with the activity as its listener, started only from
     * the location button once permissions are granted, and torn down in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * The last fix whose error code was 0. It is kept so that doLocation can centre the camera on
     * it right after onLocationChanged stores it.
     */
    private AMapLocation mAMapLocation;
    /**
     * Scratch slot written by setStaffTypeIcon on each call and then returned. Only the most
     * recent icon survives here; each staff marker keeps its own descriptor.
     */
    private BitmapDescriptor bitmapDescriptor;
    /**
     * The staff member currently shown in the sheet. It is set from a map tap or an EventBus
     * message before workDetails runs, and historyTrack sends it as seeId when behaviorFlag is not
     * 1.
     */
    private long gameStaffId;
    /**
     * The racer currently shown in the sheet. It is set before playerDetails runs and is read by
     * the follow requests, the injury report intent and track replay.
     */
    private long gameUserId;
    /**
     * 1 while a racer is in the bottom sheet, 2 while a staff member is. It stays 0 until the
     * first selection; in that state the sheet callback, navigation and the detail toggle do
     * nothing, and historyTrack treats it as staff.
     */
    private int behaviorFlag;
    /**
     * The map type preference read in initMap. An empty value selects the normal map and any other
     * value the satellite map. onDestroy writes it back to empty.
     */
    private String isMapStandard = "";
    /**
     * Each setRideRoteQuery call adds its route markers here, and this class only adds to the
     * builder. After a group switch the camera fit therefore still covers routes that were drawn
     * before.
     */
    LatLngBounds.Builder newBounds = new LatLngBounds.Builder();
    /**
     * The searcher for part index 0. Later parts use mRouteSearch1, which setRideRoteQuery
     * recreates for each of them so every part gets its own listener.
     */
    private RouteSearch mRouteSearch;
    private RouteSearch mRouteSearch1;
    /**
     * Holds whichever ride result answered last, from any part's listener. Each listener reads its
     * path from here right after storing it.
     */
    private RideRouteResult mRideRouteResult;
    //高德地图信息 end

    //工具类信息 start
    private BottomSheetBehavior behavior;
    /**
     * The location icon descriptor made in initMap. It is kept in a field so that onDestroy can
     * recycle it.
     */
    private BitmapDescriptor bitmapOption;
    //工具类信息 end
    private RotateAnimation rotateAnimation;
    /**
     * The angle the compass animation ended at. The next rotation starts from it, so the needle
     * turns on from where it stopped instead of jumping back to 0.
     */
    private float lastBearing;

    private long userId;
    /**
     * The checkpoint marker whose info window was opened last. onMarkerClick sets it, and it is
     * hidden again whenever a racer or staff member is selected.
     */
    private Marker curShowWindowMarker;
    CustomInfoWindowAdapter customInfoWindowAdapter;
    /**
     * True when the racer was picked from a list, meaning the top three or an EventBus message.
     * The sheet then opens expanded and shows the plain name. False for a map tap, which opens it
     * collapsed and adds the role suffix to the name.
     */
    private boolean isPlayerList;
    /**
     * Whether the viewer follows the racer shown. playerDetails sets it from the server's
     * specialAttention value, and each follow tap flips it.
     */
    private boolean isFocus;
    /**
     * targetId and sourceId both start as the match entry's id. targetId goes into the viewer's
     * own SOS request. sourceId identifies the viewer in the SOS, help-flag and injury requests.
     */
    private long targetId;
    private long sourceId;
    /**
     * 1, 2 or 0 depending on which identity string the match entry carries. The value 2 also shows
     * the replace-equipment entry and the extra device row in playerDetails.
     */
    private int sourceType;
    /**
     * True while the sheet shows its expanded details. The detail button flips it and then expands
     * or collapses the current panel to match.
     */
    private boolean isShowMap;
    /**
     * The single highlight marker on the selected racer or staff member. Every path that adds one
     * removes the previous one first, so only the latest selection is marked.
     */
    private Marker pointItemMarker;
    private CheckGroupPoppupWindow checkGroupPoppupWindow;
    /**
     * Groups offered by the picker. initGroup puts a local entry with only a name first and then
     * appends the server's groups.
     */
    private List<GameGroupList.ObjBean> groupList = new ArrayList<>();
    /**
     * The staff counterpart of isPlayerList. True after an EventBus pick, which opens the sheet
     * expanded. False after a map tap, which shows it collapsed.
     */
    private boolean isWorkFlag;
    private SosPoppupWindow sosPoppupWindow;
    /**
     * Place name, longitude and latitude of the last successful fix. An own SOS request is dropped
     * while address is empty, so the user has to locate before calling for help.
     */
    private String address;
    private double longitude;
    private double latitude;

    private RescueIssuedPoppupWindow rescueIssuedPoppupWindow;
    private MatchResultPopupWindow matchResultPopupWindow;
    private PlayerPoppupWindow playerPoppupWindow;
    private SharePoppupWindow sharePoppupWindow;
    private ServerPoppupWindow serverPoppupWindow;
    private FiltratePoppupWindow filtratePoppupWindow;

    /**
     * helpType and level are set from the options chosen in the SOS popup. A kind that has no
     * option chosen keeps its previous value, which starts at 0.
     */
    private int helpType;
    private int level;
    private String playerName;
    /**
     * The replayed history track. historyTrack replaces it, and it is removed when either detail
     * panel is closed and in onDestroy.
     */
    private Polyline polyline;
    /**
     * Id of the selected group; empty means no group is chosen. Both polls and the filter redraw
     * read it, and getPlayerTop3 returns early while it is empty.
     */
    private String partId = "";


    /**
     * 比赛倒计时
     */
    private Handler timehandler = new Handler() {
        // Message 1 counts down to the start and message 2 counts up from the start. Each reposts
        // itself every 1000 ms, and message 1 hands over to message 2 once the start has passed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //比赛未开始
                    long longtime = beginTime - System.currentTimeMillis();
                    // Example: with beginTime 90,000 ms ahead, the text shows 90,000 ms formatted
                    // and the next tick follows 1000 ms later. At zero or below, the pending
                    // message 1 is dropped and message 2 is sent at once.
                    if (longtime > 0) {
                        ivAlarmClock.setVisibility(View.GONE);
                        tvCountDown.setText("\u8ddd\u79bb\u6bd4\u8d5b\u5f00\u59cb\u8fd8\u6709 " + TimeUtil.formatMillisecondData(longtime));
                        tvCountDown.setTextColor(CommonUtil.getColor(R.color.color_FFE99D03));
                        timehandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        timehandler.removeMessages(1);
                        timehandler.sendEmptyMessage(2);
                    }
                    break;
                case 2://比赛正在进行
                    // longtime1 is the time left until the end. While it is positive, the display
                    // shows the time elapsed since beginTime; 30 minutes into the race it formats
                    // 1,800,000 ms.
                    long longtime1 = endTime - System.currentTimeMillis();
                    if (longtime1 > 0) {
                        long longtime2 = System.currentTimeMillis() - beginTime;
                        ivAlarmClock.setVisibility(View.VISIBLE);
                        tvCountDown.setText(TimeUtil.formatMillisecondData(longtime2));
                        tvCountDown.setTextColor(CommonUtil.getColor(R.color.color_FF00B8A7));
                        timehandler.sendEmptyMessageDelayed(2, 1000);
                    } else {
                        ivAlarmClock.setVisibility(View.GONE);
                        tvCountDown.setText("\u6bd4\u8d5b\u5df2\u7ed3\u675f");
                        tvCountDown.setTextColor(CommonUtil.getColor(R.color.color_666666));
                        // Once the end has passed nothing reposts, so the clock stays on the
                        // finished text in grey.
                        timehandler.removeMessages(2);
                    }
                    break;
            }
        }
    };

    /**
     * The polling loop. Message 1 refreshes positions and message 2 the top three, and each
     * reschedules itself 10,000 ms later until onDestroy removes both.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    //定时刷新比赛选手最新状态信息API
                    getRacerStatusNowList(partId);
                    // partId is read afresh on every tick, so a group change takes effect on the
                    // next poll without restarting the loop.
                    handler.sendEmptyMessageDelayed(1, 10000);
                    break;
                case 2:
                    //定时更新前三名选手API
                    getPlayerTop3(partId);
                    handler.sendEmptyMessageDelayed(2, 10000);
                    break;
            }
        }
    };
    //集合

    private List<GetBaseMatchInfoEntity.ObjBean.PartInfoBean> partInfoBeans = new ArrayList<>();
    /**
     * partInfoBeans keeps every part from getBaseMatchInfo, so the group picker and the filter
     * redraw without asking the server again. pointInfoBeans is the shared input of
     * setPunchingPoints, and callers refill it with one part's points right before each call.
     */
    private List<GetBaseMatchInfoEntity.ObjBean.PartInfoBean.PointInfoBean> pointInfoBeans = new ArrayList<>();
    private List<String> data = new ArrayList<>();
    private ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
    private ArrayList<MarkerOptions> buildMarkerOptions;
    private ArrayList<MarkerOptions> clockInPointMarkerOptions;

    TextView tv_check_track;
    LinearLayout ll_top_info;
    LinearLayout ll_work_details_content;
    LinearLayout ll_playerDetail_content;
    LinearLayout ll_sos;
    LinearLayout ll_share_sos;
    LinearLayout ll_share;
    View v_work_line;
    TextView tvTopName;
    ImageView ivShutdown;
    TextView tvPlayerName;
    RecyclerView rvPlayerTop3;
    private GetBaseMatchInfoEntity.ObjBean buildsBean;
    TextView tv_tel;
    TextView tv_tel2;
    ImageView iv_tel;
    TextView tv_insurance_company;
    TextView tv_insurance_number;

    TextView tvFocus;
    TextView tv_emergency_contact;
    RecyclerView rvClockInInformation;

    ImageView iv_work_type_ico;
    private ClockInInformationAdapter clockInInformationAdapter;
    private PlayerTop3Adapter playerTop3Adapter;
    private Marker specialRacerMarker;
    /**
     * Flattened GPS entries of every racer group from the last non-empty poll. Navigation and
     * playerDetails look racers up here by name.
     */
    private List<RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean> racerStatusBeanList = new ArrayList<>();
    /**
     * Staff positions from the last non-empty poll. Navigation and workDetails look staff up here
     * by name.
     */
    private List<RacerListStatusNowListInfo.ObjBean.GameStaffGpsListBean> staffStatusBeanList = new ArrayList<>();
    private List<MultiPointItem> multiPointSList = new ArrayList<>();
    private List<MultiPointItem> multiPointSList_history = new ArrayList<>();
    private ArrayList<MarkerOptions> markerOptions_racer_special = new ArrayList<>();
    private ArrayList<Marker> staff_specilaMarkers = new ArrayList<>();
    private MultiPointOverlay multiPointOverlay;
    private MultiPointOverlay multiPointOverlay_staff;
    private MultiPointOverlay multiPointOverlay_history;
    private MultiPointOverlayOptions overlayOptions_staff;
    private MultiPointOverlayOptions overlayOptions;
    private MultiPointOverlayOptions overlayOptions_history;
    /**
     * Checkpoint markers currently on the map. They are kept so that the filter can remove them
     * without clearing racers and routes.
     */
    private ArrayList<Marker> checkAndServerPoint = new ArrayList<>();
    //筛选里需要的参数
    private boolean mIsPlayer;
    private boolean mIsPerson;
    private boolean mIsPosition;
    private boolean mIsUnit;

    /**
     * Racer markers from the last redraw. The next redraw removes them first, so each racer
     * appears once.
     */
    private List<Marker> specialRacerMarker_special = new ArrayList<>();
    private HelpActionsAdapter helpActionsAdapter;
    RecyclerView rv_work_object;
    /**
     * Points of the replayed track, refilled from scratch on each successful historyTrack answer.
     */
    List<LatLng> latLngs = new ArrayList<>();
    private String staffName;
    private String playerPhone;
    private String playerGuardianPhone;

    /**
     * 初始化组件
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the intent extras come first because the title, the clock and the
        // identity depend on them. The map view gets onCreate before initMap calls getMap, and
        // initView runs last because it draws on aMap.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_competition_map);
        ButterKnife.bind(this);

        // The match entry arrives as a parcelable. When it is missing, the whole block below is
        // skipped: no title, no clock, sourceType stays 0 and both ids stay 0.
        matchInfo = getIntent().getParcelableExtra("MATCH_INFO");
        // When the gameId extra is missing, the current field value is kept, which is 0 at this
        // point.
        gameId = getIntent().getLongExtra("gameId", gameId);

        if (matchInfo != null) {
            tvTopName.setText(matchInfo.name);
            beginTime = TimeUtil.getDateTimeToLong(matchInfo.startTime);
            endTime = TimeUtil.getDateTimeToLong(matchInfo.endTime);

            long currentTime = System.currentTimeMillis();
            // Chooses the clock's first message. If the current time equals endTime exactly, none
            // of the three branches runs and the countdown keeps its layout text.
            if (currentTime < beginTime) {
//                比赛未开始
                timehandler.sendEmptyMessage(1);
            } else if (currentTime < endTime) {
//               比赛进行中
                timehandler.sendEmptyMessage(2);
            } else if (currentTime > endTime) {
//                比赛已结束
                tvCountDown.setText("\u6bd4\u8d5b\u5df2\u7ed3\u675f");
            }
            // Maps the identity to sourceType and the SOS controls. The first identity gets 1 with
            // only the SOS row, the second gets 2 with the share row as well, and the third gets 0
            // with SOS hidden. Any other string leaves sourceType 0 and the layout's visibility.
            if (matchInfo.identity.equals("\u9009\u624b")) {
                sourceType = 1;
                ll_sos.setVisibility(View.VISIBLE);
                ll_share_sos.setVisibility(View.INVISIBLE);
            } else if (matchInfo.identity.equals("\u5fd7\u613f\u8005")) {
                sourceType = 2;
                ll_sos.setVisibility(View.VISIBLE);
                ll_share_sos.setVisibility(View.VISIBLE);
            } else if (matchInfo.identity.equals("\u89c2\u4f17")) {
                ll_sos.setVisibility(View.GONE);
                ll_share_sos.setVisibility(View.INVISIBLE);
                sourceType = 0;
            }
            // Both ids are the match entry's own id. SOS and injury requests identify the viewer
            // through them, and playerReportTheInjury compares sourceId with the racer shown.
            targetId = matchInfo.id;
            sourceId = matchInfo.id;
        }

        textureMapView.onCreate(savedInstanceState);
        // The sheet behavior must exist before onBehavior attaches its callback and before any
        // panel method sets its state.
        behavior = BottomSheetBehavior.from(design_bottom_sheet);
        initMap();
        // Part 0's searcher. The second one made here is replaced again for every later part
        // inside setRideRoteQuery.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch1 = new RouteSearch(this);
        // initView registers the point-click listener on aMap, requests groups and routes, and
        // sends the first status poll, so it needs initMap finished. onBehavior needs behavior
        // from the line above.
        initView();
        onBehavior();

        // A vertical list of the racer's clock-in records, filled by playerDetails through
        // setNewData. The load animation replays on every bind because isFirstOnly is false.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClockInInformation.setLayoutManager(mLinearLayoutManager);
        clockInInformationAdapter = new ClockInInformationAdapter(this);
        rvClockInInformation.setAdapter(clockInInformationAdapter);
        clockInInformationAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        clockInInformationAdapter.isFirstOnly(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_work_object.setLayoutManager(linearLayoutManager);
        // The help actions of the staff member shown, filled by workDetails. Each row's revoke
        // button first asks for confirmation in a dialog.
        helpActionsAdapter = new HelpActionsAdapter(this);
        rv_work_object.setAdapter(helpActionsAdapter);
        helpActionsAdapter.setOnRevocationOfTheRescueClick(new HelpActionsAdapter.OnRevocationOfTheRescueClick() {
            @Override
            public void onRevocationOfTheRescueClick(WorkPersonDetalisEntity.ObjBean.HelpActionsBean item, int position) {
                CommonDialog.getInstance(CompetitionMapActivity.this, "\u64a4\u9500\u6551\u63f4", "\u60a8\u786e\u5b9a\u64a4\u9500\u5bf9\u4ed6\u7684\u6551\u63f4\u5417\uff1f", "\u53d6\u6d88",
                        "\u786e\u5b9a\u64a4\u9500", 1).setOnClickListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onDismiss() {
                        // The revoke request is sent from onDismiss with the row's own id. The
                        // position captured at click time is the one removed on success.
                        Map<String, Object> params = new HashMap<>();
                        params.put("helpActionId", item.id);
                        new MatchAPI().revocationOfTheRescue(params, new BaseResultCallback<GameUserHelpEntity>() {
                            @Override
                            public void onResponse(GameUserHelpEntity gameUserHelpEntity) {
                                if (gameUserHelpEntity.success) {
                                    // On success the row is removed and the state is recomputed
                                    // from what is left. Any remaining action keeps the red state
                                    // label and the list; none switches to the dark label with
                                    // tv_work_object shown. A failure only shows the message.
                                    helpActionsAdapter.remove(position);
                                    helpActionsAdapter.notifyDataSetChanged();
                                    ToastUtils.showShort(gameUserHelpEntity.msg);
                                    if (helpActionsAdapter.getData() != null && helpActionsAdapter.getData().size() > 0) {
                                        tv_work_state.setText("\u6551\u63f4\u4e2d");
                                        tv_work_state.setTextColor(CommonUtil.getColor(R.color.color_FFF5523B));
                                        tv_work_object.setVisibility(View.GONE);
                                        rv_work_object.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_work_state.setText("\u5f85\u547d\u4e2d");
                                        tv_work_state.setTextColor(CommonUtil.getColor(R.color.color_333333));
                                        tv_work_object.setVisibility(View.VISIBLE);
                                        rv_work_object.setVisibility(View.GONE);
                                    }
                                } else {
                                    ToastUtils.showShort(gameUserHelpEntity.msg);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSendListener() {

                    }
                });
            }
        });
    }

    /**
     * Keeps the sheet's content and header styling in step with its state, and fades in the back
     * bar as the sheet nears full height.
     */
    private void onBehavior() {
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {
                // Whatever the new state, the current panel's content is made visible. The
                // collapse paths hide it again themselves, after this callback or in
                // onExpanded(4).
                if (behaviorFlag == 1) {
                    ll_playerDetail_content.setVisibility(View.VISIBLE);
                } else if (behaviorFlag == 2) {
                    ll_work_details_content.setVisibility(View.VISIBLE);
                }
                // state stores the numeric value of the sheet constant: dragging 1, settling 2,
                // expanded 3, collapsed 4, hidden 5, half expanded 6. onExpanded
                // restyles only for 1, 2 and 4; passing 3 changes nothing. The expanded look is
                // therefore applied as soon as dragging starts.
                switch (i) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        state = 5;
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        state = 4;
                        onExpanded(4);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        state = 1;
                        onExpanded(1);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        state = 3;
                        onExpanded(3);
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        state = 6;
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        state = 2;
                        break;
                }
            }

            @Override
            public void onSlide(View view, float v) {
                // v is the slide offset, where 1.0 means fully expanded. At 0.8 the back bar fades
                // in over 1000 ms; at 0.5 it is hidden at once.
                if (v >= 1.0) {
                    llBack.setVisibility(View.VISIBLE);
                } else if (v > 0.7) {
                    AnimationUtils.showAndHiddenAnimation(llBack, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                } else {
                    llBack.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 底部弹框状态变化时切换顶部样式
     */
    private void onExpanded(int state) {
        // Dragging or settling gives the large header of the current panel. The detail button then
        // takes its map label and icon, and isShowMap becomes true so the next tap collapses.
        if (state == 1 || state == 2) {
            AnimationUtils.showAndHiddenAnimation(llBack, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
            if (behaviorFlag == 1) {
                AnimationUtils.showAndHiddenAnimation(ivShutdown, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                AnimationUtils.showAndHiddenAnimation(tvFocus, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                AnimationUtils.showAndHiddenAnimation(tvExplain, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                AnimationUtils.showAndHiddenAnimation(rlTime, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                rlTopBg.setBackground(CommonUtil.getDrawable(R.drawable.bg_00b8a7_gradient));
                tvPlayerName.setTextColor(CommonUtil.getColor(R.color.white));
                tvPlayerName.setTextSize(24);
                tvPlayerName.setText(playerName);
                AnimationUtils.showAndHiddenAnimation(tv_player_title_number, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                tv_player_number.setTextSize(16);
                tv_player_number.setTextColor(CommonUtil.getColor(R.color.white));
            } else if (behaviorFlag == 2) {
                AnimationUtils.showAndHiddenAnimation(v_work_line, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                rl_work_top_info.setBackgroundColor(CommonUtil.getColor(R.color.white));
                AnimationUtils.showAndHiddenAnimation(iv__work_shutdown, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                tv_workName.setTextColor(CommonUtil.getColor(R.color.color_333333));
                tv_workName.setTextSize(24);
                AnimationUtils.showAndHiddenAnimation(ll_work_and_time, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                AnimationUtils.showAndHiddenAnimation(tv_work_type, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                AnimationUtils.showAndHiddenAnimation(iv_work_type_ico, AnimationUtils.AnimationState.STATE_SHOW, 1000);
            }
            tv_check_details.setText("\u663e\u793a\u5730\u56fe");
            tv_check_details.setCompoundDrawables(CommonUtil.setBounds(R.drawable.ico_show_map_location), null, null, null);
            isShowMap = true;
        } else if (state == 4) {
            // Collapsed restores the compact header. For a racer the content hides and the name
            // gets the role suffix, and the detail button returns to its details label with
            // isShowMap false.
            AnimationUtils.showAndHiddenAnimation(llBack, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
            if (behaviorFlag == 1) {
                AnimationUtils.showAndHiddenAnimation(ivShutdown, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                AnimationUtils.showAndHiddenAnimation(tvFocus, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                AnimationUtils.showAndHiddenAnimation(tvExplain, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                AnimationUtils.showAndHiddenAnimation(rlTime, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                AnimationUtils.showAndHiddenAnimation(tv_player_title_number, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                ll_playerDetail_content.setVisibility(View.GONE);
                tvPlayerName.setTextColor(CommonUtil.getColor(R.color.color_333333));
                tvPlayerName.setTextSize(15);
                tvPlayerName.setText(playerName + " | \u9009\u624b");
                rlTopBg.setBackground(CommonUtil.getDrawable(R.drawable.bg_white_top_cr_dp30));
                tv_player_number.setTextSize(12);
                tv_player_number.setTextColor(CommonUtil.getColor(R.color.color_999999));
            } else if (behaviorFlag == 2) {
                AnimationUtils.showAndHiddenAnimation(v_work_line, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                rl_work_top_info.setBackground(CommonUtil.getDrawable(R.drawable.bg_white_top_cr_dp30));
                AnimationUtils.showAndHiddenAnimation(iv__work_shutdown, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                tv_workName.setTextColor(CommonUtil.getColor(R.color.color_333333));
                tv_workName.setTextSize(15);
                AnimationUtils.showAndHiddenAnimation(tv_work_type, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                AnimationUtils.showAndHiddenAnimation(ll_work_and_time, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                AnimationUtils.showAndHiddenAnimation(iv_work_type_ico, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
            }
            tv_check_details.setText("\u67e5\u770b\u8be6\u60c5");
            tv_check_details.setCompoundDrawables(CommonUtil.setBounds(R.drawable.ico_check_details), null, null, null);
            isShowMap = false;
        }
    }

    /**
     * Sets up the top-three grid and the point-click listener, hides the sheet and the bottom bar,
     * and then starts the data requests.
     */
    private void initView() {
        // 前三名选手列表
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Three columns, so the top three fit in one row.
        rvPlayerTop3.setLayoutManager(layoutManager);

        playerTop3Adapter = new PlayerTop3Adapter(this);
        rvPlayerTop3.setAdapter(playerTop3Adapter);

        playerTop3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A top-three tap counts as a list pick: the sheet opens expanded through
                // playerView, and playerDetails then fills it asynchronously.
                playerName = playerTop3Adapter.getData().get(position).name;
                isPlayerList = true;
                gameUserId = playerTop3Adapter.getItem(position).id;
                behaviorFlag = 1;
                playerView();
                playerDetails();
            }
        });

        // Both start hidden and appear only when a racer or staff member is selected.
        design_bottom_sheet.setVisibility(View.GONE);
        ll_map_bottom_navigation_bar.setVisibility(View.GONE);
        // Handles taps on MultiPointOverlay items. Only racer GPS items open the sheet; any other
        // item only sets behaviorFlag to 1.
        AMap.OnMultiPointClickListener onMultiPointClickListener = new AMap.OnMultiPointClickListener() {
            /**
             * 自定义覆盖物被点击时执行的回调
             *
             * @param item
             * @return
             */
            @Override
            public boolean onPointClick(final MultiPointItem item) {
                behaviorFlag = 1;
                if (item.getObject() instanceof RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean) {
                    RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean object = (RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean) item.getObject();
                    if (curShowWindowMarker != null) {
                        curShowWindowMarker.hideInfoWindow();
                    }
                    if (pointItemMarker != null) {
                        pointItemMarker.remove();
                    }
                    // Pans over 800 ms to the racer and replaces the highlight marker. A tap on
                    // the map counts as not coming from a list, so the sheet opens collapsed.
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(object.lat, object.lng)), 800, null);
                    pointItemMarker = aMap.addMarker(new MarkerOptions().title(object.userName).snippet(object.userName)
                            .position(new LatLng(object.lat, object.lng)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_window_mark))));
                    gameUserId = ((RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean) item.getObject()).gameUserId;
                    playerDetails();
                    isPlayerList = false;
                    playerView();
                }

                // Returns false in every case.
                return false;
            }
        };
        // The listener is registered on aMap, so initMap must already have run.
        aMap.setOnMultiPointClickListener(onMultiPointClickListener);
        // initDatas and initGroup only start requests; their answers arrive later. The first
        // status poll goes out right away, while the top-three poll waits for a group choice in
        // checkGroup.
        initDatas();
        initGroup();
        handler.sendEmptyMessage(1);

    }

    /**
     * 获取队伍信息
     */
    private void initGroup() {
        // The list is rebuilt only on success: the local entry first, then the server's groups in
        // their order. A failed answer leaves the previous list in place.
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        new MatchAPI().getGameGroup(params, new BaseResultCallback<GameGroupList>() {
            @Override
            public void onResponse(GameGroupList gameGroupList) {
                // The picker reads groupList, so opening it before this answer arrives shows an
                // empty or old list.
                if (gameGroupList.success) {
                    groupList.clear();
                    GameGroupList.ObjBean objBean = new GameGroupList.ObjBean();
                    objBean.name = "\u5168\u90e8\u7ec4";
                    groupList.add(objBean);

                    if (gameGroupList.obj != null && gameGroupList.obj.size() > 0) {
                        groupList.addAll(gameGroupList.obj);
                    }
                }
            }
        });
    }

    /**
     * 获取比赛各组的路线和点位信息
     */
    private void initDatas() {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        new MatchAPI().getBaseMatchInfo(params, new BaseResultCallback<GetBaseMatchInfoEntity>() {
            @Override
            public void onResponse(GetBaseMatchInfoEntity getBaseMatchInfoEntity) {
                // An unsuccessful or empty answer returns before anything is touched, so whatever
                // was drawn stays.
                if (!getBaseMatchInfoEntity.success || getBaseMatchInfoEntity.obj == null
                        || getBaseMatchInfoEntity.obj.partInfo == null
                        || getBaseMatchInfoEntity.obj.partInfo.size() <= 0) {
                    return;
                }
                partInfoBeans.clear();
                partInfoBeans.addAll(getBaseMatchInfoEntity.obj.partInfo);
                markerOptions.clear();
                // Clears the whole map, racer and staff markers included. The marker lists still
                // hold those markers until the next redraw drops them.
                aMap.clear();
                checkAndServerPoint.clear();
                // For each part the points are drawn first and then its ride legs are requested.
                // With two parts, part 0 goes through mRouteSearch and part 1 through a fresh
                // mRouteSearch1.
                for (int i = 0; i < partInfoBeans.size(); i++) {
                    pointInfoBeans.clear();
                    pointInfoBeans.addAll(partInfoBeans.get(i).pointInfo);
                    setPunchingPoints();
                    // The index i picks the RouteSearch instance in setRideRoteQuery and the
                    // route's colour.
                    setRideRoteQuery(partInfoBeans.get(i).markers, i);
                }

            }
        });
    }

    /**
     * Draws the current pointInfoBeans, one part's points, unless mIsPosition hides them, and adds
     * them to checkAndServerPoint beside the markers of the parts drawn before. Index 0 gets the
     * start icon and the last index gets the end icon. Points in between get a bitmap built from
     * their flags. A single point gets only the start icon.
     */
    private void setPunchingPoints() {
        // mIsPosition is the checkpoint filter. When it is set, nothing is drawn and nothing is
        // added to checkAndServerPoint.
        if (!mIsPosition) {
            if (pointInfoBeans != null && pointInfoBeans.size() > 0) {
                for (int i = 0; i < pointInfoBeans.size(); i++) {
                    Marker marker;
                    if (i == 0) {
//                        出发点
                        marker = aMap.addMarker(new MarkerOptions().title(pointInfoBeans.get(i).name).snippet(pointInfoBeans.get(i).name)
                                .setInfoWindowOffset(0, 100)
                                .position(new LatLng(pointInfoBeans.get(i).lat, pointInfoBeans.get(i).lng))
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_playerlist_start))));
                        // setObject attaches the point, so onMarkerClick can recognise a
                        // checkpoint and open its info window.
                        marker.setObject(pointInfoBeans.get(i));
                        checkAndServerPoint.add(marker);
                    } else if (i == pointInfoBeans.size()-1) {
//                        终点
                        marker = aMap.addMarker(new MarkerOptions().title(pointInfoBeans.get(i).name).snippet(pointInfoBeans.get(i).name)
                                .setInfoWindowOffset(0, 100)
                                .position(new LatLng(pointInfoBeans.get(i).lat, pointInfoBeans.get(i).lng))
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_playerlist_end))));
                        marker.setObject(pointInfoBeans.get(i));
                        checkAndServerPoint.add(marker);
                    } else {
//                        中间点
                       Bitmap bitmap = customMark(pointInfoBeans.get(i));
                        marker = aMap.addMarker(new MarkerOptions().title(pointInfoBeans.get(i).name).snippet(pointInfoBeans.get(i).name)
                                .setInfoWindowOffset(0, 100)
                                .position(new LatLng(pointInfoBeans.get(i).lat, pointInfoBeans.get(i).lng))
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                        marker.setObject(pointInfoBeans.get(i));
                        checkAndServerPoint.add(marker);
                    }
                }
            }
        }
    }

    //  获取两个地点之间的路线，端点集合，编号
    private void setRideRoteQuery(List<GetBaseMatchInfoEntity.ObjBean.PartInfoBean.MarkersBean> markersBeans, int numbe) {
        // Each part after the first gets a RouteSearch of its own, so its results reach the
        // listener that carries its index.
        if (numbe > 0) {
            mRouteSearch1 = new RouteSearch(this);
        }
        // Pairs neighbouring markers into legs. With markers A, B, C and D the legs are A-B, B-C
        // and C-D, and the bounds get A, B and C. With fewer than two markers no leg is queried.
        List<PointsBeanNew> pointsList = new ArrayList<>();
        for (int i = 0; i < markersBeans.size() - 1; i++) {
            pointsList.add(new PointsBeanNew(markersBeans.get(i), markersBeans.get(i + 1)));
            newBounds.include(new LatLng(markersBeans.get(i).lat, markersBeans.get(i).lng));
        }
        for (int i = 0; i < pointsList.size(); i++) {
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(pointsList.get(i).getFirst().lat, pointsList.get(i).getFirst().lng),
                    new LatLonPoint(pointsList.get(i).getSecond().lat, pointsList.get(i).getSecond().lng));
            final RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示骑行路径规划的模式

            // numbe is the part index. 0 uses mRouteSearch, and every later part the
            // mRouteSearch1 made for it above; 4 and beyond share the last branch. The listener
            // on a RouteSearch is replaced on every call, with the same part index.
            if (numbe == 0) {
                mRouteSearch.calculateRideRouteAsyn(query);
                mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int rCode) {
                        // A leg is drawn only when the result code is 1000, the result is not null
                        // and at least one path came back. The first path is drawn with numbe
                        // passed on to the overlay.
                        if (rCode == 1000) {
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    mRideRouteResult = result;
                                    RidePath ridePath = mRideRouteResult.getPaths()
                                            .get(0);
                                    RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(CompetitionMapActivity.this, aMap, ridePath,
                                            mRideRouteResult.getStartPos(),
                                            mRideRouteResult.getTargetPos(), numbe);
                                    rideRouteOverlay.removeFromMap();
                                    rideRouteOverlay.addToMap();
                                    if (aMap != null) {
                                        // After each leg arrives, the camera fits newBounds with
                                        // 15 px padding. The view therefore settles on every route
                                        // added so far, not just on this leg.
                                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(newBounds.build(), 15), null);
                                    }
                                    int dis = (int) ridePath.getDistance();
                                    String des = AMapUtil.getFriendlyTime((int) ridePath.getDuration()) + "(" + AMapUtil.getFriendlyLength(dis) + ")";
                                } else if (result.getPaths() == null) {
                                    ToastUtils.showShort("no result");
                                }
                            } else {
                                ToastUtils.showShort("no result");
                            }
                        } else {
                            ToastUtils.showShort("error code: " + rCode);
                        }
                    }
                });
            } else if (numbe == 1) {
                // Parts 1, 2, 3 and 4 onward repeat part 0's handling on mRouteSearch1. The only
                // difference is that they also call zoomToSpan before the bounds animation.
                mRouteSearch1.calculateRideRouteAsyn(query);
                mRouteSearch1.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int rCode) {
                        if (rCode == 1000) {
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    mRideRouteResult = result;
                                    RidePath ridePath = mRideRouteResult.getPaths()
                                            .get(0);
                                    RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(CompetitionMapActivity.this, aMap, ridePath,
                                            mRideRouteResult.getStartPos(),
                                            mRideRouteResult.getTargetPos(), numbe);
                                    rideRouteOverlay.removeFromMap();
                                    rideRouteOverlay.addToMap();
                                    rideRouteOverlay.zoomToSpan();
                                    if (aMap != null) {
                                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(newBounds.build(), 15), null);
                                    }
                                    int dis = (int) ridePath.getDistance();
                                    String des = AMapUtil.getFriendlyTime((int) ridePath.getDuration()) + "(" + AMapUtil.getFriendlyLength(dis) + ")";
                                } else if (result.getPaths() == null) {
                                    ToastUtils.showShort("no result");
                                }
                            } else {
                                ToastUtils.showShort("no result");
                            }
                        } else {
                            ToastUtils.showShort("error code: " + rCode);
                        }
                    }
                });
            } else if (numbe == 2) {
                mRouteSearch1.calculateRideRouteAsyn(query);
                mRouteSearch1.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int rCode) {
                        if (rCode == 1000) {
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    mRideRouteResult = result;
                                    RidePath ridePath = mRideRouteResult.getPaths()
                                            .get(0);
                                    RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(CompetitionMapActivity.this, aMap, ridePath,
                                            mRideRouteResult.getStartPos(),
                                            mRideRouteResult.getTargetPos(), numbe);
                                    rideRouteOverlay.removeFromMap();
                                    rideRouteOverlay.addToMap();
                                    rideRouteOverlay.zoomToSpan();
                                    if (aMap != null) {
                                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(newBounds.build(), 15), null);
                                    }
                                    int dis = (int) ridePath.getDistance();
                                    String des = AMapUtil.getFriendlyTime((int) ridePath.getDuration()) + "(" + AMapUtil.getFriendlyLength(dis) + ")";
                                } else if (result.getPaths() == null) {
                                    ToastUtils.showShort("no result");
                                }
                            } else {
                                ToastUtils.showShort("no result");
                            }
                        } else {
                            ToastUtils.showShort("error code: " + rCode);
                        }
                    }
                });
            } else if (numbe == 3) {
                mRouteSearch1.calculateRideRouteAsyn(query);
                mRouteSearch1.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int rCode) {
                        if (rCode == 1000) {
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    mRideRouteResult = result;
                                    RidePath ridePath = mRideRouteResult.getPaths()
                                            .get(0);
                                    RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(CompetitionMapActivity.this, aMap, ridePath,
                                            mRideRouteResult.getStartPos(),
                                            mRideRouteResult.getTargetPos(), numbe);
                                    rideRouteOverlay.removeFromMap();
                                    rideRouteOverlay.addToMap();
                                    rideRouteOverlay.zoomToSpan();
                                    if (aMap != null) {
                                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(newBounds.build(), 15), null);
                                    }
                                    int dis = (int) ridePath.getDistance();
                                    String des = AMapUtil.getFriendlyTime((int) ridePath.getDuration()) + "(" + AMapUtil.getFriendlyLength(dis) + ")";
                                } else if (result.getPaths() == null) {
                                    ToastUtils.showShort("no result");
                                }
                            } else {
                                ToastUtils.showShort("no result");
                            }
                        } else {
                            ToastUtils.showShort("error code: " + rCode);
                        }
                    }
                });
            } else if (numbe >= 4) {
                mRouteSearch1.calculateRideRouteAsyn(query);
                mRouteSearch1.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int rCode) {
                        if (rCode == 1000) {
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    mRideRouteResult = result;
                                    RidePath ridePath = mRideRouteResult.getPaths()
                                            .get(0);
                                    RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(CompetitionMapActivity.this, aMap, ridePath,
                                            mRideRouteResult.getStartPos(),
                                            mRideRouteResult.getTargetPos(), numbe);
                                    rideRouteOverlay.removeFromMap();
                                    rideRouteOverlay.addToMap();
                                    rideRouteOverlay.zoomToSpan();
                                    if (aMap != null) {
                                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(newBounds.build(), 15), null);
                                    }
                                    int dis = (int) ridePath.getDistance();
                                    String des = AMapUtil.getFriendlyTime((int) ridePath.getDuration()) + "(" + AMapUtil.getFriendlyLength(dis) + ")";
                                } else if (result.getPaths() == null) {
                                    ToastUtils.showShort("no result");
                                }
                            } else {
                                ToastUtils.showShort("no result");
                            }
                        } else {
                            ToastUtils.showShort("error code: " + rCode);
                        }
                    }
                });
            }
        }
    }

    /**
     * The status request behind message 1 of the polling loop and behind a group change. Its
     * answer replaces the racer and staff position lists and redraws both layers.
     */
    private void getRacerStatusNowList(String partId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        // partId is sent only when a group is chosen; otherwise the request carries no partId.
        if (!TextUtils.isEmpty(partId)) {
            params.put("partId", partId);
        }
        // needChangeGps is always sent, with an empty string as its value.
        params.put("needChangeGps", "");
        new MatchAPI().getRaceBasicInfo_Now(params, new BaseResultCallback<RacerListStatusNowListInfo>() {
            @Override
            public void onResponse(RacerListStatusNowListInfo racerListStatusNowListInfo) {
                // A failed answer or a missing obj returns at once, keeping the markers of the
                // previous poll.
                if (!racerListStatusNowListInfo.success || racerListStatusNowListInfo.obj == null) {
                    return;
                }
                // Racer data is replaced only when the list is non-empty. An empty list keeps the
                // previous racers and their markers.
                if (racerListStatusNowListInfo.obj.gameUserGpsList != null && racerListStatusNowListInfo.obj.gameUserGpsList.size() > 0) {
                    racerStatusBeanList.clear();
                    for (int i = 0; i < racerListStatusNowListInfo.obj.gameUserGpsList.size(); i++) {
                        racerStatusBeanList.addAll(racerListStatusNowListInfo.obj.gameUserGpsList.get(i).gpsData);
                        // Runs after each group's entries are appended. With three groups the
                        // racers are redrawn three times, and only the last pass shows all of
                        // them.
                        setMultiPointOverlayOptions();
                    }
                }
                //工作人员
                if (racerListStatusNowListInfo.obj.gameStaffGpsList != null && racerListStatusNowListInfo.obj.gameStaffGpsList.size() > 0) {
                    // Staff are replaced under the same rule: a missing or empty list keeps the
                    // previous staff markers.
                    staffStatusBeanList.clear();
                    staffStatusBeanList.addAll(racerListStatusNowListInfo.obj.gameStaffGpsList);
                    setPunchingPoints_staff();
                }
            }
        });

    }

    /**
     * 设置选手的坐标
     */
    private void setMultiPointOverlayOptions() {
        // An empty list returns before removing anything, so the old racer markers stay on the
        // map.
        if (racerStatusBeanList != null && racerStatusBeanList.size() > 0) {
            if (specialRacerMarker_special != null && specialRacerMarker_special.size() > 0) {
                //个别特殊选手的点先移除
                for (Marker marker : specialRacerMarker_special) {
                    marker.remove();
                }
            }
            // multiPointOverlay is removed when it exists. Racers are drawn as plain markers
            // tracked in specialRacerMarker_special.
            multiPointSList.clear();
            markerOptions_racer_special.clear();
            specialRacerMarker_special.clear();
            if (multiPointOverlay != null) {
                multiPointOverlay.remove();
            }
            // When mIsPlayer is set, the old markers have already been removed above and none are
            // drawn.
            if (!mIsPlayer) {
                //按选手状态重新画点
                for (int i = 0; i < racerStatusBeanList.size(); i++) {
                    // Status 0, 10, 11, 20 and 30 each get their own icon and snippet. Other
                    // statuses get no marker, and so does any entry with lat or lng equal to 0.
                    if (racerStatusBeanList.get(i).status == 0) {
                        //正常选手集合
                        if (racerStatusBeanList.get(i).lat != 0 && racerStatusBeanList.get(i).lng != 0) {
                            Marker marker = aMap.addMarker(new MarkerOptions().title(racerStatusBeanList.get(i).userName).snippet("\u6b63\u5e38")
                                    .position(new LatLng(racerStatusBeanList.get(i).lat, racerStatusBeanList.get(i).lng))
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_player_go))));
                            // setObject lets onMarkerClick recognise a racer and open the sheet
                            // for it.
                            marker.setObject(racerStatusBeanList.get(i));
                            specialRacerMarker_special.add(marker);
                        }
                    } else if (racerStatusBeanList.get(i).status == 10) {
                        ///需要车辆维修服务
                        if (racerStatusBeanList.get(i).lat != 0 && racerStatusBeanList.get(i).lng != 0) {
                            Marker marker = aMap.addMarker(new MarkerOptions().title(racerStatusBeanList.get(i).userName).snippet("\u9700\u8981\u8f66\u8f86\u7ef4\u4fee\u670d\u52a1")
                                    .position(new LatLng(racerStatusBeanList.get(i).lat, racerStatusBeanList.get(i).lng))
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_player_bike))));
                            marker.setObject(racerStatusBeanList.get(i));
                            specialRacerMarker_special.add(marker);
                        }
                    } else if (racerStatusBeanList.get(i).status == 11) {
                        //需要医疗服务
                        if (racerStatusBeanList.get(i).lat != 0 && racerStatusBeanList.get(i).lng != 0) {
                            Marker marker = aMap.addMarker(new MarkerOptions().title(racerStatusBeanList.get(i).userName).snippet("\u9700\u8981\u533b\u7597\u670d\u52a1")
                                    .position(new LatLng(racerStatusBeanList.get(i).lat, racerStatusBeanList.get(i).lng))
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_player_injured))));
                            marker.setObject(racerStatusBeanList.get(i));
                            specialRacerMarker_special.add(marker);
                        }
                    } else if (racerStatusBeanList.get(i).status == 20) {
                        //退赛
                        if (racerStatusBeanList.get(i).lat != 0 && racerStatusBeanList.get(i).lng != 0) {
                            Marker marker = aMap.addMarker(new MarkerOptions().title(racerStatusBeanList.get(i).userName).snippet("\u9000\u8d5b")
                                    .position(new LatLng(racerStatusBeanList.get(i).lat, racerStatusBeanList.get(i).lng))
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_playerlist_exitgame))));
                            marker.setObject(racerStatusBeanList.get(i));
                            specialRacerMarker_special.add(marker);
                        }
                    } else if (racerStatusBeanList.get(i).status == 30) {
                        //完赛
                        if (racerStatusBeanList.get(i).lat != 0 && racerStatusBeanList.get(i).lng != 0) {
                            Marker marker = aMap.addMarker(new MarkerOptions().title(racerStatusBeanList.get(i).userName).snippet("\u5b8c\u8d5b")
                                    .position(new LatLng(racerStatusBeanList.get(i).lat, racerStatusBeanList.get(i).lng))
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ico_playerlist_finish))));
                            marker.setObject(racerStatusBeanList.get(i));
                            specialRacerMarker_special.add(marker);
                        }
                    }
                }
            }
        }
    }

    private void setPunchingPoints_staff() {
        // Old staff markers are removed before the filter is checked, so with mIsPerson set the
        // staff simply disappear. An empty list is replaced by a new one here.
        if (staff_specilaMarkers != null && staff_specilaMarkers.size() > 0) {
            for (Marker staff_specilaMarker : staff_specilaMarkers) {
                staff_specilaMarker.remove();
            }
            staff_specilaMarkers.clear();
        } else {
            staff_specilaMarkers = new ArrayList<>();
        }

        if (!mIsPerson) {
            if (staffStatusBeanList != null && staffStatusBeanList.size() > 0) {
                for (int i = 0; i < staffStatusBeanList.size(); i++) {

                    // Entries with lat or lng equal to 0 are skipped. The icon comes from the role
                    // through setStaffTypeIcon, and the attached entry lets onMarkerClick open the
                    // staff sheet.
                    if (staffStatusBeanList.get(i).lat != 0 && staffStatusBeanList.get(i).lng != 0) {
                        Marker marker = aMap.addMarker(new MarkerOptions().title(staffStatusBeanList.get(i).staffName).snippet("\u804c\u5458" + staffStatusBeanList.get(i).roleName)
                                .position(new LatLng(staffStatusBeanList.get(i).lat, staffStatusBeanList.get(i).lng))
                                .icon(setStaffTypeIcon(staffStatusBeanList.get(i).role)));
                        marker.setObject(staffStatusBeanList.get(i));
                        staff_specilaMarkers.add(marker);
                    }
                }
            }
        }
    }

    private BitmapDescriptor setStaffTypeIcon(int role) {
        // Roles 1 to 6 each get their own icon, and any other value gets the service-personnel
        // icon. A new bitmap is decoded on every call.
        switch (role) {
            case 1:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_page_ambulance));//"救援车"
                break;
            case 2:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_page_car_navigation));//"导航车"
                break;
            case 3:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_page_for_the_car));//"收容车"
                break;
            case 4:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_page_motorbike));//"开道摩托"
                break;
            case 5:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_page_volunteer));//"普通志愿者"
                break;
            case 6:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_page_camera_shooting));//"摄影师"
                break;
            default:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_service_personnel));
                break;
        }
        return bitmapDescriptor;
    }

    private Bitmap customMark(GetBaseMatchInfoEntity.ObjBean.PartInfoBean.PointInfoBean marker) {
        // A null point returns null. Otherwise the badge layout is inflated and turned into a
        // bitmap for the checkpoint marker.
        if (marker != null) {
            View view = View.inflate(this, R.layout.view_custom_mark, null);
            ImageView iv_CP = view.findViewById(R.id.iv_CP);//检查点
            ImageView iv_SP = view.findViewById(R.id.iv_SP);//服务点
            ImageView iv_CP_or_SP = view.findViewById(R.id.iv_CP_or_SP);//检查服务点

            // Shows at most one badge: check only, service only, or the combined badge when both
            // flags are 1. Any other combination, such as 2 or both 0, shows none.
            if (marker.checkPoint == 1 && marker.servicePoint == 0) {
                iv_CP.setVisibility(View.VISIBLE);
                iv_SP.setVisibility(View.GONE);
                iv_CP_or_SP.setVisibility(View.GONE);

            } else if (marker.checkPoint == 0 && marker.servicePoint == 1) {
                iv_CP.setVisibility(View.GONE);
                iv_SP.setVisibility(View.VISIBLE);
                iv_CP_or_SP.setVisibility(View.GONE);

            } else if (marker.checkPoint == 1 && marker.servicePoint == 1) {
                iv_CP.setVisibility(View.GONE);
                iv_SP.setVisibility(View.GONE);
                iv_CP_or_SP.setVisibility(View.VISIBLE);
            } else {
                iv_CP.setVisibility(View.GONE);
                iv_SP.setVisibility(View.GONE);
                iv_CP_or_SP.setVisibility(View.GONE);

            }
            return convertViewToBitmap(view);
        }

        return null;
    }

    // 将View转换成一个Bitmap
    public static Bitmap convertViewToBitmap(View view) {
        //实际测量下view的长宽（注意和xml文件中申请的长宽对比计算）
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //刷新定位view
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //生成绘制缓存并返回
        view.buildDrawingCache();
        // The drawing cache is built from the laid-out view, so the measure and layout calls above
        // must run first. UNSPECIFIED lets the view take its natural size.
        return view.getDrawingCache();
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // getMap is called only when aMap is still null; later calls reuse the same instance.
        if (aMap == null) {
            aMap = textureMapView.getMap();
        }

        //地图定位
        //初始化定位
        mLocationClient = new AMapLocationClient(CompetitionMapActivity.this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mLocationClient.setLocationListener(CompetitionMapActivity.this);
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //采用高精度定位模式，优先返回高精度定位
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //关闭定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // The built-in scale, zoom and compass controls are hidden; the layout supplies its own
        // zoom and north buttons, which onClick handles.
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
        //定位的显示
        MyLocationStyle myLocationStyle_map = new MyLocationStyle();
        // The location icon rotates with the heading, but the camera is not recentred on each fix.
        // Centring is left to doLocation.
        myLocationStyle_map.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        //  设置定位蓝点的Style
        bitmapOption = BitmapDescriptorFactory.fromResource(R.drawable.ico_my_location);
        myLocationStyle_map.myLocationIcon(bitmapOption);
        myLocationStyle_map.showMyLocation(true);

        // Replaces the icon set just above with a version sampled to 40 by 40. bitmapOption still
        // holds the first descriptor so that onDestroy can recycle it.
        myLocationStyle_map.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.decodeSamledBitmaoFromResource(getResources(), R.drawable.ico_my_location, 40, 40)));
        // A transparent stroke and fill with width 0 hide the accuracy circle around the location
        // icon.
        myLocationStyle_map.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle_map.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle_map.strokeWidth(0f);
        aMap.setMyLocationStyle(myLocationStyle_map);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setCompassEnabled(false);

        // Marker taps go to onMarkerClick, and info windows are drawn by a
        // CustomInfoWindowAdapter.
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(this));
        //设置缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // 从缓存中获取，默认是标准地图
        isMapStandard = SharePreferenceUtils.getString(this, "isMapStandard");
        // The stored type picks the map: an empty value gives the normal map and anything else the
        // satellite map.
        if (TextUtils.isEmpty(isMapStandard)) {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        } else {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        }
    }

    public void onClick(View view) {
        // Dispatches taps by view id. Ids without a case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.rl_work_person:
                Intent intentWorkPerson = new Intent(CompetitionMapActivity.this, WorkPersonActivity.class);
                intentWorkPerson.putExtra("gameId", gameId);
                startActivity(intentWorkPerson);
                break;
            case R.id.rl_player:
                Intent intentPlayer = new Intent(CompetitionMapActivity.this, PlayerListActivity.class);
                intentPlayer.putExtra("gameId", gameId);
                startActivity(intentPlayer);
                break;
            case R.id.tv_check_track:    //查看轨迹
                historyTrack();
                break;
            case R.id.iv__work_shutdown://工作人员隐藏顶部
                // Closing the staff panel hides the sheet and the bottom bar and removes the
                // highlight marker and any replayed track. behaviorFlag keeps its value.
                design_bottom_sheet.setVisibility(View.GONE);
                ll_work_detail.setVisibility(View.GONE);
                ll_map_bottom_navigation_bar.setVisibility(View.GONE);
                if (pointItemMarker != null) {
                    pointItemMarker.remove();
                }
                if (polyline!=null){
                    polyline.remove();
                }
                break;
            case R.id.tv_group_check://组别选择
                checkGroup();
                break;
            case R.id.iv_zoom_small://地图缩小
                if (aMap != null) {//地图缩小
                    aMap.animateCamera(CameraUpdateFactory.zoomOut());
                }
                break;
            case R.id.iv_zoom_large://地图放大
                if (aMap != null) {//地图放大
                    aMap.animateCamera(CameraUpdateFactory.zoomIn());
                }
                break;
            case R.id.iv_shutdown: //玩家信息关闭
                design_bottom_sheet.setVisibility(View.GONE);
                ll_player_detail.setVisibility(View.GONE);
                ll_map_bottom_navigation_bar.setVisibility(View.GONE);
                if (pointItemMarker != null) {
                    pointItemMarker.remove();
                }
                if (polyline!=null){
                    polyline.remove();
                }
                break;
            case R.id.tv_check_details: //查看详情
                // isShowMap flips first. True expands the current panel with its full styling;
                // false collapses it and hides its content.
                isShowMap = !isShowMap;
//                查看详情和显示地图
                if (behaviorFlag == 1) {
                    if (isShowMap) {
                        playerViewChang();
                    } else {
                        tv_check_details.setText("\u67e5\u770b\u8be6\u60c5");
                        tv_check_details.setCompoundDrawables(CommonUtil.setBounds(R.drawable.ico_check_details), null, null, null);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        ll_playerDetail_content.setVisibility(View.GONE);
                    }
                } else if (behaviorFlag == 2) {
                    if (isShowMap) {
                        workViewDetailsChange();
                    } else {
                        tv_check_details.setText("\u67e5\u770b\u8be6\u60c5");
                        tv_check_details.setCompoundDrawables(CommonUtil.setBounds(R.drawable.ico_check_details), null, null, null);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        ll_work_details_content.setVisibility(View.GONE);
                        v_work_line.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.iv_back://收起详情
                if (behaviorFlag == 1) {  //刷新底部布局
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ll_playerDetail_content.setVisibility(View.GONE);
                } else if (behaviorFlag == 2) {
                    //刷新底部布局
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ll_work_details_content.setVisibility(View.GONE);
                    v_work_line.setVisibility(View.GONE);
                }

                break;
            case R.id.iv_sos://呼救
                getHelpFlag();
                break;
            case R.id.tv_Report_the_injury:
                playerReportTheInjury();
                break;
            case R.id.tv_focus://添加关注和取消关注
                // The request is chosen from isFocus before the flip. The flag flips as soon as
                // the request is sent, whatever the answer, and playerDetails sets it again from
                // the server next time.
                if (isFocus) {
                    cancelFocus();
                } else {
                    addFocus();
                }
                isFocus = !isFocus;
                break;
            case R.id.ll_top_info://比赛详情弹框
                showMach();
                break;
            case R.id.iv_ns:
                // changeBearing(360) turns the map back to north up.
                aMap.moveCamera(CameraUpdateFactory.changeBearing(360));//0-360
                break;
            case R.id.rl_message:
                ToastUtils.showShort("\u5f00\u53d1\u4e2d...");
                break;
            case R.id.rl_filtrate:
                showFiltratePopupWind();
                break;
            case R.id.ll_share:    //分享
                showSharePopupWind();
                break;
            case R.id.tv_navigation:    //导航找Ta
                navigationFindHim();
                break;
            case R.id.rl_path:    //回退事件
                finish();
                break;
            case R.id.iv_tel:    //拨打电话
                // Both call buttons use the numbers that playerDetails stored last.
                onCall(playerPhone);
                break;
            case R.id.iv_tel2:
                onCall(playerGuardianPhone);
                break;
            case R.id.rl_location:
                // Location starts only once the listed permission groups are granted. A permanent
                // denial offers the settings dialog; other denials do nothing.
                PermissionUtils.permission("android.permission-group.LOCATION", "android.permission-group.PHONE",
                        "android.permission-group.STORAGE", "android.permission-group.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                DialogHelper.showRationaleDialog(shouldRequest);
                            }
                        })
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                if (mLocationClient != null) {
                                    mLocationClient.startLocation();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                if (!permissionsDeniedForever.isEmpty()) {
                                    DialogHelper.showOpenAppSettingDialog();
                                }
                            }
                        }).request();
                break;
            default:
                break;
        }
    }

    private void playerReportTheInjury() {
        // The button text set by playerDetails picks the target. One label opens the progress
        // screen and the other opens the report form; any other text does nothing.
        if (TextUtils.equals("\u4f24\u60c5\u8fdb\u5c55", tv_Report_the_injury.getText().toString().trim())) {
            Intent intent = new Intent(CompetitionMapActivity.this, TheInjuryProgressActivity.class);
            intent.putExtra("gameId", gameId);
            startActivity(intent);
        } else if (TextUtils.equals("\u62a5\u544a\u4f24\u60c5", tv_Report_the_injury.getText().toString().trim())) {
            Intent intent = new Intent(CompetitionMapActivity.this, InjuryActivity.class);
//            是否是选手本人问询
            if (sourceId == gameUserId) {
                intent.putExtra("isAsk", 1);
            } else {
                intent.putExtra("isAsk", 0);
            }
            intent.putExtra("playerName", playerName);
            intent.putExtra("gameId", gameId);
            intent.putExtra("sourceId", sourceId);
            // targetId here is gameUserId, the racer shown, unlike the SOS request, which sends
            // the field targetId.
            intent.putExtra("targetId", gameUserId);
            intent.putExtra("sourceType", sourceType);//不同身份的
            startActivity(intent);
        }
    }

    private void getHelpFlag() {
        Map<String, Object> params = new HashMap<>();
        // Asks whether the viewer already has an open request. An id means one exists and the
        // cancel popup opens; a null id opens the SOS popup. A failure or null obj shows nothing.
        params.put("gameUserId", sourceId);
        new MatchAPI().getHelpFlag(params, new BaseResultCallback<GetHelpFlagEntity>() {
            @Override
            public void onResponse(GetHelpFlagEntity getHelpFlagEntity) {
                if (getHelpFlagEntity.success && getHelpFlagEntity.obj != null) {
                    if (getHelpFlagEntity.obj.id != null) {
                        showRescueIssuedPoppupWindow(getHelpFlagEntity.obj.id);
                    } else {
                        ShowSOSPopupWind();
                    }

                }
            }
        });
    }

    private void navigationFindHim() {
        // Looks up the selected person's last polled position by name and opens navigation there.
        // The installed map app is used when present, otherwise the browser. Each entry with that
        // name opens navigation, and no match does nothing.
        if (behaviorFlag == 1) {
            if (racerStatusBeanList != null && racerStatusBeanList.size() > 0) {
                for (RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean racerStatusBean : racerStatusBeanList) {
                    if (playerName.equals(racerStatusBean.userName)) {
                        if (PackageManagerUtil.haveGaodeMap()) {
                            MapNavi.openGaodeMapToGuide(this, playerName, racerStatusBean.lat, racerStatusBean.lng);
                        } else {
                            MapNavi.openBrowserToGuide(this, playerName, racerStatusBean.lat, racerStatusBean.lng);
                        }
                    }
                }
            }
        } else if (behaviorFlag == 2) {
            // For staff the list is only checked for null; an empty list simply skips the loop.
            if (staffStatusBeanList != null) {
                for (RacerListStatusNowListInfo.ObjBean.GameStaffGpsListBean racerStatusBean : staffStatusBeanList) {
                    if (staffName.equals(racerStatusBean.staffName)) {
                        if (PackageManagerUtil.haveGaodeMap()) {
                            MapNavi.openGaodeMapToGuide(this, staffName, racerStatusBean.lat, racerStatusBean.lng);
                        } else {
                            MapNavi.openBrowserToGuide(this, staffName, racerStatusBean.lat, racerStatusBean.lng);
                        }
                    }
                }
            }
        }
    }

    private void cancelFocus() {
        // The viewer id comes from the logged-in user. When that is missing, the previous userId
        // is sent, which is 0 at first.
        if (UserAPI.getUserInfo() != null && UserAPI.getUserInfo().obj != null
                && UserAPI.getUserInfo().obj.userInfo != null) {
            userId = UserAPI.getUserInfo().obj.userInfo.id;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("gameUserId", gameUserId);
        params.put("gameId", gameId);
        new MatchAPI().cancelFocus(params, new BaseResultCallback<CancelFocusAndFocusEntity>() {
            @Override
            public void onResponse(CancelFocusAndFocusEntity cancelFocusAndFocusEntity) {
                // Only a success changes the follow labels and shows the message. A failure shows
                // nothing.
                if (cancelFocusAndFocusEntity.success) {
                    tvFocus.setText("\u6dfb\u52a0\u5173\u6ce8");
                    tvExplain.setText("\u6807\u6ce8\u7279\u522b\u5173\u6ce8\uff0c\u5728\u8d5b\u573a\u4e2d\u7a81\u51fa\u663e\u793a\u8be5\u9009\u624b");
                    ToastUtils.showShort(cancelFocusAndFocusEntity.msg);
                }
            }
        });

    }

    private void addFocus() {
        // Same viewer-id rule as cancelFocus. The request carries the viewer, the racer shown and
        // the match.
        if (UserAPI.getUserInfo() != null && UserAPI.getUserInfo().obj != null
                && UserAPI.getUserInfo().obj.userInfo != null) {
            userId = UserAPI.getUserInfo().obj.userInfo.id;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("gameUserId", gameUserId);
        params.put("gameId", gameId);
        new MatchAPI().addFocus(params, new BaseResultCallback<CancelFocusAndFocusEntity>() {
            @Override
            public void onResponse(CancelFocusAndFocusEntity cancelFocusAndFocusEntity) {
                // Only a success switches the labels to the followed text and shows the message.
                if (cancelFocusAndFocusEntity.success) {
                    tvFocus.setText("\u5df2\u5173\u6ce8");
                    tvExplain.setText("\u5df2\u8bbe\u4e3a\u7279\u522b\u5173\u6ce8\uff0c\u5728\u8d5b\u573a\u4e2d\u53ef\u4ee5\u5feb\u901f\u627e\u5230");
                    ToastUtils.showShort(cancelFocusAndFocusEntity.msg);
                }
            }
        });
    }

    private void showMach() {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        // The loading dialog stays until the answer arrives.
        showMyDialog();
        new MatchAPI().getMachWindowDetails(params, new BaseResultCallback<CompetitionDetailEntity>() {
            @Override
            public void onResponse(CompetitionDetailEntity competitionDetailEntity) {
                dismissMyDialog();
                // Success with obj opens the result popup. Success with a null obj shows nothing,
                // and a failure shows the server's message.
                if (competitionDetailEntity.success) {
                    if (competitionDetailEntity.obj != null) {
                        matchResultPopupWindow = MatchResultPopupWindow.getInstance(CompetitionMapActivity.this, competitionDetailEntity.obj);
                        matchResultPopupWindow.show();
                    }
                } else {
                    ToastUtils.showShort(competitionDetailEntity.msg);
                }
            }
        });
    }

    private void ShowSOSPopupWind() {
        sosPoppupWindow = SosPoppupWindow.getInstance(this, new SosPoppupWindow.PoppupwindowOnClick() {
            @Override
            public void onOtherHelp(boolean isRescue, boolean isMaintain, boolean isConvention, boolean isExigency, boolean isSeverity) {
                // Help for someone else is not sent from here. The chosen options go to the injury
                // form together with the match and viewer ids.
                Intent intent = new Intent(CompetitionMapActivity.this, InjuryActivity.class);
                intent.putExtra("isRescue", isRescue);
                intent.putExtra("isMaintain", isMaintain);
                intent.putExtra("isConvention", isConvention);
                intent.putExtra("isExigency", isExigency);
                intent.putExtra("isSeverity", isSeverity);
                intent.putExtra("gameId", gameId);
                intent.putExtra("sourceId", sourceId);
                intent.putExtra("sourceType", sourceType);//不同身份的
                startActivity(intent);
            }

            @Override
            public void onMyHelp(boolean isRescue, boolean isMaintain, boolean isConvention, boolean isExigency, boolean isSeverity) {
                // Later checks win. With both rescue and maintain chosen, helpType ends as 1;
                // level takes the last of 1, 2 or 3 whose option is set.
                if (isRescue) {
                    helpType = 2;
                }
                if (isMaintain) {
                    helpType = 1;
                }
                if (isConvention) {
                    level = 1;
                }
                if (isExigency) {
                    level = 2;
                }
                if (isSeverity) {
                    level = 3;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("gameId", gameId);
                params.put("helpType", helpType);
                params.put("level", level);
                params.put("sourceId", sourceId);
                params.put("sourceType", sourceType);
                params.put("targetId", targetId);
                // Checked after the parameters are built but before sending. Without a place name
                // from a location fix, the request is dropped with a prompt.
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showShort("\u8bf7\u70b9\u51fb\u5b9a\u4f4d\u83b7\u53d6\u5f53\u524d\u4f4d\u7f6e\uff0c\u518d\u53d1\u8d77\u6551\u63f4");
                    return;
                }
                params.put("address", address);
                params.put("longitude", longitude);
                params.put("latitude", latitude);
                new MatchAPI().sendRescue(params, new BaseResultCallback<GetHelpFlagEntity>() {
                    @Override
                    public void onResponse(GetHelpFlagEntity getHelpFlagEntity) {
                        dismissMyDialog();
                        // A success with an id opens the issued-request popup so the user can
                        // cancel it. A failure shows the server's message.
                        if (getHelpFlagEntity.success) {
                            ToastUtils.showShort(getHelpFlagEntity.msg);
                            if (getHelpFlagEntity.obj != null) {
                                if (getHelpFlagEntity.obj.id != null) {
                                    showRescueIssuedPoppupWindow(getHelpFlagEntity.obj.id);
                                }
                            }
                        } else {
                            ToastUtils.showShort(getHelpFlagEntity.msg);
                        }
                    }
                });
            }
        });
        sosPoppupWindow.show();
    }

    private void showRescueIssuedPoppupWindow(final long helpId) {
        // helpId is captured by the popup's callbacks, so cancelling sends the id of the request
        // that opened this popup.
        rescueIssuedPoppupWindow = RescueIssuedPoppupWindow.getInstance(CompetitionMapActivity.this, new RescueIssuedPoppupWindow.PoppupwindowOnClick() {
            @Override
            public void onInjury() {
                ToastUtils.showShort("\u5f00\u53d1\u4e2d...");
            }

            @Override
            public void onRevocationOfTheRescue() {
                showRescueDialog(helpId);
            }
        });
        rescueIssuedPoppupWindow.show();
    }

    private void showRescueDialog(final long helpId) {
        // Confirming sends cancelHelp with the captured id. The issued popup is dismissed only on
        // success.
        CommonDialog commonDialog = CommonDialog.getInstance(this, "\u64a4\u9500\u6551\u63f4", "\u60a8\u7684\u6c42\u52a9\u5df2\u88ab\u89e3\u51b3\uff1f\u73b0\u5728\u786e\u5b9a\u64a4\u9500\u6551\u63f4\uff1f", "\u53d6\u6d88",
                "\u786e\u5b9a\u64a4\u9500", 1);
        commonDialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onDismiss() {

                Map<String, Object> params = new HashMap<>();
                params.put("helpId", helpId);
                new MatchAPI().cancelHelp(params, new BaseResultCallback<GetHelpFlagEntity>() {
                    @Override
                    public void onResponse(GetHelpFlagEntity getHelpFlagEntity) {
                        if (getHelpFlagEntity.success) {
                            ToastUtils.showShort(getHelpFlagEntity.msg);
                            if (rescueIssuedPoppupWindow != null) {
                                rescueIssuedPoppupWindow.dismiss();
                            }
                        } else {
                            ToastUtils.showShort(getHelpFlagEntity.msg);
                        }
                    }
                });
            }

            @Override
            public void onSendListener() {

            }
        });
    }

    private void startIvCompass(float mCurrentDirection) {
        // Rotates the compass opposite to the map bearing, starting from lastBearing. With
        // lastBearing 0 and bearing 90 it animates from 0 to 270, and 270 becomes the next start.
        float toRotation = 360.0f - mCurrentDirection;
        rotateAnimation = new RotateAnimation(lastBearing, toRotation,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setFillAfter(true);
        ivNs.startAnimation(rotateAnimation);
        lastBearing = toRotation;
    }

    private void showSharePopupWind() {
        // The share popup receives three fixed texts.
        sharePoppupWindow = SharePoppupWindow.getInstance(this, "\u8001\u7537\u4eba", "\u8001\u4eba\u7537\u7684\u4f24", "skjssj");
        sharePoppupWindow.show();
    }

    /**
     * The sheet state as a number, written by the sheet callback. The mapping is given there.
     */
    private int state;
    private int flag;


    private void showServerPopupWind(GetBaseMatchInfoEntity.ObjBean.PartInfoBean.PointInfoBean marker) {
        // For a tapped checkpoint this only removes the highlight marker and logs the name. The
        // info window itself is opened by onMarkerClick.
        if (marker != null) {
            if (pointItemMarker != null) {
                pointItemMarker.remove();
            }
            LogUtil.e("marker", marker.name);
        }
    }

    private void showFiltratePopupWind() {
        // The popup's callbacks change the map type or the filter flags directly on this activity.
        filtratePoppupWindow = FiltratePoppupWindow.getInstance(this, new FiltratePoppupWindow.PoppupwindowOnClick() {
            @Override
            public void onMapStandard() {
                // Map type changes made here are not written to the preference, so the next start
                // uses the stored value.
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }

            @Override
            public void onMapMoon() {
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            }

            // True flags hide a category. mIsPlayer hides racers, mIsPerson hides staff and
            // mIsPosition hides checkpoints. mIsUnit is only stored. All three layers are redrawn
            // so the new filter takes effect at once. The checkpoints redrawn are those of every
            // part shown: all parts, or the one whose id is partId.
            @Override
            public void onChcek(boolean mIsPlayer, boolean mIsPerson, boolean mIsPosition, boolean mIsUnit) {
                CompetitionMapActivity.this.mIsPlayer = mIsPlayer;
                CompetitionMapActivity.this.mIsPerson = mIsPerson;
                CompetitionMapActivity.this.mIsPosition = mIsPosition;
                CompetitionMapActivity.this.mIsUnit = mIsUnit;

                setPunchingPoints_staff();
                setMultiPointOverlayOptions();
                for (Marker staff_specilaMarker : checkAndServerPoint) {
                    staff_specilaMarker.remove();
                }
                checkAndServerPoint.clear();
                for (int i = 0; i < partInfoBeans.size(); i++) {
                    if (TextUtils.isEmpty(partId) || partId.equals(partInfoBeans.get(i).id)) {
                        pointInfoBeans.clear();
                        pointInfoBeans.addAll(partInfoBeans.get(i).pointInfo);
                        setPunchingPoints();
                    }
                }
            }
        });
        // The popup is shown anchored to the filter button.
        filtratePoppupWindow.show(rlFiltrate);
    }

    private void checkGroup() {
        // The picker is built from groupList, so the groups from initGroup must already have
        // arrived.
        checkGroupPoppupWindow = CheckGroupPoppupWindow.getInstance(this, groupList);
        checkGroupPoppupWindow.show();
        checkGroupPoppupWindow.setOnItemClick(new CheckGroupPoppupWindow.OnItemClick() {
            @Override
            public void onCheck(String groupName, int groupPosition, String groupId) {
                tv_group_check.setText(groupName);
                // The chosen index is saved under checkPosition; onDestroy resets it to 0.
                SharePreferenceUtils.putInt(CompetitionMapActivity.this, "checkPosition", groupPosition);
                // partId is stored before the redraw, so the filter and both polls use the new
                // group from here on.
                partId = groupId;
                // Clears the whole map and the checkpoint list before redrawing only the chosen
                // parts. Racer and staff markers come back with the poll below.
                aMap.clear();
                checkAndServerPoint.clear();
                markerOptions.clear();

                // The entry initGroup added first is matched by name. It hides the top three and
                // redraws every part; any other group shows the top three and redraws only the
                // part whose id equals groupId.
                if (groupName.equals("\u5168\u90e8\u7ec4")) {
                    rvPlayerTop3.setVisibility(View.GONE);
                    if (partInfoBeans.size() > 0) {

                        for (int j = 0; j < partInfoBeans.size(); j++) {
                            pointInfoBeans.clear();
                            pointInfoBeans.addAll(partInfoBeans.get(j).pointInfo);
                            setPunchingPoints();
                            setRideRoteQuery(partInfoBeans.get(j).markers, j);
                        }
                    }
                } else if (partInfoBeans.size() > 0) {
                    rvPlayerTop3.setVisibility(View.VISIBLE);
                    pointInfoBeans.clear();
                    for (int i = 0; i < partInfoBeans.size(); i++) {
                        if (partId.equals(partInfoBeans.get(i).id)) {
                            pointInfoBeans.addAll(partInfoBeans.get(i).pointInfo);
                            setPunchingPoints();
                            setRideRoteQuery(partInfoBeans.get(i).markers, i);
                        }
                    }
                }

                // Refreshes positions at once for the new group and starts the top-three poll
                // through message 2.
                getRacerStatusNowList(partId);
                handler.sendEmptyMessage(2);
                checkGroupPoppupWindow.dismiss();
            }
        });
    }

    /**
     * 获取前3名玩家
     *
     * @param partId
     */
    private void getPlayerTop3(String partId) {
        // Returns while partId is empty. The handler still reschedules message 2, so polling
        // resumes as soon as a group is set.
        if (TextUtils.isEmpty(partId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        params.put("partId", partId);
        new MatchAPI().playerTop3(params, new BaseResultCallback<GetPlayerTop3Entity>() {
            @Override
            public void onResponse(GetPlayerTop3Entity getPlayerTop3Entity) {
                // A failed or empty answer keeps the previous three entries.
                if (getPlayerTop3Entity.success && getPlayerTop3Entity.obj != null && getPlayerTop3Entity.obj.size() > 0) {
                    playerTop3Adapter.setNewData(getPlayerTop3Entity.obj);
                }
            }
        });

    }

    /**
     * 恢复地图
     */
    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so that the map view follows the activity's lifecycle.
        textureMapView.onResume();
    }

    /**
     * 暂停地图
     */
    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so that the map view pauses with the activity.
        textureMapView.onPause();
    }

    /**
     * 销毁地图并重置缓存的筛选状态
     */
    @Override
    public void onDestroy() {
        // The location icon is recycled before super.onDestroy and the map view's own teardown.
        if (bitmapOption != null) {
            bitmapOption.recycle();
        }
        super.onDestroy();
        textureMapView.onDestroy();

        // Resets the stored group index, the map type and the four filter keys, so the next
        // opening starts from the defaults.
        SharePreferenceUtils.putInt(CompetitionMapActivity.this, "checkPosition", 0);

        SharePreferenceUtils.putString(CompetitionMapActivity.this, "isMapStandard", "");
        SharePreferenceUtils.putBoolean(CompetitionMapActivity.this, "isPlayer", false);
        SharePreferenceUtils.putBoolean(CompetitionMapActivity.this, "isPerson", false);
        SharePreferenceUtils.putBoolean(CompetitionMapActivity.this, "isposition", false);
        SharePreferenceUtils.putBoolean(CompetitionMapActivity.this, "isUnit", false);

        // Stops both polling chains and the match clock. Otherwise they keep running after the
        // activity is gone.
        handler.removeMessages(1);
        handler.removeMessages(2);
        timehandler.removeMessages(1);
        timehandler.removeMessages(2);
        // The location client stops and lets go of this activity, its listener.
        mLocationClient.onDestroy();
        if (polyline != null) {
            polyline.remove();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle.
        textureMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to the share SDK so that its share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 定位结果回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null fixes are ignored. Error code 0 stores the fix, its place name and its coordinates,
        // which the SOS request sends later, and then centres the camera through doLocation.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mAMapLocation = aMapLocation;
                address = aMapLocation.getPoiName();
                longitude = mAMapLocation.getLongitude();
                latitude = mAMapLocation.getLatitude();
                doLocation();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                LogUtil.e("\u5b9a\u4f4d\u7684\u9519\u8bef\u4fe1\u606f", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    private void doLocation() {
        // Re-checks the stored fix, then animates the camera to it at zoom 18.
        if (mAMapLocation != null) {
            if (mAMapLocation.getErrorCode() == 0) {
                //解析定位结果
                LatLng latLng = new LatLng(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            } else {
                //定位失败
                LogUtil.e("AmapError", "location Error, ErrCode:"
                        + mAMapLocation.getErrorCode() + ", errInfo:"
                        + mAMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        //点击地图隐藏窗体
        if (curShowWindowMarker.isInfoWindowShown()) {
            // A tap on the map hides the checkpoint info window that onMarkerClick opened.
            curShowWindowMarker.hideInfoWindow();
        }
    }

    /**
     * 点击每个图标进行的操作
     *
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every tapped marker is centred over 800 ms, and the attached object then picks the
        // action: a checkpoint opens its info window, a staff entry the staff sheet, a racer entry
        // the racer sheet. Markers without such an object only pan.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()), 800, null);
        if (marker.getObject() instanceof GetBaseMatchInfoEntity.ObjBean.PartInfoBean.PointInfoBean) {
            showServerPopupWind((GetBaseMatchInfoEntity.ObjBean.PartInfoBean.PointInfoBean) marker.getObject());
            curShowWindowMarker = marker;
            curShowWindowMarker.showInfoWindow();
        } else if (marker.getObject() instanceof RacerListStatusNowListInfo.ObjBean.GameStaffGpsListBean) {
            RacerListStatusNowListInfo.ObjBean.GameStaffGpsListBean staffGpsList = (RacerListStatusNowListInfo.ObjBean.GameStaffGpsListBean) marker.getObject();
            if (curShowWindowMarker != null) {
                curShowWindowMarker.hideInfoWindow();
            }
            if (staffGpsList != null) {
                showServerPerson(staffGpsList);
            }
        } else if (marker.getObject() instanceof RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean) {
            RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean gpsData = (RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean) marker.getObject();
            if (gpsData != null) {
                showGameUser(gpsData);
            }

            if (curShowWindowMarker != null) {
                curShowWindowMarker.hideInfoWindow();
            }

        }

        // Returns true in every case.
        return true;
    }

    /**
     * 用户的信息
     *
     * @param gpsData
     */
    private void showGameUser(RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean gpsData) {
        // The highlight marker is replaced before the sheet opens. A map tap is not a list pick,
        // so isPlayerList is false and the sheet opens collapsed.
        behaviorFlag = 1;
        if (pointItemMarker != null) {
            pointItemMarker.remove();
        }
        pointItemMarker = aMap.addMarker(new MarkerOptions().title(gpsData.userName).snippet(gpsData.userName)
                .position(new LatLng(gpsData.lat, gpsData.lng)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_window_mark))));
        if (gpsData != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(gpsData.lat, gpsData.lng)), 800, null);
            isPlayerList = false;
            // playerDetails is asynchronous. playerView shows the sheet at once, and its fields
            // fill in when the answer arrives.
            gameUserId = gpsData.gameUserId;
            playerDetails();
            playerView();
        }
    }

    /**
     * 工作人员的信息
     */
    private void showServerPerson(RacerListStatusNowListInfo.ObjBean.GameStaffGpsListBean staffGpsList) {
        // Same pattern for staff: behaviorFlag 2, highlight marker replaced, and isWorkFlag false
        // so the sheet opens collapsed.
        behaviorFlag = 2;
        if (pointItemMarker != null) {
            pointItemMarker.remove();
        }
        if (staffGpsList != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(staffGpsList.lat, staffGpsList.lng)), 800, null);

            pointItemMarker = aMap.addMarker(new MarkerOptions().title(staffGpsList.staffName).snippet(staffGpsList.staffName)
                    .position(new LatLng(staffGpsList.lat, staffGpsList.lng)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_window_mark))));

            // workDetails fills the fields asynchronously, while workDetailsView shows the panel
            // at once.
            isWorkFlag = false;
            gameStaffId = staffGpsList.gameStaffId;
            workDetails();
            workDetailsView();
        }
    }

    /**
     * 通过eventbus更新界面
     *
     * @param tipsEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusIdEntity tipsEntity) {
        // Message 1 carries a staff id and message 2 a racer id. Both count as list picks and open
        // the sheet expanded; other message numbers are ignored.
        switch (tipsEntity.getMsg()) {
            case 1:
                behaviorFlag = 2;
                isWorkFlag = true;
                LogUtil.e("gameStaffId2", tipsEntity.getId() + "");
                gameStaffId = tipsEntity.getId();
                workDetails();
                workDetailsView();
                break;
            case 2:
                behaviorFlag = 1;
                gameUserId = tipsEntity.getId();
                isPlayerList = true;
                playerView();
                playerDetails();
                break;
        }
    }

    private void workDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("gameStaffId", gameStaffId);
        new MatchAPI().workPersonDetails(params, new BaseResultCallback<WorkPersonDetalisEntity>() {
            @Override
            public void onResponse(WorkPersonDetalisEntity workPersonDetalis) {
                // Only a success with obj fills the panel; otherwise the fields keep their
                // previous contents.
                if (workPersonDetalis.success && workPersonDetalis.obj != null) {

                    // staffName is kept for navigationFindHim, which matches on it.
                    staffName = workPersonDetalis.obj.name;
                    tv_workName.setText(staffName);

                    if (staffStatusBeanList != null) {
                        for (RacerListStatusNowListInfo.ObjBean.GameStaffGpsListBean staffGpsList : staffStatusBeanList) {
                            // The staff member is found in the last poll by name. Each match moves
                            // the highlight marker and pans there.
                            if (workPersonDetalis.obj.name.equals(staffGpsList.staffName)) {
                                if (pointItemMarker != null) {
                                    pointItemMarker.remove();
                                }
                                if (curShowWindowMarker!=null){
                                    curShowWindowMarker.hideInfoWindow();
                                }
                                GlideUtils.loadImage(CompetitionMapActivity.this, R.drawable.ico_me_head_portrait_nomal, ci_work_head_photo);
                                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(staffGpsList.lat, staffGpsList.lng)), 800, null);
                                pointItemMarker = aMap.addMarker(new MarkerOptions().title(staffGpsList.staffName).snippet(staffGpsList.staffName)
                                        .position(new LatLng(staffGpsList.lat, staffGpsList.lng)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_window_mark))));
                            }
                        }
                    }

                    // The role sets the icon and both role labels. The state label below depends
                    // on whether any help actions are listed.
                    setRole(workPersonDetalis.obj.role);
                    if (workPersonDetalis.obj.helpActions != null && workPersonDetalis.obj.helpActions.size() > 0) {
                        tv_work_state.setText("\u6551\u63f4\u4e2d");
                        tv_work_state.setTextColor(CommonUtil.getColor(R.color.color_FFF5523B));
                        tv_work_object.setVisibility(View.GONE);
                        rv_work_object.setVisibility(View.VISIBLE);
                    } else {
                        tv_work_state.setText("\u5f85\u547d\u4e2d");
                        tv_work_state.setTextColor(CommonUtil.getColor(R.color.color_333333));
                        tv_work_object.setVisibility(View.VISIBLE);
                        rv_work_object.setVisibility(View.GONE);
                    }
                    // The last active time fills both the communication and the use-time fields.
                    tv_work_communication_time.setText(workPersonDetalis.obj.lastActiveTime);
                    // An empty remark is replaced by a placeholder text.
                    if (TextUtils.isEmpty(workPersonDetalis.obj.mark)) {
                        tv_work_remark.setText("\u6682\u65e0");
                    } else {
                        tv_work_remark.setText(workPersonDetalis.obj.mark);
                    }
                    // powerLevel is shown as a percentage and also picks the battery icon through
                    // setPower.
                    tv_work_electric_quantity.setText(workPersonDetalis.obj.powerLevel + "%");
                    tv_work_device_number.setText(workPersonDetalis.obj.imei);
                    tv_work_use_time.setText(workPersonDetalis.obj.lastActiveTime);
                    setPower(workPersonDetalis.obj.powerLevel);
                    // The help-action list is replaced last, after the state label that depends on
                    // it has been set.
                    helpActionsAdapter.setNewData(workPersonDetalis.obj.helpActions);
                }
            }
        });
    }

    private void setPower(int powerLevel) {
        // Above 45 gives the first icon, above 20 the second, otherwise the third. So 46 gives the
        // first, 45 and 21 the second, and 20 the third.
        if (powerLevel > 45) {
            GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.icon_pwoer1), iv_power);
        } else if (powerLevel > 20) {
            GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.icon_power2), iv_power);
        } else {
            GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.icon_power3), iv_power);
        }
    }

    private void setRole(int role) {
        // Roles 1 to 6 set the icon and both labels. Any other role falls back to role 5's icon
        // and text.
        switch (role) {
            case 1:
                GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.icon_page_ambulance), iv_work_type_ico);
                tv_work_type.setText("\u6551\u63f4\u8f66");
                tv_work_name_role.setText("\u6551\u63f4\u8f66");
                break;
            case 2:
                GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.icon_page_car_navigation), iv_work_type_ico);
                tv_work_type.setText("\u5bfc\u822a\u8f66");
                tv_work_name_role.setText("\u5bfc\u822a\u8f66");
                break;
            case 3:
                GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.icon_page_for_the_car), iv_work_type_ico);
                tv_work_type.setText("\u6536\u5bb9\u8f66");
                tv_work_name_role.setText("\u6536\u5bb9\u8f66");
                break;
            case 4:
                GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.icon_page_motorbike), iv_work_type_ico);
                tv_work_type.setText("\u5f00\u9053\u6469\u6258");
                tv_work_name_role.setText("\u5f00\u9053\u6469\u6258");
                break;
            case 5:
                GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.icon_page_volunteer), iv_work_type_ico);
                tv_work_type.setText("\u666e\u901a\u5fd7\u613f\u8005");
                tv_work_name_role.setText("\u666e\u901a\u5fd7\u613f\u8005");
                break;
            case 6:
                GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.icon_page_camera_shooting), iv_work_type_ico);
                tv_work_type.setText("\u6444\u5f71\u5e08");
                tv_work_name_role.setText("\u6444\u5f71\u5e08");
                break;
            default:
                GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.icon_page_volunteer), iv_work_type_ico);
                tv_work_type.setText("\u666e\u901a\u5fd7\u613f\u8005");
                tv_work_name_role.setText("\u666e\u901a\u5fd7\u613f\u8005");
                break;
        }
    }

    private void workDetailsView() {
//        工作人员详情不显示报告伤情入口
        tv_Report_the_injury.setVisibility(View.GONE);
        // A list pick expands the sheet with the full staff styling. A map tap shows the sheet
        // with the staff panel in its collapsed form, plus the bottom bar.
        if (isWorkFlag) {
            workViewDetailsChange();
        } else {

            design_bottom_sheet.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.ico_black_back), ivBack);
            tv_title_name.setText("\u5de5\u4f5c\u4eba\u5458\u8be6\u60c5");
            tv_title_name.setTextColor(CommonUtil.getColor(R.color.color_333333));
            llBack.setBackgroundColor(CommonUtil.getColor(R.color.white));
            ll_player_detail.setVisibility(View.GONE);
            ll_work_detail.setVisibility(View.VISIBLE);
            ll_map_bottom_navigation_bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理工作人员的不同状态
     */
    private void workViewDetailsChange() {
        // Sets the expanded state and applies the staff styling at the same time, so the look is
        // right before the sheet callback runs.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.ico_black_back), ivBack);
        tv_title_name.setText("\u5de5\u4f5c\u4eba\u5458\u8be6\u60c5");
        tv_title_name.setTextColor(CommonUtil.getColor(R.color.color_333333));
        llBack.setBackgroundColor(CommonUtil.getColor(R.color.white));
        AnimationUtils.showAndHiddenAnimation(llBack, AnimationUtils.AnimationState.STATE_SHOW, 1000);
        rl_work_top_info.setBackgroundColor(CommonUtil.getColor(R.color.white));
        design_bottom_sheet.setVisibility(View.VISIBLE);
        ll_work_detail.setVisibility(View.VISIBLE);
        ll_player_detail.setVisibility(View.GONE);
        ll_work_details_content.setVisibility(View.VISIBLE);
        ll_map_bottom_navigation_bar.setVisibility(View.VISIBLE);
        ll_work_and_time.setVisibility(View.GONE);
        tv_work_type.setVisibility(View.VISIBLE);
        iv_work_type_ico.setVisibility(View.VISIBLE);
        iv__work_shutdown.setVisibility(View.GONE);
        v_work_line.setVisibility(View.VISIBLE);
        tv_workName.setTextSize(24);
        tv_check_details.setText("\u663e\u793a\u5730\u56fe");
        tv_check_details.setCompoundDrawables(CommonUtil.setBounds(R.drawable.ico_show_map_location), null, null, null);
        isShowMap = true;
    }

    private void playerDetails() {
        // The viewer id is sent as id; when no user is logged in, the previous userId is used.
        if (UserAPI.getUserInfo() != null && UserAPI.getUserInfo().obj != null
                && UserAPI.getUserInfo().obj.userInfo != null) {
            userId = UserAPI.getUserInfo().obj.userInfo.id;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);//观察人id
        params.put("gameUserId", gameUserId);
        new MatchAPI().playerDetails(params, new BaseResultCallback<PlayerDetailsEntity>() {
            @Override
            public void onResponse(PlayerDetailsEntity playerDetailsEntity) {
                if (playerDetailsEntity.success) {
                    if (playerDetailsEntity.obj != null) {
                        // playerName is overwritten with the server's name. The header, navigation
                        // and injury form use it from then on.
                        playerName = playerDetailsEntity.obj.name;

                        // The racer is found in the last poll by name. Each match moves the
                        // highlight marker and pans there.
                        if (racerStatusBeanList != null && racerStatusBeanList.size() > 0) {
                            for (RacerListStatusNowListInfo.ObjBean.GameUserGpsListBean.GpsDataBean racerStatusBean : racerStatusBeanList) {
                                if (playerName.equals(racerStatusBean.userName)) {
                                    if (pointItemMarker != null) {
                                        pointItemMarker.remove();
                                    }
                                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(racerStatusBean.lat, racerStatusBean.lng)), 800, null);
                                    pointItemMarker = aMap.addMarker(new MarkerOptions().title(racerStatusBean.userName).snippet(racerStatusBean.userName)
                                            .position(new LatLng(racerStatusBean.lat, racerStatusBean.lng)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_window_mark))));

                                }
                            }
                        }

                        // A list pick shows the plain name; a map tap adds the role suffix, as the
                        // collapsed header does.
                        if (isPlayerList) {
                            tvPlayerName.setText(playerDetailsEntity.obj.name);
                        } else {
                            tvPlayerName.setText(playerDetailsEntity.obj.name + " | \u9009\u624b");
                        }

                        // An empty head image URL falls back to the default portrait.
                        if (!TextUtils.isEmpty(playerDetailsEntity.obj.headImgUrl)) {
                            GlideUtils.loadImage(CompetitionMapActivity.this, playerDetailsEntity.obj.headImgUrl, iv_player_photo);
                        } else {
                            GlideUtils.loadImage(CompetitionMapActivity.this, R.drawable.ico_me_head_portrait_nomal, iv_player_photo);
                        }
                        tv_player_number.setText(playerDetailsEntity.obj.brand);
                        tv_communication_time.setText(playerDetailsEntity.obj.lastActiveTime);
                        tv_player_sex.setText(playerDetailsEntity.obj.age + "");
                        // sex 0 gets the first badge background and icon; every other value gets
                        // the second.
                        if (playerDetailsEntity.obj.sex == 0) {
                            ll_man.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffef6d96_cr_dp4_solid));
                            GlideUtils.loadImage(CompetitionMapActivity.this, CommonUtil.getDrawable(R.drawable.ico_woman), iv_man);
                        } else {
                            ll_man.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff4877e5_cir_dp4));
                            GlideUtils.loadImage(CompetitionMapActivity.this, CommonUtil.getDrawable(R.drawable.ico_man), iv_man);
                        }

                        // The follow toggle starts from the viewer's state on the server.
                        isFocus = playerDetailsEntity.obj.specialAttention == 1;
                        if (playerDetailsEntity.obj.specialAttention == 0) {
                            tvFocus.setText("\u6dfb\u52a0\u5173\u6ce8");
                            tvExplain.setText("\u6807\u6ce8\u7279\u522b\u5173\u6ce8\uff0c\u5728\u8d5b\u573a\u4e2d\u7a81\u51fa\u663e\u793a\u8be5\u9009\u624b");
                        } else if (playerDetailsEntity.obj.specialAttention == 1) {
                            tvFocus.setText("\u5df2\u5173\u6ce8");
                            tvExplain.setText("\u5df2\u8bbe\u4e3a\u7279\u522b\u5173\u6ce8\uff0c\u5728\u8d5b\u573a\u4e2d\u53ef\u4ee5\u5feb\u901f\u627e\u5230");
                        }

                        // callForHelp 0 shows the plain photo ring and the report label. Any other
                        // value shows the highlighted ring, the circle and the progress label,
                        // which playerReportTheInjury reads back.
                        if (playerDetailsEntity.obj.callForHelp == 0) {
                            rl_player_photo.setBackground(CommonUtil.getDrawable(R.drawable.bg_white_stroke_dp360));
                            iv_cir.setVisibility(View.GONE);
                            tv_Report_the_injury.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffffa867_cr_dp4));
                            tv_Report_the_injury.setText("\u62a5\u544a\u4f24\u60c5");
                        } else {
                            rl_player_photo.setBackground(CommonUtil.getDrawable(R.drawable.bg_fff5523b_cr_dp360_stock));
                            iv_cir.setVisibility(View.VISIBLE);
                            tv_Report_the_injury.setBackground(CommonUtil.getDrawable(R.drawable.bg_fff5523b_cr_dp4));
                            tv_Report_the_injury.setText("\u4f24\u60c5\u8fdb\u5c55");
                        }
//                        onLine 为 0 表示未绑定设备，显示“绑定设备”入口；否则显示“更换设备”入口和设备信息
                        if (playerDetailsEntity.obj.onLine == 0) {
                            tv_binding_device.setVisibility(View.VISIBLE);
                            tv_replace_equipment.setVisibility(View.GONE);
                            ll_device.setVisibility(View.GONE);
                        } else {
                            tv_binding_device.setVisibility(View.GONE);
                            tv_replace_equipment.setVisibility(View.VISIBLE);
                            ll_device.setVisibility(View.VISIBLE);
                        }

                        // This runs after the onLine check and overrides its replace-equipment
                        // visibility: sourceType 2 shows it and any other type hides it.
                        if (sourceType == 2) {
                            tv_replace_equipment.setVisibility(View.VISIBLE);
                            ll_other_info.setVisibility(View.VISIBLE);
                        } else {
                            tv_replace_equipment.setVisibility(View.GONE);
                            ll_other_info.setVisibility(View.INVISIBLE);
                        }
                        // Uses the same thresholds as setPower, but sets the racer's battery icon.
                        if (playerDetailsEntity.obj.powerLevel > 45) {
                            GlideUtils.loadImage(CompetitionMapActivity.this, CommonUtil.getDrawable(R.drawable.icon_pwoer1), iv_player_power);
                        } else if (playerDetailsEntity.obj.powerLevel > 20) {
                            GlideUtils.loadImage(CompetitionMapActivity.this, CommonUtil.getDrawable(R.drawable.icon_power2), iv_player_power);
                        } else {
                            GlideUtils.loadImage(CompetitionMapActivity.this, CommonUtil.getDrawable(R.drawable.icon_power3), iv_player_power);
                        }

                        // The device, contact and insurance fields are copied as received.
                        tv_electric_quantity.setText(playerDetailsEntity.obj.powerLevel + "%");
                        tv_device_number.setText(playerDetailsEntity.obj.deviceId);
                        tv_use_time.setText(playerDetailsEntity.obj.lastActiveTime);
                        tv_tel.setText(playerDetailsEntity.obj.phone);
                        tv_emergency_contact.setText(playerDetailsEntity.obj.guardianName);
                        tv_tel2.setText(playerDetailsEntity.obj.guardianPhone);
                        tv_insurance_company.setText(playerDetailsEntity.obj.insName);
                        tv_insurance_number.setText(playerDetailsEntity.obj.insNo);

                        // The clock-in list is replaced with the racer's point logs.
                        clockInInformationAdapter.setNewData(playerDetailsEntity.obj.pointLogs);
                        // The phone numbers are stored for the two call buttons.
                        playerGuardianPhone = playerDetailsEntity.obj.guardianPhone;
                        playerPhone = playerDetailsEntity.obj.phone;
                    }
                }
            }
        });

    }

    /**
     * 处理玩家的不同状态
     */
    private void playerView() {
//        选手详情显示报告伤情入口
        tv_Report_the_injury.setVisibility(View.VISIBLE);
        // A list pick expands the sheet through playerViewChang. A map tap shows the racer panel
        // and the bottom bar with the sheet's current state.
        if (isPlayerList) {
            playerViewChang();
        } else {
            tv_title_name.setText("\u9009\u624b\u8be6\u60c5");
            tv_title_name.setTextColor(CommonUtil.getColor(R.color.white));
            llBack.setBackground(CommonUtil.getDrawable(R.drawable.bg_00b8a7_gradient));
            GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.ico_back_white), ivBack);

            design_bottom_sheet.setVisibility(View.VISIBLE);
            ll_player_detail.setVisibility(View.VISIBLE);
            ll_work_detail.setVisibility(View.GONE);
            ll_map_bottom_navigation_bar.setVisibility(View.VISIBLE);
        }
    }

    private void playerViewChang() {
        // Sets the expanded state and applies the racer's large header at the same time, so the
        // look is right before the sheet callback runs.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ll_work_detail.setVisibility(View.GONE);
        design_bottom_sheet.setVisibility(View.VISIBLE);
        ll_player_detail.setVisibility(View.VISIBLE);
        ll_map_bottom_navigation_bar.setVisibility(View.VISIBLE);
        tv_title_name.setText("\u9009\u624b\u8be6\u60c5");
        tv_title_name.setTextColor(CommonUtil.getColor(R.color.white));
        llBack.setBackground(CommonUtil.getDrawable(R.drawable.bg_00b8a7_gradient));
        GlideUtils.loadImage(this, CommonUtil.getDrawable(R.drawable.ico_back_white), ivBack);
        AnimationUtils.showAndHiddenAnimation(llBack, AnimationUtils.AnimationState.STATE_SHOW, 1000);
        AnimationUtils.showAndHiddenAnimation(ivShutdown, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
        AnimationUtils.showAndHiddenAnimation(tvFocus, AnimationUtils.AnimationState.STATE_SHOW, 1000);
        AnimationUtils.showAndHiddenAnimation(tvExplain, AnimationUtils.AnimationState.STATE_SHOW, 1000);
        AnimationUtils.showAndHiddenAnimation(rlTime, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
        rlTopBg.setBackground(CommonUtil.getDrawable(R.drawable.bg_00b8a7_gradient));
        tvPlayerName.setText(playerName);
        tvPlayerName.setTextColor(CommonUtil.getColor(R.color.white));
        tvPlayerName.setTextSize(24);
        AnimationUtils.showAndHiddenAnimation(tv_player_title_number, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
        tv_player_number.setTextSize(16);
        tv_player_number.setTextColor(CommonUtil.getColor(R.color.white));
        tv_check_details.setText("\u663e\u793a\u5730\u56fe");
        tv_check_details.setCompoundDrawables(CommonUtil.setBounds(R.drawable.ico_show_map_location), null, null, null);
        isShowMap = true;
    }

    public void onCall(final String phone) {
        // The confirm action dials; cancel does nothing.
        CommonDialog commonDialog = CommonDialog.getInstance(this, "", phone, "\u53d6\u6d88", "\u547c\u53eb", 0);
        commonDialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onDismiss() {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onSendListener() {

            }
        });
    }

    /**
     * 轨迹回放
     */
    private void historyTrack() {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        // seeType and seeId follow behaviorFlag: 1 sends the racer, and any other value sends the
        // staff member.
        params.put("seeType", behaviorFlag == 1 ? "user" : "staff");
        params.put("seeId", behaviorFlag == 1 ? gameUserId : gameStaffId);
        new MatchAPI().getHistory(params, new BaseResultCallback<HistoryTrackEntity>() {
            @Override
            public void onResponse(HistoryTrackEntity historyTrackEntity) {
                // On success the sheet collapses first, so that the track is visible on the map.
                if (historyTrackEntity.success) {
                    if (behaviorFlag == 1) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        ll_playerDetail_content.setVisibility(View.GONE);
                    } else if (behaviorFlag == 2) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        ll_work_details_content.setVisibility(View.GONE);
                        v_work_line.setVisibility(View.GONE);
                    }

                    // A missing or empty point list leaves the previous track in place.
                    if (historyTrackEntity.obj != null && historyTrackEntity.obj.gpsDataList != null) {
                        if (historyTrackEntity.obj.gpsDataList.size() > 0) {
                            latLngs.clear();
                            for (int i = 0; i < historyTrackEntity.obj.gpsDataList.size(); i++) {

                                LatLng latLng = new LatLng(historyTrackEntity.obj.gpsDataList.get(i).lat, historyTrackEntity.obj.gpsDataList.get(i).lng);
                                latLngs.add(latLng);
                            }

                            // Only the track shown last is kept in polyline, so the one before
                            // goes first.
                            if (polyline != null) {
                                polyline.remove();
                            }
                            // The track is drawn 14 wide in the green colour resource.
                            polyline = aMap.addPolyline(new PolylineOptions().
                                    addAll(latLngs).width(14)
                                    .color(getResources().getColor(R.color.color_33cc66)));

                            if (aMap != null) {
                                // Fits the camera to the track points alone with 15 px padding,
                                // unlike the routes, which use newBounds.
                                LatLngBounds.Builder builders = new LatLngBounds.Builder();
                                for (LatLng ls : latLngs) {
                                    builders.include(ls);
                                }
                                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builders.build(), 15), null);
                            }
                        }

                    }
                }
            }
        });
    }

}
