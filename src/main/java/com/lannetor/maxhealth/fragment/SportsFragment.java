/*
 * Runs a workout screen on an AMap map: the user picks walking, running or riding, taps go, and a
 * three-step countdown with sounds plays before init opens a session on the server. Only after the
 * server answers with an id does startLocationService start a one-second Timer for active time and
 * post two self-repeating messages: one uploads buffered GPS points every ten seconds and the
 * other polls a stored step count every second. Fixes arrive through the "location_in_background"
 * broadcast, and while isGo is set each accepted fix runs drawLines, which updates distance, pace,
 * altitude, the dials and stopSportsEntity, and then redraws a smoothed polyline. Pausing and
 * stopping go through stopLocationService. The end dialog posts stopSportsEntity, and clearData
 * then resets all session state for the next run.
 */
package com.lannetor.maxhealth.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ldh.mycommon.bartools.ImmersionBar;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.PermissionUtils;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.TimeUtil;
import com.ldh.mycommon.utils.ToastUtils;
import com.ldh.mycommon.utils.helper.DialogHelper;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.ThisMomentApp;
import com.lannetor.maxhealth.activity.KeepRecordsActivity;
import com.lannetor.maxhealth.activity.LoginActivity;
import com.lannetor.maxhealth.model.api.SportAPI;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.SaveHeartbeatEntity;
import com.lannetor.maxhealth.model.entity.StartSportEntity;
import com.lannetor.maxhealth.model.entity.StopSportsEntity;
import com.lannetor.maxhealth.model.entity.TrackInfoEntity;
import com.lannetor.maxhealth.mymaputils.AMapService;
import com.lannetor.maxhealth.mymaputils.BitmapUtil;
import com.lannetor.maxhealth.mymaputils.HealthUtil;
import com.lannetor.maxhealth.mymaputils.LocationUtil;
import com.lannetor.maxhealth.mymaputils.PathSmoothTool;
import com.lannetor.maxhealth.receiver.KeepLiveManager;
import com.lannetor.maxhealth.utils.AnimationUtils;
import com.lannetor.maxhealth.utils.CommonDialog;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;
import com.lannetor.maxhealth.utils.UiUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 运动页
 */
public class SportsFragment extends Fragment implements View.OnClickListener, AMap.OnMapTouchListener {

    /**
     * Its lifecycle calls come from this fragment: onCreate through initView, then onResume,
     * onPause, onDestroy and onSaveInstanceState, as the map view requires.
     */
    private TextureMapView mMapView;
    private LocationUtil locationUtil;
    /**
     * Latest accepted position, written by the one-shot listener in onViewCreated and by the
     * background receiver. It stays null until the first good fix, and until then the locate
     * button does nothing.
     */
    private LatLng latLng;
    /**
     * Set by mLocationSource.activate and cleared by deactivate. Both fix paths pass each good fix
     * to it so the map moves its own location icon.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private View view;
    private AMap aMap;
    private CameraPosition cameraPosition;
    private float mapZoom;
    private LatLng mapTarget;
    private LinearLayout ll_Camera;
    private ImageView ivDrop;
    private ImageView iv_sports_ns;
    private LinearLayout ll_location;
    private LinearLayout ll_coverage;
    private ImageView iv_zoom_large;
    private ImageView iv_zoom_small;
    private LinearLayout ll_sport_type1;
    private LinearLayout ll_sport_type2;
    private LinearLayout ll_sport_type3;
    private RelativeLayout rl_map_sport_type;
    private ImageView iv_sport_type1;
    private ImageView iv_sport_type2;
    private ImageView iv_sport_type3;
    private TextView tv_sport_type1;
    private TextView tv_sport_type2;
    private TextView tv_sport_type3;
    private TextView tv_sport_type;
    /**
     * One of "walking", "running" or "riding". It is sent as sportsType in init, and it chooses
     * which labels changeViewStatue sets and which branch of drawLines fills the dials.
     */
    private String sportType = "riding";
    /**
     * Each isChecik flag is true when the last changClick for that type collapsed the row to that
     * type's button alone. isChecik3 starts true, so the first tap on the default riding button
     * reveals all three.
     */
    private boolean isChecik1 = false;
    private boolean isChecik2 = false;
    private boolean isChecik3 = true;
    /**
     * Set on the first go tap before the countdown and cleared only by clearData. The receiver
     * ignores every fix while it is false, and it tells onClick whether a go tap starts a
     * countdown or opens the pause panel.
     */
    private boolean isGo = false;
    /**
     * True from a pause until the next resume. It decides the branch of the continue button and
     * keeps stopSports from replaying the pause sound when the session is already paused.
     */
    private boolean isPause = false;
    private TextView tv_count_down;
    private ImageView iv_map_sport_go;
    private LinearLayout ll_sport_suspend_and_continue;
    private ImageView iv_sport_suspend;
    private ImageView iv_sport_continue;
    private ImageView iv_sport_withdraw;
    private boolean isGoH = false;
    private AppBarLayout appBar;
    /**
     * Countdown clips keyed 0 to 2 in the order n3, n2, n1. Each entry holds the SoundPool sample
     * "id" and the clip "duration" in milliseconds, both filled by initAudio.
     */
    Map<Integer, Map<String, Integer>> audios;
    AnimationHandler animationHandler;
    /**
     * Straight-line metres summed across accepted fixes. 300 m is the threshold both for the
     * stored status and for the wording of the end dialog.
     */
    private double distance = 0;
    /**
     * Countdown position, from 0 to audios.size(). outAdapter raises it when each fade-out starts,
     * and clearData sets it back to 0.
     */
    private int index;
    private View v_include_dial_plate1;
    private View v_include_dial_plate2;
    /**
     * 速度
     */
    private TextView tv_timeSeep;
    /**
     * 最大配速
     */
    private TextView tv_top_speed;
    /**
     * 海拔
     */
    private TextView tv_altitude;
    /**
     * 爬升
     */
    private TextView tv_climb;
    private TextView tv_distance, tv_userTime;
    /**
     * 平均配速
     */
    private TextView tv_averageSpeed;
    /**
     * Previous accepted fix, used by drawLines as the start of each distance step. It is null at
     * the start of every session, so the first fix only seeds it.
     */
    private AMapLocation privLocation;
    private TextView tv_time_speed_flag;
    private TextView tv_top_speed_flag;
    private TextView tv_altitude_flag;
    private TextView tv_climb_flag;
    private TextView tv_averageSpeed_flag;
    private SoundPool soundPool;
    /**
     * Starts false, so the first tap on the layer button turns on satellite view and the next one
     * goes back to the normal map.
     */
    private boolean isCoverage;
    /**
     * Session id from the startSport response. It is copied into both upload entities and passed
     * to KeepRecordsActivity after a successful save.
     */
    private long sportsId;
    private ImageView iv_wifi1, iv_wifi2, iv_wifi3, iv_wifi4;
    private TextView tv_temp;
    /**
     * File of the last photo returned by the camera screen.
     */
    private File picture;
    /**
     * While false, fixes still update the data but do not animate the camera. onTouch clears it
     * for two seconds so the user can pan without the map snapping back.
     */
    private boolean canMove = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The status bar is made transparent on every call, including when the cached view is
        // returned.
        ImmersionBar.with(getActivity())
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();

        // The inflated view is kept in a field, so later calls return the same view, and the map
        // setup and the AMapService start run only for the first view. initView must come before
        // setUpMap, since initView is where aMap is obtained.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_sports, container, false);
            initView(view, savedInstanceState);
            setUpMap();
            Intent intent = new Intent(getActivity(), AMapService.class);
            getActivity().startService(intent);
        }
        return view;
    }

    private boolean isFirst = true;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new LocationUtil is made on every call, but only the first one (while isFirst holds)
        // asks for a fix. stopLocationService later calls stop on whichever instance is current.
        locationUtil = new LocationUtil(getActivity());
        if (isFirst) {
            locationUtil.start();
            // One-shot fix for the opening map position. Whatever the callback gets, even an
            // error, it sets isFirst false and stops the client, so only the first callback is
            // used. Only error code 0 updates the camera (when canMove allows), the location icon
            // and the signal icons.
            locationUtil.registerLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());// 声明一个经纬度坐标
                            if (canMove) {
                                aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                            }
                            changeWifi(aMapLocation.getGpsAccuracyStatus());
                            mListener.onLocationChanged(aMapLocation);
                        }
                    }
                    isFirst = false;
                    locationUtil.stop();
                }
            });
        }
        // The receiver is registered on every onViewCreated and unregistered in onDestroy. From
        // API 33 on it is marked not exported, so broadcasts from other apps do not reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("location_in_background");
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(locationChangeBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(locationChangeBroadcastReceiver, filter);
        }

    }

    /**
     * Applies the map controls and the location style. It runs again after every aMap.clear in
     * drawTrackOnMap and clearData, because the clear removes what it set up. The icon is a 40 by
     * 40 bitmap, the accuracy circle is fully transparent, and the style asks for updates every
     * 2000 ms.
     */
    private void setUpMap() {
        UiSettings settings = aMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setScaleControlsEnabled(true);
        settings.setRotateGesturesEnabled(true);//设置旋转手势
        settings.setTiltGesturesEnabled(true);//设置倾斜手势
        settings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
        MyLocationStyle style = new MyLocationStyle();
        Bitmap desBitmap = BitmapUtil.decodeSamledBitmaoFromResource(getResources(), R.drawable.ico_my_location, 40, 40);
        style.myLocationIcon(BitmapDescriptorFactory.fromBitmap(desBitmap));
        style.strokeColor(Color.argb(0, 0, 0, 0));
        style.radiusFillColor(Color.argb(0, 0, 0, 0));
        style.strokeWidth(0f);
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        style.interval(2000);
        aMap.setMyLocationStyle(style);
        // Setting mLocationSource and then enabling my-location makes the map call activate, which
        // hands over the listener that both fix paths feed.
        aMap.setLocationSource(mLocationSource);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMapTouchListener(this);
        // Each camera change rotates the compass icon to the new bearing.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                startIvCompass(cameraPosition.bearing);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
    }

    private float lastBearing;
    private RotateAnimation rotateAnimation;

    /**
     * Turns the map bearing into an icon angle: a bearing of 90 gives 360 − 90 = 270. Each
     * animation starts from lastBearing, the previous target, so the icon moves on from where it
     * stopped, and setFillAfter keeps it at the end angle.
     */
    private void startIvCompass(float bearing) {
        float toBearing = 360 - bearing;
        rotateAnimation = new RotateAnimation(lastBearing,
                toBearing,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        iv_sports_ns.startAnimation(rotateAnimation);
        lastBearing = toBearing;
    }

    /**
     * Any touch on the map stops auto-follow for two seconds. While canMove is already false no
     * new thread starts, so the window is measured from the first touch of a burst, not the last.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        if (canMove) {
            canMove = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    canMove = true;
                }
            }).start();
        }
    }

    /**
     * The map hands its listener over in activate. canMove is set back to true there so the camera
     * follows fixes from the start.
     */
    public LocationSource mLocationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener listener) {
            canMove = true;
            mListener = listener;
        }

        @Override
        public void deactivate() {
            mListener = null;
        }
    };

    /**
     * 初始化视图
     *
     * @param view
     */
    private void initView(View view, @Nullable Bundle savedInstanceState) {
        // Binds every view and attaches this fragment as the click listener. It also gets aMap
        // once, sets zoom 18, forwards savedInstanceState to the map view, and then sets up the
        // collapsing dial.
        tv_temp = view.findViewById(R.id.tv_temp);
        ll_sport_type1 = view.findViewById(R.id.ll_sport_type1);
        ll_sport_type2 = view.findViewById(R.id.ll_sport_type2);
        ll_sport_type3 = view.findViewById(R.id.ll_sport_type3);
        tv_sport_type1 = view.findViewById(R.id.tv_sport_type1);
        tv_sport_type2 = view.findViewById(R.id.tv_sport_type2);
        tv_sport_type3 = view.findViewById(R.id.tv_sport_type3);
        tv_sport_type = view.findViewById(R.id.tv_sport_type);
        iv_sport_type1 = view.findViewById(R.id.iv_sport_type1);
        iv_sport_type2 = view.findViewById(R.id.iv_sport_type2);
        iv_sport_type3 = view.findViewById(R.id.iv_sport_type3);
        iv_map_sport_go = view.findViewById(R.id.iv_map_sport_go);
        rl_map_sport_type = view.findViewById(R.id.rl_map_sport_type);
        iv_sport_suspend = view.findViewById(R.id.iv_sport_suspend);
        iv_sport_continue = view.findViewById(R.id.iv_sport_continue);
        iv_sport_withdraw = view.findViewById(R.id.iv_sport_withdraw);
        ll_sport_suspend_and_continue = view.findViewById(R.id.ll_sport_suspend_and_continue);
        ll_coverage = view.findViewById(R.id.ll_coverage);
        iv_zoom_large = view.findViewById(R.id.iv_zoom_large);
        iv_zoom_small = view.findViewById(R.id.iv_zoom_small);
        tv_count_down = view.findViewById(R.id.tv_count_down);
        appBar = view.findViewById(R.id.appBar);
        v_include_dial_plate1 = view.findViewById(R.id.v_include_dial_plate1);
        v_include_dial_plate2 = view.findViewById(R.id.v_include_dial_plate2);

        tv_timeSeep = view.findViewById(R.id.tv_timeSeep);
        tv_top_speed = view.findViewById(R.id.tv_top_speed);
        tv_altitude = view.findViewById(R.id.tv_altitude);
        tv_climb = view.findViewById(R.id.tv_climb);
        tv_distance = view.findViewById(R.id.tv_distance);
        tv_userTime = view.findViewById(R.id.tv_userTime);
        tv_averageSpeed = view.findViewById(R.id.tv_averageSpeed);
        tv_time_speed_flag = view.findViewById(R.id.tv_time_speed_flag);
        tv_top_speed_flag = view.findViewById(R.id.tv_top_speed_flag);
        tv_altitude_flag = view.findViewById(R.id.tv_altitude_flag);
        tv_climb_flag = view.findViewById(R.id.tv_climb_flag);
        tv_averageSpeed_flag = view.findViewById(R.id.tv_averageSpeed_flag);
        ll_Camera = view.findViewById(R.id.ll_Camera);
        iv_wifi1 = view.findViewById(R.id.iv_wifi1);
        iv_wifi2 = view.findViewById(R.id.iv_wifi2);
        iv_wifi3 = view.findViewById(R.id.iv_wifi3);
        iv_wifi4 = view.findViewById(R.id.iv_wifi4);

        ll_location = view.findViewById(R.id.ll_location);
        ivDrop = view.findViewById(R.id.ivDrop);
        iv_sports_ns = view.findViewById(R.id.iv_sports_ns);


        iv_sports_ns.setOnClickListener(this);
        ll_location.setOnClickListener(this);
        ll_sport_type1.setOnClickListener(this);
        ll_sport_type2.setOnClickListener(this);
        ll_sport_type3.setOnClickListener(this);
        rl_map_sport_type.setOnClickListener(this);
        iv_map_sport_go.setOnClickListener(this);
        rl_map_sport_type.setOnClickListener(this);
        iv_sport_withdraw.setOnClickListener(this);
        iv_sport_continue.setOnClickListener(this);
        iv_sport_suspend.setOnClickListener(this);
        ll_coverage.setOnClickListener(this);
        iv_zoom_large.setOnClickListener(this);
        iv_zoom_small.setOnClickListener(this);
        ll_Camera.setOnClickListener(this);
        mMapView = view.findViewById(R.id.mapView);
        // aMap is kept from the first call, so a second initView reuses the same map object.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        mMapView.onCreate(savedInstanceState);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        initDialPlate();
    }


    /**
     * Starts with the app bar expanded and ties the two dial panels and the ivDrop arrow to the
     * collapse offset.
     */
    private void initDialPlate() {
        appBar.setExpanded(true, true);
        AnimationUtils.setRotateAnimation(ivDrop, 180, 0);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offsets are zero or negative. At -300 or lower both panels hide. From -299 to
                // -100 only plate 2 stays visible, so -150 hides plate 1. Above -100 both show.
                if (verticalOffset <= -300) {
                    //不可见
                    v_include_dial_plate1.setVisibility(View.INVISIBLE);
                    v_include_dial_plate2.setVisibility(View.INVISIBLE);
                } else if (verticalOffset <= -100) {
                    v_include_dial_plate1.setVisibility(View.INVISIBLE);
                    v_include_dial_plate2.setVisibility(View.VISIBLE);
                    AnimationUtils.cancelAnimation(ivDrop);
                } else if (verticalOffset <= 0) {
                    //全部可见
                    v_include_dial_plate1.setVisibility(View.VISIBLE);
                    v_include_dial_plate2.setVisibility(View.VISIBLE);
                }

                // Rotates the arrow one way while the bar is not fully collapsed, stopping the
                // animation once it is fully expanded at offset 0, and rotates it the other way
                // when fully collapsed.
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    AnimationUtils.setRotateAnimation(ivDrop, 0, 180);
                    if (verticalOffset == 0) {
                        AnimationUtils.cancelAnimation(ivDrop);
                    }
                } else {
                    AnimationUtils.setRotateAnimation(ivDrop, 180, 0);
                    if (verticalOffset < 400) {
                        AnimationUtils.cancelAnimation(ivDrop);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Permissions are requested again on every resume.
        location();

    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown goes through stopLocationService, which stops the timer, the repeating messages
        // and the KeepLiveManager receiver and sends the stop broadcast. It then releases any
        // sound pool and unregisters the location receiver registered in onViewCreated.
        mMapView.onDestroy();
        stopLocationService();
        if (soundPool != null) {
            soundPool.release();
        }
        KeepLiveManager.unRegisterBroadCast(getActivity());
        getActivity().unregisterReceiver(locationChangeBroadcastReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Server bodies: saveHeartbeatEntity carries the GPS points uploaded every ten seconds, and
     * stopSportsEntity carries the summary posted at the end. Both are created in init when a
     * countdown finishes.
     */
    private SaveHeartbeatEntity saveHeartbeatEntity;
    private StopSportsEntity stopSportsEntity;

    private SaveHeartbeatEntity.ListBean heartbeatListBean;
    private List<SaveHeartbeatEntity.ListBean> heartbeatList;
    private StopSportsEntity.SuspendListBean suspendListBean;
    private List<StopSportsEntity.SuspendListBean> suspendListBeanList;
    private String beginTime;


    /**
     * Step bookkeeping for mHandler. hasStepCount is the stored count at the first poll of a
     * session, tempSteps is the gain over that baseline at the last poll, and steps is the session
     * total.
     */
    private boolean hasRecord;
    private int steps, hasStepCount;
    private int tempSteps;


    /**
     * Builds fresh upload entities and posts the start request, adding userId only when the user
     * info is complete. On a successful response with a body, the session id and user id are
     * copied into both entities and startLocationService runs, so no timing or uploads begin
     * before the server answers. On failure only a toast is shown.
     */
    private void init() {
        saveHeartbeatEntity = new SaveHeartbeatEntity();
        heartbeatList = new ArrayList<>();
        heartbeatList.clear();
        stopSportsEntity = new StopSportsEntity();
        suspendListBeanList = new ArrayList<>();
        beginTime = TimeUtil.getTime2String(System.currentTimeMillis(), "");
        Map<String, Object> map = new HashMap<>();
        map.put("sportsType", sportType);
        map.put("sportsSource", "1");
        map.put("beginTime", beginTime);
        if (UserAPI.getUserInfo() != null && UserAPI.getUserInfo().obj != null && UserAPI.getUserInfo().obj.userInfo != null) {
            map.put("userId", UserAPI.getUserInfo().obj.userInfo.id);
        }
        new SportAPI().startSport(new JSONObject(map).toString(), new BaseResultCallback<StartSportEntity>() {
            @Override
            public void onResponse(StartSportEntity baseResponseEntity) {
                if (baseResponseEntity.success) {
                    if (baseResponseEntity.obj != null) {
                        sportsId = baseResponseEntity.obj.sportsIdX;
                        saveHeartbeatEntity.sportsId = sportsId;
                        saveHeartbeatEntity.userId = UserAPI.getUserInfo().obj.userInfo.id;
                        stopSportsEntity.sportsId = sportsId;
                        stopSportsEntity.userId = UserAPI.getUserInfo().obj.userInfo.id;
                        startLocationService();
                    }
                } else {
                    ToastUtils.showShort(baseResponseEntity.msg);
                }
            }
        });

    }

    /**
     * Requests location, phone, storage and camera permissions with a rationale dialog. Granting
     * needs no action, and only a permanent denial opens the settings dialog.
     */
    private void location() {
        PermissionUtils.permission("android.permission-group.LOCATION", "android.permission-group.PHONE", "android.permission-group.STORAGE", "android.permission-group.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        DialogHelper.showRationaleDialog(shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogHelper.showOpenAppSettingDialog();
                        }
                    }
                })
                .request();
    }

    /**
     * Message codes for AnimationHandler: fade in a count, fade it out, and play the current clip.
     */
    static final int MSG_IN_ANIMATION = 5378;
    static final int MSG_OUT_ANIMATION = 5379;

    static final int MSG_PAY_AUDIOS = 5380;

    /**
     * Length in milliseconds of each fade-in and fade-out.
     */
    static final int ANIMATION_DURATION = 400;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sports_ns:
                CameraUpdateFactory cameraUpdateFactory = new CameraUpdateFactory();
                // Bearing 360 is the same heading as 0, so this turns the map back to north.
                aMap.moveCamera(CameraUpdateFactory.changeBearing(360));
                break;
            case R.id.iv_zoom_large://放大地图
                // Reads the current camera and animates one zoom level in around the same target,
                // for example from 18 to 19. The zoom-out case does the same with one level less.
                cameraPosition = mMapView.getMap().getCameraPosition();
                mapZoom = cameraPosition.zoom;
                mapTarget = cameraPosition.target;
                scaleLargeMap(mapTarget, ++mapZoom);
                break;
            case R.id.iv_zoom_small://缩小地图
                cameraPosition = mMapView.getMap().getCameraPosition();
                mapZoom = cameraPosition.zoom;
                mapTarget = cameraPosition.target;
                scaleLargeMap(mapTarget, --mapZoom);
                break;
            case R.id.ll_location://回到当前位置
                // Nothing happens before the first good fix, since latLng is still null.
                if (latLng != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                }
                break;
            case R.id.iv_sport_withdraw:
                // Only swaps the panels back. No session state changes.
                iv_map_sport_go.setVisibility(View.VISIBLE);
                ll_sport_suspend_and_continue.setVisibility(View.GONE);
                break;
            case R.id.ll_coverage:
                if (isCoverage) {
                    mMapView.getMap().setMapType(AMap.MAP_TYPE_SATELLITE);
                    isCoverage = false;
                } else {
                    mMapView.getMap().setMapType(AMap.MAP_TYPE_NORMAL);
                    isCoverage = true;
                }
                break;
            case R.id.ll_Camera:
                ISCameraConfig config = UiUtil.getCamera();
                // Request code 12 is matched in onActivityResult.
                ISNav.getInstance().toCameraActivity(SportsFragment.this, config, 12);
                break;
            case R.id.ll_sport_type1:
                sportType = "walking";
                // changClick toggles the row and saves the type, and changeViewStatue then
                // relabels the dials for it.
                changClick(sportType);
                changeViewStatue(sportType);
                break;
            case R.id.ll_sport_type2:
                sportType = "running";
                changClick(sportType);
                changeViewStatue(sportType);
                break;
            case R.id.ll_sport_type3:
                sportType = "riding";
                changClick(sportType);
                changeViewStatue(sportType);
                break;

            case R.id.iv_map_sport_go:
                // Logged-out users go to LoginActivity. The first tap, with isGo false, starts the
                // countdown and collapses the app bar. countDown disables this button until the
                // countdown ends, so the next tap comes with isGo true and hides the count and the
                // button and shows the pause panel. Both taps hide the type row and switch this
                // button to the lock image.
                if (UserAPI.checkLogin()) {
                    if (isGo) {
                        isGo = true;
                        tv_count_down.setVisibility(View.GONE);
                        iv_map_sport_go.setVisibility(View.GONE);
                        ll_sport_suspend_and_continue.setVisibility(View.VISIBLE);
                    } else {
                        isGo = true;
                        countDown();
                        setAdapterStatue();
                    }
                    GlideUtils.loadImage(getActivity(), R.drawable.ico_map_sport_lock, iv_map_sport_go);
                    ll_sport_type1.setVisibility(View.GONE);
                    ll_sport_type2.setVisibility(View.GONE);
                    ll_sport_type3.setVisibility(View.GONE);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.iv_sport_suspend:
                stopSports();
                break;
            case R.id.iv_sport_continue:
                // Each tap appends one pause record with suspendType 1. A resume fills
                // recoveryTime and raises recoveryTimes, a pause fills suspendTime and raises
                // suspendTimes, and both counts are copied into the record.
                suspendListBean = new StopSportsEntity.SuspendListBean();
                suspendListBean.suspendType = 1;
                if (isPause) {
                    isPause = false;
                    // Makes the next fix add zero distance, so the stretch covered while paused is
                    // not counted.
                    isPauseDistance = true;
                    startLocationService();
                    playAudio(R.raw.sports_resume);
                    GlideUtils.loadImage(getActivity(), R.drawable.ico_sport_continue, iv_sport_continue);
                    changeViewStatue(sportType);
                    suspendListBean.recoveryTime = TimeUtil.getTime2String(System.currentTimeMillis(), "");
                    recoveryTimes++;
                } else {
                    GlideUtils.loadImage(getActivity(), R.drawable.ico_sport_pause, iv_sport_continue);
                    playAudio(R.raw.sports_puase);
                    // Stopping the service also stops the timer, so paused time is left out of
                    // mUserTime.
                    stopLocationService();
                    tv_sport_type.setText("手动暂停中");
                    isPause = true;
                    suspendListBean.suspendTime = TimeUtil.getTime2String(System.currentTimeMillis(), "");
                    suspendTimes++;
                }
                suspendListBean.suspendTimes = suspendTimes;
                suspendListBean.recoveryTimes = recoveryTimes;
                suspendListBeanList.add(suspendListBean);
                break;
        }
    }

    /**
     * Pauses and asks whether to finish. It always appends a pause record, stops the service and
     * raises suspendTimes, even when already paused, and then opens the end dialog. The pause
     * sound plays only if the session was running.
     */
    private void stopSports() {
        suspendListBean = new StopSportsEntity.SuspendListBean();
        suspendListBean.suspendType = 1;
        GlideUtils.loadImage(getActivity(), R.drawable.ico_sport_pause, iv_sport_continue);
        if (!isPause) {
            playAudio(R.raw.sports_puase);
        }
        stopLocationService();
        tv_sport_type.setText("手动暂停中");
        isPause = true;
        suspendTimes++;
        suspendListBean.suspendTime = TimeUtil.getTime2String(System.currentTimeMillis(), "");
        suspendListBean.suspendTimes = suspendTimes;
        suspendListBeanList.add(suspendListBean);
        toStopSports();
    }

    private void setAdapterStatue() {
        appBar.setExpanded(false);
    }

    /**
     * Takes the zoom level as given, so the callers decide the one-level step.
     */
    public void scaleLargeMap(LatLng latLng, float mapZoom) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom));
    }

    /**
     * Saves the type under "sportTypeS" and toggles the type row. With the start flags, tapping
     * riding (isChecik3 true) shows all three and clears the flag. Tapping running next (isChecik2
     * false) then hides walking and riding and sets isChecik2. A flag is not reset when another
     * type is chosen.
     */
    private void changClick(String sportType) {
        SharePreferenceUtils.putString(getActivity(), "sportTypeS", sportType);
        if (sportType.equals("running")) {

            if (isChecik2) {
                ll_sport_type1.setVisibility(View.VISIBLE);
                ll_sport_type2.setVisibility(View.VISIBLE);
                ll_sport_type3.setVisibility(View.VISIBLE);
                isChecik2 = false;
            } else {
                ll_sport_type1.setVisibility(View.GONE);
                ll_sport_type2.setVisibility(View.VISIBLE);
                ll_sport_type3.setVisibility(View.GONE);
                isChecik2 = true;
            }
        } else if (sportType.equals("walking")) {
            if (isChecik1) {
                ll_sport_type1.setVisibility(View.VISIBLE);
                ll_sport_type2.setVisibility(View.VISIBLE);
                ll_sport_type3.setVisibility(View.VISIBLE);
                isChecik1 = false;
            } else {
                ll_sport_type1.setVisibility(View.VISIBLE);
                ll_sport_type2.setVisibility(View.GONE);
                ll_sport_type3.setVisibility(View.GONE);
                isChecik1 = true;
            }
        } else if (sportType.equals("riding")) {
            if (isChecik3) {
                ll_sport_type1.setVisibility(View.VISIBLE);
                ll_sport_type2.setVisibility(View.VISIBLE);
                ll_sport_type3.setVisibility(View.VISIBLE);
                isChecik3 = false;
            } else {
                ll_sport_type1.setVisibility(View.GONE);
                ll_sport_type2.setVisibility(View.GONE);
                ll_sport_type3.setVisibility(View.VISIBLE);
                isChecik3 = true;
            }
        }
    }

    /**
     * Highlights the chosen icon, sets the dial labels for the type and resets all readings to
     * zero text. Walking and running show pace in min/km, with steps and step rate in the altitude
     * and climb fields. Riding shows km/h, altitude and climb. It also replaces the paused label
     * in tv_sport_type with the type name, which is why resume calls it.
     */
    private void changeViewStatue(String sportType) {
        if (sportType.equals("walking")) {
            GlideUtils.loadImage(getActivity(), R.drawable.ico_jianzou_select, iv_sport_type1);
            tv_sport_type1.setTextColor(CommonUtil.getColor(R.color.white));

            GlideUtils.loadImage(getActivity(), R.drawable.ico_run_normal, iv_sport_type2);
            tv_sport_type2.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));

            GlideUtils.loadImage(getActivity(), R.drawable.ico_qixing_normal, iv_sport_type3);
            tv_sport_type3.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));

            tv_time_speed_flag.setText("配速（min/km）");
            tv_timeSeep.setText("0'00''");

            tv_top_speed.setText("0'0''");
            tv_altitude.setText("0");

            tv_top_speed_flag.setText("最大配速（min/km）");

            tv_altitude_flag.setText("步数（步）");
            tv_climb_flag.setText("步频（步/分钟）");
            tv_averageSpeed_flag.setText("平均配速（min/km）");
            tv_averageSpeed.setText("0'00''");
            tv_climb.setText("0");

            tv_sport_type.setText("健走");
        } else if (sportType.equals("running")) {
            GlideUtils.loadImage(getActivity(), R.drawable.ico_jianzou_normal, iv_sport_type1);
            tv_sport_type1.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));

            GlideUtils.loadImage(getActivity(), R.drawable.ico_run_select, iv_sport_type2);
            tv_sport_type2.setTextColor(CommonUtil.getColor(R.color.white));

            GlideUtils.loadImage(getActivity(), R.drawable.ico_qixing_normal, iv_sport_type3);
            tv_sport_type3.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));

            tv_time_speed_flag.setText("配速（min/km）");
            tv_top_speed_flag.setText("最大配速（min/km）");

            tv_timeSeep.setText("0'00''");
            tv_top_speed.setText("0'0''");
            tv_altitude.setText("0");
            tv_climb.setText("0");

            tv_altitude_flag.setText("步数（步）");
            tv_climb_flag.setText("步频（步/分钟）");
            tv_averageSpeed_flag.setText("平均配速（min/km）");
            tv_averageSpeed.setText("0'00''");
            tv_sport_type.setText("跑步");
        } else if (sportType.equals("riding")) {
            GlideUtils.loadImage(getActivity(), R.drawable.ico_jianzou_normal, iv_sport_type1);
            tv_sport_type1.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));

            GlideUtils.loadImage(getActivity(), R.drawable.ico_run_normal, iv_sport_type2);
            tv_sport_type2.setTextColor(CommonUtil.getColor(R.color.color_0b78e3));

            GlideUtils.loadImage(getActivity(), R.drawable.ico_qixing_select, iv_sport_type3);
            tv_sport_type3.setTextColor(CommonUtil.getColor(R.color.white));

            tv_timeSeep.setText("0.00");
            tv_top_speed.setText("0.00");

            tv_time_speed_flag.setText("时速（km/h）");
            tv_top_speed_flag.setText("极速（km/h）");

            tv_altitude.setText("0.00");
            tv_climb.setText("0.00");

            tv_altitude_flag.setText("海拔（m）");
            tv_climb_flag.setText("爬升（m）");

            tv_averageSpeed_flag.setText("运动均（km/h）");
            tv_averageSpeed.setText("0.00");
            tv_sport_type.setText("骑行");
        }
        // The distance and time texts are reset for every type, and drawLines and the timer refill
        // them.
        tv_distance.setText("0.00");
        tv_userTime.setText("00:00:00");
    }

    /**
     * Listeners that chain the countdown: inAdapter follows each fade-in and outAdapter each
     * fade-out.
     */
    private AnimatorListenerAdapter inAdapter;
    AnimatorListenerAdapter outAdapter;

    /**
     * The go button stays disabled until outAdapter re-enables it, so a second tap cannot start
     * another countdown. A new handler and a new sound pool are made for each countdown.
     */
    private void countDown() {
        tv_count_down.setVisibility(View.VISIBLE);
        animationHandler = new SportsFragment.AnimationHandler();
        initAudio();
        initListener();
        iv_map_sport_go.setEnabled(false);
        execute();

    }

    /**
     * Created in countDown on the thread handling the click, so the animations and clip playback
     * run there in message order.
     */
    private class AnimationHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_IN_ANIMATION:
                    inAnimator();
                    break;
                case MSG_OUT_ANIMATION:
                    outAnimator();
                    break;
                case MSG_PAY_AUDIOS:
                    payAudios();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Builds a pool of up to three streams, with the builder from Lollipop on and the older
     * constructor before it. It then loads the three countdown clips and reads each clip's length.
     */
    private void initAudio() {
        // The pool of an earlier session is released before a new one replaces it.
        if (soundPool != null) {
            soundPool.release();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(SOUNDPOOL_MAX_STREAMS);//填入音频流的最大数量
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            attrBuilder.setLegacyStreamType(8);
            attrBuilder.setUsage(AudioAttributes.USAGE_MEDIA);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            //第一个参数是可以支持的声音数量，第二个是声音类型，第三个是声音品质
            soundPool = new SoundPool(SOUNDPOOL_MAX_STREAMS, 8, 0);
        }

        // A LinkedHashMap keyed 0 to 2 keeps the clips in playing order.
        audios = new LinkedHashMap<>();
        int[] audio = {R.raw.n3, R.raw.n2, R.raw.n1};
        for (int i = 0; i < audio.length; i++) {
            Map<String, Integer> audioMap = new LinkedHashMap<>();
            audioMap.put("id", soundPool.load(getActivity(), audio[i], 0));
            audioMap.put("duration", getAudioDuration(audio[i]));
            audios.put(i, audioMap);
        }
    }

    /**
     * Countdown trace with index 0 and three clips. The first fade-in starts by showing 3 and
     * playing clip 0, and its end posts the fade-out after clip 0's duration. That fade-out raises
     * index to 1 when it starts and posts the next fade-in when it ends. The second round shows 2
     * and the third shows 1. When the fade-out that raises index to 3 ends, the start sound plays,
     * init opens the session and the go button is enabled again.
     */
    private void initListener() {
        inAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // audios.size() - index is the number of counts still to show, so it is also the
                // number displayed.
                if ((audios.size() - index) == 1) {
                    tv_count_down.setText(String.valueOf(1));
                } else if ((audios.size() - index) == 2) {
                    tv_count_down.setText(String.valueOf(2));
                    // Step 2 plays the current clip now and, from a worker thread, posts one more
                    // play a second later. payAudios uses whatever index holds when that message
                    // is handled.
                    animationHandler.sendEmptyMessage(MSG_PAY_AUDIOS);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            animationHandler.sendEmptyMessage(MSG_PAY_AUDIOS);
                        }
                    }).start();
                } else if ((audios.size() - index) == 3) {
                    tv_count_down.setText(String.valueOf(3));
                    animationHandler.sendEmptyMessage(MSG_PAY_AUDIOS);
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Holds each number on screen for the length of its clip before fading it out.
                if (index < audios.size()) {
                    animationHandler.sendEmptyMessageDelayed(MSG_OUT_ANIMATION,
                            audios.get(index).get("duration"));
                }
            }
        };
        outAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Raised at the start of the fade-out, so the end check and the next fade-in
                // already see the new value.
                index++;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (index == audios.size()) {
                    playAudio(R.raw.sports_start);
                    init();
                    iv_map_sport_go.setEnabled(true);
                } else {
                    animationHandler.sendEmptyMessage(MSG_IN_ANIMATION);
                }
            }
        };

    }

    /**
     * Builds a new smoother with intensity 4 and runs it over the whole raw track on every fix, so
     * the work grows with the track length. The smoothed list is then drawn.
     */
    private void drawSmoothLine(List<LatLng> originlist) {
        mpathSmoothTool = new PathSmoothTool();
        mpathSmoothTool.setIntensity(4);
        List<LatLng> lineList = pathOptimize(originlist);
        drawTrackOnMap(lineList);
    }

    public List<LatLng> pathOptimize(List<LatLng> originlist) {
        List<LatLng> pathoptimizeList = mpathSmoothTool
                .pathOptimize(originlist);
        return pathoptimizeList;
    }

    private PathSmoothTool mpathSmoothTool;

    /**
     * Builds a blue polyline 20 px wide through the given points. Clearing the map also removes
     * the location style, so setUpMap runs before the new line is added, and polylines then holds
     * only this line.
     */
    private void drawTrackOnMap(List<LatLng> originlist) {

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        PolylineOptions polylineOptions = new PolylineOptions();

        polylineOptions.color(Color.BLUE);
        polylineOptions.width(20);
        for (int i = 0; i < originlist.size(); i++) {
            LatLng latLng = originlist.get(i);
            LatLng tempLatLng = new LatLng(latLng.latitude, latLng.longitude);
            polylineOptions.add(tempLatLng);
            boundsBuilder.include(tempLatLng);

        }
        aMap.clear();//清除地图上的所有覆盖物
        setUpMap();//覆盖物已被清除，重新初始化地图设置

        Polyline polyline = aMap.addPolyline(polylineOptions);
        polylines.clear();
        polylines.add(polyline);
    }

    /**
     * Holds at most the one line from the last redraw.
     */
    private List<Polyline> polylines = new LinkedList<Polyline>();

    /**
     * Starts the countdown chain from initListener with the first fade-in.
     */
    private void execute() {
        animationHandler.sendEmptyMessage(MSG_IN_ANIMATION);
    }

    /**
     * index must be 0 to 2 here, the only keys in audios.
     */
    private void payAudios() {
        //A stream_id which is a non-zero value if the sound is played successfully,
        // or 0 if it failed to be played.
        int streamId = soundPool.play(audios.get(index).get("id"), SOUNDPOOL_LEFT_VOLUME, SOUNDPOOL_RIGHT_VOLUME, SOUNDPOOL_PRIORITY, SOUNDPOOL_LOOP, SOUNDPOOL_RATE);
    }

    /**
     * Loads the resource again on every call and plays it when loading finishes. The pool holds
     * one load listener, so each call replaces it, and the current listener plays whatever sample
     * id finished loading. It needs the pool created by initAudio.
     */
    private void playAudio(int sound) {
        soundPool.load(getActivity(), sound, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(sampleId, SOUNDPOOL_LEFT_VOLUME, SOUNDPOOL_RIGHT_VOLUME, SOUNDPOOL_PRIORITY, SOUNDPOOL_LOOP, SOUNDPOOL_RATE);
            }
        });
    }

    /**
     * Runs two 400 ms animators together: one ramps the alpha value from 0 to 255 and the other
     * the text size from 0 to 300. The set's easing applies to both, and inAdapter receives the
     * set's start and end.
     */
    private void inAnimator() {
        final TextView tv = tv_count_down;
        AnimatorSet set = new AnimatorSet();
        ValueAnimator alphaIn = ValueAnimator.ofInt(0, 255);
        alphaIn.setDuration(ANIMATION_DURATION);
        alphaIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (Integer) animation.getAnimatedValue();
                if (tv != null) {
                    tv.setAlpha(alpha);
                }
            }
        });

        ValueAnimator scaleIn = ValueAnimator.ofInt(0, 300);
        scaleIn.setDuration(ANIMATION_DURATION);
        scaleIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int textSize = (Integer) animation.getAnimatedValue();
                if (tv != null) {
                    tv.setTextSize(textSize);
                }
            }
        });
        set.play(alphaIn);
        set.play(scaleIn);
        set.setInterpolator(new AccelerateDecelerateInterpolator());//当加速时，会覆盖值动画。
        set.addListener(inAdapter);
        set.start();
    }

    /**
     * The reverse of inAnimator, going from 255 and 300 back to 0 and reporting to outAdapter.
     */
    private void outAnimator() {
        final TextView tv = tv_count_down;
        AnimatorSet set = new AnimatorSet();
        ValueAnimator alphaOut = ValueAnimator.ofInt(255, 0);
        alphaOut.setDuration(ANIMATION_DURATION);
        alphaOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (Integer) animation.getAnimatedValue();
                if (tv != null) {
                    tv.setAlpha(alpha);
                }
            }
        });

        ValueAnimator scaleOut = ValueAnimator.ofInt(300, 0);
        scaleOut.setDuration(ANIMATION_DURATION);
        scaleOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int textSize = (Integer) animation.getAnimatedValue();
                if (tv != null) {
                    tv.setTextSize(textSize);
                }
            }
        });

        set.play(alphaOut);
        set.play(scaleOut);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(outAdapter);
        set.start();

    }

    /**
     * Room for three clips playing at once.
     */
    static final int SOUNDPOOL_MAX_STREAMS = 3;

    //The higher the more important.
    static final int SOUNDPOOL_PRIORITY = 0;

    //The number of times to loop the sound.
    // If a value of -1 is specified, the sound will be played indefinitely.
    static final int SOUNDPOOL_LOOP = 0;

    // Left volume value (range = 0.0 to 1.0)
    static final int SOUNDPOOL_LEFT_VOLUME = 1;

    // Right volume value (range = 0.0 to 1.0)
    static final int SOUNDPOOL_RIGHT_VOLUME = 1;

    // Playback rate (1.0 = normal playback, range 0.5 to 2.0)
    static final int SOUNDPOOL_RATE = 1;

    /**
     * Opens a throwaway MediaPlayer only to read the clip length in milliseconds, then releases
     * it. inAdapter uses the value as the hold time of each number.
     */
    private int getAudioDuration(int audio) {
        MediaPlayer player = MediaPlayer.create(getActivity(), audio);
        int duration = player.getDuration();
        player.release();
        return duration;
    }

    /**
     * Handles fixes from the background service. A fix is dropped unless the action matches, the
     * fix exists, its error code is 0 and a session is on (isGo). It is also dropped if it lies at
     * latitude and longitude 0 or its accuracy is not under 200 m, so accuracy 250 is ignored, and
     * so is a NaN accuracy.
     */
    private final BroadcastReceiver locationChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("location_in_background")) {
                AMapLocation loc = intent.getParcelableExtra("result");
                if (loc != null) {
                    if (loc.getErrorCode() == 0) {
                        if (isGo) {
                            if (loc.getLatitude() == 0 && loc.getLongitude() == 0)
                                return;
                            if (!(loc.getAccuracy() < 200))
                                return;
                            latLng = new LatLng(loc.getLatitude(), loc.getLongitude());// 声明一个经纬度坐标
                            if (canMove) {
                                aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                            }
                            mListener.onLocationChanged(loc);
                            changeWifi(loc.getGpsAccuracyStatus());

                            LatLng originData = new LatLng(loc.getLatitude(), loc.getLongitude());
                            // drawLines must run before privLocation is replaced, because it
                            // measures from the previous fix to this one.
                            drawLines(loc);
                            privLocation = loc;
                            // The raw point is kept so the whole track can be smoothed and
                            // redrawn.
                            mOriginList.add(originData);
                            drawSmoothLine(mOriginList);
                        }
                    }
                }
            }
        }
    };


    /**
     * Starts timing and the two repeating messages: 2 uploads points and 3 polls steps. Both are
     * posted now and then reschedule themselves. It is called after the start response, on resume,
     * and when the end dialog is dismissed.
     */
    private void startLocationService() {
        KeepLiveManager.registerBroadCast(getActivity());
        startTimer();
        mHandler.sendEmptyMessage(2);
        mHandler.sendEmptyMessage(3);
    }

    /**
     * Counterpart of startLocationService. It also stops the current LocationUtil and broadcasts
     * the stop value on the "AMapLocation" action, and stopping the timer freezes mUserTime while
     * paused.
     */
    private void stopLocationService() {
        KeepLiveManager.unRegisterBroadCast(getActivity());
        locationUtil.stop();
        Intent intent = new Intent();
        intent.setAction("AMapLocation");
        intent.putExtra("LOCATION_SERVICE", "STOP_SERVER_VALUE");
        getActivity().sendBroadcast(intent);
        closeTimer();
        mHandler.removeMessages(2);
        mHandler.removeMessages(3);
    }


    /**
     * The null checks let this run when no timer exists, as in onDestroy without a session. The
     * fields are nulled so startTimer can make new ones.
     */
    private void closeTimer() {

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;

        }
    }

    /**
     * 根据GPS信号状态刷新信号图标
     */
    private void changeWifi(int status) {
        // The status comes from getGpsAccuracyStatus: -1 lights one icon, 0 two and 1 all four
        // (its three-icon block runs first). Any other value leaves the icons as they are.
        if (status == -1) {
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi, iv_wifi1);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi_white, iv_wifi2);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi_white, iv_wifi3);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi_white, iv_wifi4);
        }
        if (status == 0) {
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi, iv_wifi1);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi, iv_wifi2);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi_white, iv_wifi3);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi_white, iv_wifi4);
        }
        if (status == 1) {
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi, iv_wifi1);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi, iv_wifi2);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi, iv_wifi3);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi_white, iv_wifi4);
        }
        if (status == 1) {
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi, iv_wifi1);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi, iv_wifi2);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi, iv_wifi3);
            GlideUtils.loadImage(getActivity(), R.drawable.ico_sports_wifi, iv_wifi4);
        }
    }

    /**
     * Active time in milliseconds, raised by 1000 on each timer tick. It does not grow while the
     * timer is stopped, so paused time is excluded. It is written on the timer thread and read in
     * drawLines.
     */
    private long mUserTime = 0;

    /**
     * Updates the running totals, the dials and the upload entities for one fix, with privLocation
     * as the previous point.
     */
    public void drawLines(AMapLocation aMapLocation) {
        // The first fix of a session only seeds privLocation in the receiver, so the second fix is
        // the first to count.
        if (privLocation == null) {
            return;
        }
        // After a resume, privLocation is first moved to the new fix, so the measured step is
        // zero. Paused at A and resumed 500 m away at B, the 500 m are not added.
        if (isPauseDistance) {
            privLocation = aMapLocation;
            isPauseDistance = false;
            distance += AMapUtils.calculateLineDistance(
                    new LatLng(privLocation.getLatitude(),
                            privLocation.getLongitude()), new LatLng(
                            aMapLocation.getLatitude(),
                            aMapLocation.getLongitude()));
        } else {
            distance += AMapUtils.calculateLineDistance(
                    new LatLng(privLocation.getLatitude(),
                            privLocation.getLongitude()), new LatLng(
                            aMapLocation.getLatitude(),
                            aMapLocation.getLongitude()));
        }

        trackInfoEntity.altitude = aMapLocation.getAltitude();
        // In km for the dials, so 2500 m gives 2.5.
        trackInfoEntity.distance = distance / 1000;
        // 配速
        double timeSeep = 0;

        // Pace in min/km from a speed in m/s: 2.5 m/s times 60 is 150 m/min, and 1000 / 150 ≈ 6.67
        // min/km. A speed of 0 leaves the pace at 0.
        if (aMapLocation.getSpeed() > 0) {
            double mSpeed = aMapLocation.getSpeed() * 60;
            timeSeep = 1000 / mSpeed;

        }
        // 最大配速
        double topSpeed = 0;
        // topspeed keeps the peak in m/s, trackInfoEntity.topspeed holds it in km/h, and topSpeed
        // holds the matching pace. For example, 5 m/s gives 5 × 3600 / 1000 = 18 km/h and 1000 /
        // 300 ≈ 3.33 min/km.
        if (aMapLocation.getSpeed() > topspeed) {

            topspeed = aMapLocation.getSpeed();
            trackInfoEntity.topspeed = (aMapLocation.getSpeed()) * (3600) / 1000;
            topSpeed = 1000 / (topspeed * 60);
        } else {
            if (topspeed > 0) {
                topSpeed = 1000 / (topspeed * 60);
            }
        }

        // 步频
        int stepFrequency = 0;
        // Whole seconds over 60.0 give minutes. For example, 1200 steps over 600000 ms is 10 min,
        // a rate of 120 steps per minute. With no time yet the rate stays 0.
        double minutes = (mUserTime / 1000) / 60.0;
        if (minutes > 0) {
            stepFrequency = (int) (steps / minutes);
        }

        // Every processed fix is added here. trackInfoEntity.mLatLngs refers to the same list, so
        // the climb loop below sees all points.
        mLatLng = new TrackInfoEntity.MLatLng();
        mLatLng.latitude = aMapLocation.getLatitude();
        mLatLng.longitude = aMapLocation.getLongitude();
        mLatLng.altitude = aMapLocation.getAltitude();
        mLatLngs.add(mLatLng);
        trackInfoEntity.mLatLngs = mLatLngs;


        // Appended to the same list that saveHeartbeatEntity.list points to. Message 2 clears it
        // after each upload.
        heartbeatListBean = new SaveHeartbeatEntity.ListBean();
        heartbeatListBean.altitude = aMapLocation.getAltitude();
        heartbeatListBean.direction = aMapLocation.getBearing();
        heartbeatListBean.horAccuracy = aMapLocation.getAccuracy();
        heartbeatListBean.latitude = aMapLocation.getLatitude();
        heartbeatListBean.longitude = aMapLocation.getLongitude();
        heartbeatListBean.locTime = aMapLocation.getTime();
        heartbeatListBean.speed = aMapLocation.getSpeed();

        if (heartbeatList != null && heartbeatListBean != null) {
            heartbeatList.add(heartbeatListBean);
            saveHeartbeatEntity.list = heartbeatList;
        }

        // The end summary is refreshed from the totals on every fix, so the posted values are
        // those of the last fix.
        if (stopSportsEntity != null) {
            stopSportsEntity.step = steps;
            stopSportsEntity.distance = distance;
            stopSportsEntity.maxSpeed = String.valueOf(topspeed);
            // Average speed in m/s over whole seconds, so 3000 m over 600 s is 5 m/s. With under
            // one second of time the divisor is 0 and the result is Infinity or NaN, which is why
            // saveSportsInfo lets Gson write special floating values.
            stopSportsEntity.averageSpeed = distance / (mUserTime / 1000);
            stopSportsEntity.stepFrequency = stepFrequency;
            // Over 300 m the session counts as complete, and saveSportsInfo then opens
            // KeepRecordsActivity.
            if (distance > 300) {
                status = true;
            } else {
                status = false;
            }
            //1.总上升高度（m）  2.总下降高度（m)  3.结束时间  4.运动时长

            double climbHeight = 0;
            double fallHeihgt = 0;
            double beforeAlpha = 0;
            double alph = 0;
            if (trackInfoEntity != null && trackInfoEntity.mLatLngs != null && trackInfoEntity.mLatLngs.size() > 0) {
                // alph is the current altitude minus the previous one, walked over the whole track
                // again on every fix. Positive values (a rise) add to climbHeight. Zero and
                // negative values (a drop) add to fallHeihgt, so fallHeihgt is never positive. The
                // riding dial shows climbHeight.
                beforeAlpha = mLatLngs.get(0).altitude;
                for (int i = 0; i < mLatLngs.size(); i++) {
                    alph = (mLatLngs.get(i).altitude - beforeAlpha);
                    if (alph > 0) {
                        climbHeight += alph;
                    } else {
                        fallHeihgt += alph;
                    }
                    beforeAlpha = mLatLngs.get(i).altitude;
                }
                stopSportsEntity.totalFallingHeight = fallHeihgt;
                stopSportsEntity.totalClimbingHeight = climbHeight;
            }
            // endTime is the time of this fix, and sportsTime is the active time in milliseconds.
            stopSportsEntity.endTime = TimeUtil.getTime2String(System.currentTimeMillis(), "");
            stopSportsEntity.sportsTime = mUserTime;
            stopSportsEntity.suspendList = suspendListBeanList;
            stopSportsEntity.status = status;

            // Running and walking put the step count in the altitude field and the step rate in
            // the climb field, matching the labels changeViewStatue set.
            if (sportType.equals("running")) {
                tv_timeSeep.setText(HealthUtil.getFullPace(timeSeep));
                tv_top_speed.setText(HealthUtil.getFullPace(topSpeed));
                tv_altitude.setText(String.valueOf(steps));
                if (distance > 0) {
                    // Pace is minutes per km, from whole seconds of mUserTime over 60.0. For
                    // example, 90000 ms is 1.5 min, and over 300 m (0.3 km) that gives 5.0 min/km.
                    // The distance check avoids dividing by zero km.
                    trackInfoEntity.averageSpeed = (mUserTime / 1000 / 60.0) / (distance / 1000);
                } else {
                    trackInfoEntity.averageSpeed = 0;
                }

                tv_distance.setText(String.valueOf(CommonUtil.Double2position(trackInfoEntity.distance)));
                tv_averageSpeed.setText(HealthUtil.getFullPace(trackInfoEntity.averageSpeed));
                tv_climb.setText(String.valueOf(stepFrequency));

            } else if (sportType.equals("walking")) {

                tv_timeSeep.setText(HealthUtil.getFullPace(timeSeep));
                tv_top_speed.setText(HealthUtil.getFullPace(topSpeed));
                tv_altitude.setText(String.valueOf(steps));
                if (distance > 0) {
                    trackInfoEntity.averageSpeed = (mUserTime / 1000 / 60.0) / (distance / 1000);
                } else {
                    trackInfoEntity.averageSpeed = 0;
                }
                tv_distance.setText(String.valueOf(CommonUtil.Double2position(trackInfoEntity.distance)));
                tv_averageSpeed.setText(HealthUtil.getFullPace(trackInfoEntity.averageSpeed));

                tv_climb.setText(String.valueOf(stepFrequency));

            } else if (sportType.equals("riding")) {

                // km/h is m/s times 3.6, so 3000 m over 600 s is 5 m/s, or 18 km/h. The current
                // speed uses the same conversion, written as × 3600 / 1000.
                trackInfoEntity.averageSpeed = distance / (mUserTime / 1000) * 3.6;

                tv_timeSeep.setText(String.valueOf(CommonUtil.Double2position(aMapLocation.getSpeed() * 3600 / 1000)));
                tv_top_speed.setText(String.valueOf(CommonUtil.Double2position(trackInfoEntity.topspeed)));
                tv_altitude.setText(String.valueOf(CommonUtil.Double2position(trackInfoEntity.altitude)));
                tv_climb.setText(String.valueOf(CommonUtil.Double2position(climbHeight)));
                tv_distance.setText(String.valueOf(CommonUtil.Double2position(trackInfoEntity.distance)));

                // With no whole second yet, the average is Infinity or NaN. The text is then left
                // as it was and the value is set to 0.
                if (!Double.isInfinite(trackInfoEntity.averageSpeed) && !Double.isNaN(trackInfoEntity.averageSpeed)) {
                    tv_averageSpeed.setText(String.valueOf(CommonUtil.Double2position(trackInfoEntity.averageSpeed)));
                } else {
                    trackInfoEntity.averageSpeed = 0;
                }
            }
            // The refreshed summary is handed to SportAPI on every fix.
            SportAPI.saveStopSportsInfo(stopSportsEntity);
        }
    }

    // 最高速度
    private double topspeed = 0.00;

    /**
     * Replaced by clearData for each new session.
     */
    private TrackInfoEntity trackInfoEntity = new TrackInfoEntity();
    private TrackInfoEntity.MLatLng mLatLng = new TrackInfoEntity.MLatLng();
    /**
     * One entry for each processed fix in the session, cleared by clearData.
     */
    private List<TrackInfoEntity.MLatLng> mLatLngs = new ArrayList<>();


    /**
     * Runs the two self-repeating jobs while a session is active. stopLocationService removes
     * both.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    SportAPI.saveHeartInfo(saveHeartbeatEntity);
                    Gson gson = new Gson();
                    String data = gson.toJson(saveHeartbeatEntity);
                    // The JSON is built before clearing. saveHeartbeatEntity.list refers to this
                    // same list (set in drawLines), so each upload carries only the points
                    // gathered since the previous one. Points that come while the request is in
                    // flight stay in the list for the next upload.
                    heartbeatList.clear();//清除上一次上传的数据
                    SportAPI api = new SportAPI();
                    api.saveHeartbeat(data, new BaseResultCallback<BaseResponseEntity<?>>() {
                        @Override
                        public void onResponse(BaseResponseEntity<?> result) {
                            if (!result.isSuccess()) {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    });
                    // The next upload comes ten seconds later.
                    mHandler.sendEmptyMessageDelayed(2, 10000);
                    break;
                case 3:
                    // Reads a cumulative count stored under "mySteps". The first poll stores it as
                    // the baseline, and later polls add the gain since the previous poll: from a
                    // baseline of 5000, a reading of 5030 adds 30 and then 5045 adds 15. hasRecord
                    // is reset only in clearData, so after a pause the first poll also adds the
                    // steps stored during the pause.
                    int currentStepCount = SharePreferenceUtils.getInt(ThisMomentApp.getInstance(), "mySteps");
                    if (!hasRecord) {
                        hasRecord = true;
                        hasStepCount = currentStepCount;
                    } else {
                        int thisTimeStep = currentStepCount - hasStepCount;
                        steps = steps + (thisTimeStep - tempSteps);
                        tempSteps = thisTimeStep;
                    }
                    // Step polling reschedules itself every second until stopLocationService
                    // removes message 3.
                    mHandler.sendEmptyMessageDelayed(3, 1000);
                    break;
            }
        }
    };

    /**
     * Set on resume and consumed by the next drawLines.
     */
    private boolean isPauseDistance;
    /**
     * True when distance was over 300 m at the last fix.
     */
    private boolean status;


    /**
     * The Timer runs on its own thread, so the formatted time is sent here to be shown on the
     * handler's thread. It is also kept in trackInfoEntity.
     */
    final Handler startTimehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            trackInfoEntity.userTime = (String) msg.obj;
            if (tv_userTime != null) {
                tv_userTime.setText((String) msg.obj);
            }
        }
    };


    /**
     * Ticks every 1000 ms with no initial delay. Each tick sends the start value to the service,
     * adds one second to mUserTime and posts the formatted time. The first tick runs at once, so
     * one second shows right after the start.
     */
    private void startTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setAction("AMapLocation");
                intent.putExtra("LOCATION_SERVICE", "START_SERVICE_VALUE");
                getActivity().sendBroadcast(intent);
                mUserTime += 1000;
                String strM = TimeUtil.formatMillisecond(mUserTime);
                Message message = new Message();
                message.obj = strM;
                startTimehandler.sendMessage(message);


            }
        };
        if (timer != null && timerTask != null) {
            timer.scheduleAtFixedRate(timerTask, 0, 1000);
        }
    }


    /**
     * Running counts of pauses and resumes, copied into each pause record.
     */
    private int suspendTimes, recoveryTimes;


    /**
     * Raw accepted points for the session, smoothed and redrawn on each fix.
     */
    private List<LatLng> mOriginList = new ArrayList<>();//坐标点集合
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Asks whether to finish. Under 300 m the dialog warns that the session is short, and
     * confirming saves at once, since stopSports has already stopped tracking. Otherwise
     * confirming stops the service again and then saves. Dismissing resumes as the continue button
     * does, but adds no resume record and does not raise recoveryTimes.
     */
    private void toStopSports() {

        if (distance < 300) {
            CommonDialog.getInstance(getActivity(), "", "因为运动距离过短，\n是否确定放弃？", "结束运动", "继续运动", 0).setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onSendListener() {
                    saveSportsInfo();

                }

                @Override
                public void onDismiss() {
                    isPause = false;
                    // The next fix after going on must not measure across the paused stretch.
                    isPauseDistance = true;
                    startLocationService();
                    playAudio(R.raw.sports_resume);
                    GlideUtils.loadImage(getActivity(), R.drawable.ico_sport_continue, iv_sport_continue);
                    changeViewStatue(sportType);
                }
            });
        } else {
            CommonDialog.getInstance(getActivity(), "", "是否要结束运动？", "结束运动", "继续运动", 0).setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onSendListener() {
                    stopLocationService();
                    saveSportsInfo();
                }

                @Override
                public void onDismiss() {
                    isPause = false;
                    // The next fix after going on must not measure across the paused stretch.
                    isPauseDistance = true;
                    startLocationService();
                    playAudio(R.raw.sports_resume);
                    GlideUtils.loadImage(getActivity(), R.drawable.ico_sport_continue, iv_sport_continue);
                    changeViewStatue(sportType);
                }
            });
        }
    }

    /**
     * Posts the summary only when there is a network connection. Gson is told to write NaN and
     * Infinity, which averageSpeed can hold. On success the data is reset, SportAPI.clearSports
     * runs and, when status holds, KeepRecordsActivity opens with sportsId. On failure or without
     * a network the data is reset anyway, so the session is not kept here.
     */
    private void saveSportsInfo() {
        if (CommonUtil.judgeNetIsConnected()) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeSpecialFloatingPointValues();
            Gson gsons = gsonBuilder.create();
            String datas = gsons.toJson(stopSportsEntity);
            SportAPI apis = new SportAPI();
            apis.stopSports(datas, new BaseResultCallback<BaseResponseEntity<?>>() {
                @Override
                public void onResponse(BaseResponseEntity<?> result) {
                    if (result.isSuccess()) {
                        clearData();
                        SportAPI.clearSports();
                        if (status) {
                            Intent intent = new Intent(getActivity(), KeepRecordsActivity.class);
                            intent.putExtra("sportsId", sportsId);
                            startActivity(intent);
                        }
                    } else {
                        clearData();
                        ToastUtils.showShort(result.getMessage());
                    }
                }
            });
        } else {
            ToastUtils.showShort("网络错误");
            clearData();
        }
    }

    /**
     * Returns the screen to its idle state. Flags, counters, totals and lists are reset, the map
     * is cleared and set up again, the dials are zeroed, the stop sound plays and tracking is
     * stopped. sportsId and saveHeartbeatEntity are kept until init replaces them.
     */
    private void clearData() {
        isChecik1 = false;
        isChecik2 = false;
        isChecik3 = false;
        isGo = false;
        isPause = false;
        GlideUtils.loadImage(getActivity(), R.drawable.ico_sport_continue, iv_sport_continue);
        iv_map_sport_go.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(getActivity(), R.drawable.ico_map_go, iv_map_sport_go);
        ll_sport_suspend_and_continue.setVisibility(View.GONE);
        index = 0;
        mUserTime = 0;
        distance = 0;
        steps = 0;
        hasRecord = false;
        tempSteps = 0;
        hasStepCount = 0;
        suspendTimes = 0;
        recoveryTimes = 0;
        privLocation = null;
        topspeed = 0;
        stopSportsEntity = new StopSportsEntity();
        trackInfoEntity = new TrackInfoEntity();
        stopSportsEntity.suspendList = new StopSportsEntity().suspendList;
        aMap.clear();
        setUpMap();
        // With every flag cleared just above, this call sets the current type's flag and shows
        // only its button.
        changClick(sportType);
        changeViewStatue(sportType);
        playAudio(R.raw.sports_stop);
        stopLocationService();
        suspendListBeanList.clear();
        heartbeatList.clear();
        mLatLngs.clear();
        mOriginList.clear();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 matches the camera launch in onClick. The returned path is wrapped in a
        // File and announced to the media scanner so the photo can be indexed.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK && data != null) {
            String path = data.getStringExtra("result");
            picture = new File(path);
            Log.e("picture", picture.getPath());
            Uri uri = Uri.fromFile(picture);
            Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scannerIntent.setData(uri);
            getActivity().sendBroadcast(scannerIntent);

        }
    }
}
