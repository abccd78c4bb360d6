/*
 * Lets a user report an injury or a vehicle problem during an event, for themselves or for another
 * player, and send it as a rescue request. onCreate reads preset choices from the Intent, and
 * initViews turns them into helpType, level and button styles and then sets up the map. location
 * takes one fix to centre the map. The marker follows the camera centre, and each finished move or
 * tap is reverse geocoded into address, latitude and longitude. onSure looks up a player from
 * typed or scanned text to set targetId, and sendRescue posts all of these fields through
 * MatchAPI.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ldh.mycommon.bartools.ImmersionBar;
import com.ldh.mycommon.base.BaseSimpleActivity;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.GameUserHelpEntity;
import com.lannetor.maxhealth.model.entity.SendUserhelpEntity;
import com.lannetor.maxhealth.mymaputils.BitmapUtil;
import com.lannetor.maxhealth.mymaputils.LocationUtil;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.HelpDialog;
import com.lannetor.maxhealth.widget.MapContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe : 伤情/车况界面
 */
public class InjuryActivity extends BaseSimpleActivity implements AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener {
    TextureMapView mapView;
    Button topBtnLeft;
    Button topBtnRight;
    TextView topTitle;
    EditText edtDeviceNumber;
    TextView tvAskForHelp;
    TextView tvHelpOthers;
    TextView tvPlayerInfo;
    TextView tvInjury;
    TextView tvTheVehicleIsDamaged;
    TextView tvRule;
    TextView tvUrgency;
    TextView tvSeverity;
    TextView tvAddress;
    TextView tvSendRescue;
    MapContainer mapContainer;
    NestedScrollView scrollView;
    RelativeLayout ll_edit_introduce;
    LinearLayout ll_show_keyboard;
    /**
     * Taken from mapView in initViews. setUpMap, the location callback and the map listeners all
     * use it, so initViews must run before any of them.
     */
    private AMap aMap;
    /**
     * Last successful location fix. Only the location callback writes it.
     */
    private LatLng latLng;
    private LocationUtil locationUtil;
    TextView tvSure;
    ImageView ivSAO;
    /**
     * The map passes this listener to mLocationSource.activate. The location callback forwards its
     * fix here so the map can draw the location dot.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private MarkerOptions mMarkerOption;
    /**
     * The one marker on the map. The camera listener creates it on the first camera change and
     * moves it after that, and onMapClick replaces it.
     */
    private Marker marker;
    private GeocodeSearch geocodeSearch;
    /**
     * Sent as the rescue address. It starts null, so sendRescue refuses to send until a location
     * POI name or a reverse geocode result has filled it.
     */
    private String address;
    /**
     * Sent with the rescue. getAddressByLatlng sets these as soon as a lookup starts, before its
     * address arrives.
     */
    private double longitude;
    private double latitude;
    /**
     * Holds the last formatted player line shown in tvPlayerInfo.
     */
    CharSequence charSequence;
    /**
     * Its three %s slots are filled in order with the chosen player's name, brand (shown as the
     * number plate) and phone. It is parsed as HTML, so those values appear highlighted in
     * #00b8a7.
     */
    private String userInfo = "您在为<font color = '#00b8a7'>&nbsp;%s&nbsp;</font>求助，他的号码牌是<font color = '#00b8a7'>&nbsp;%s&nbsp;</font>，他的电话号码是<font color = '#00b8a7'>&nbsp;%s&nbsp;</font><br>请在点击【发出救援】按钮前确认清楚，以免发错";
    /**
     * Has only one %s, which takes the typed search text. The other two slots are fixed failure
     * words in a second highlight colour.
     */
    private String userFailInfo = "您在为<font color = '#D74343'>&nbsp;%s&nbsp;</font>求助，他的号码牌是<font color = '#D74343'>&nbsp;查询失败&nbsp;</font>，他的电话号码是<font color = '#D74343'>&nbsp;查询失败&nbsp;</font><br>请在点击【发出救援】按钮前确认清楚，以免发错";
    /**
     * helpOhterView and askHelpView always set isOthers and isAsk to opposite values.
     */
    private boolean isOthers = true;
    /**
     * These are the starting choices. onCreate overwrites them from the Intent, and onClick keeps
     * only one flag true in each group.
     */
    private boolean isInJury = true;
    private boolean isDamaged;
    private boolean isRule = true;
    private boolean isUrgency;
    private boolean isSeverity;
    private int helpType = 1;//帮助类型（1车况，2伤情）
    private int level = 1;//级别（1规劝/提醒，2紧急情况，3严重情况）
    private long targetId;//用户id
    private long sourceId;//源id
    private int sourceType;//源类型
    private int ask;//是否为求救，0否  1是
    private String playerName;//选手名字
    private boolean isAsk;//是否求助
    private long gameId;//赛事id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        setContentView(R.layout.activity_injury);
        // Binding needs the layout set on the line above.
        ButterKnife.bind(this);
        // ADJUST_PAN shifts the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Intent intent = getIntent();
        // Each extra falls back to the field's starting choice: injury and the mildest level are
        // selected, and the rest are off.
        isInJury = intent.getBooleanExtra("isRescue", true);
        isDamaged = intent.getBooleanExtra("isMaintain", false);
        isRule = intent.getBooleanExtra("isConvention", true);
        isUrgency = intent.getBooleanExtra("isExigency", false);
        isSeverity = intent.getBooleanExtra("isSeverity", false);
        sourceId = intent.getLongExtra("sourceId", 0);
        sourceType = intent.getIntExtra("sourceType", 0);
        // The field's own starting value, 0, is the fallback, so a missing gameId extra leaves it
        // at 0.
        gameId = intent.getLongExtra("gameId", gameId);
        // This extra is an int. A value of 1 selects ask-for-help in initViews, and any other
        // value selects help-others.
        ask = intent.getIntExtra("isAsk", 0);
        playerName = intent.getStringExtra("playerName");

        // initViews reads the flags loaded above and sets aMap, and location's callback animates
        // aMap, so this order matters.
        initViews();
        mapView.onCreate(savedInstanceState);
        mapContainer.setScrollView(scrollView);
        location();
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        UiSettings settings = aMap.getUiSettings();//地图设置
        settings.setCompassEnabled(false);//设置是否显示指南针
        settings.setZoomControlsEnabled(false);//设置默认缩放按钮是否显示
        settings.setScaleControlsEnabled(true);//设置地图默认的比例尺是否显示
        settings.setRotateGesturesEnabled(true);//设置地图是否可以通过手势旋转
        settings.setTiltGesturesEnabled(true);//设置地图是否可以通过手势倾斜
        settings.setMyLocationButtonEnabled(false);//隐藏定位按钮
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(
                BitmapUtil.decodeSamledBitmaoFromResource(getResources(), R.drawable.ico_my_location, 40, 40)));// 设置小蓝点的图标
        // Zero-alpha colours and a zero stroke width hide the accuracy circle, leaving only the
        // custom icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(0f);// 设置圆形的边框粗细
        // The dot rotates with the device heading but the camera is not re-centred on it, so the
        // user's own panning is kept. Updates come every 2000 ms.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置定位监听
        aMap.setLocationSource(mLocationSource);
        // 隐藏定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // 显示定位蓝点
        aMap.setMyLocationEnabled(true);

        //设置地图的缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        // 绑定地图的点击事件
        aMap.setOnMapClickListener(this);
        //对地图的拖动进行监听,监听后自动定位到当前的地址
        geocodeSearch = new GeocodeSearch(InjuryActivity.this);
        // getAddressByLatlng runs its queries through this object, and the results come back to
        // onRegeocodeSearched in this activity.
        geocodeSearch.setOnGeocodeSearchListener(InjuryActivity.this);

        // Keeps the marker on the camera centre during every move, then reverse geocodes the final
        // centre, so the rescue address follows wherever the map is dragged.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // On the first camera change there is no marker yet, so one is added at the
                // centre.
                if (marker == null) {
                    mMarkerOption = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_window_mark))
                            .position(cameraPosition.target).draggable(true);
                    //添加Marker覆盖物
                    marker = aMap.addMarker(mMarkerOption);
                } else {
                    // The camera listener moves whichever marker the field holds, including one
                    // that onMapClick added, so no second marker is created.
                    marker.setPosition(cameraPosition.target);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Runs once each move ends. That includes the animation started by a location fix,
                // so the fix's POI name can later be replaced by the geocoded address.
                getAddressByLatlng(cameraPosition.target);
            }
        });
    }

    // 定位
    private void location() {
        locationUtil = new LocationUtil(this);
        locationUtil.start();
        // The listener handles a single callback and then stops updates, so only the first fix is
        // used, whatever its result.
        locationUtil.registerLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 marks a usable fix. Any other code leaves the camera and
                    // address as they were.
                    if (aMapLocation.getErrorCode() == 0) {
                        latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                        // Address and coordinates come from the fix only when it has a POI name.
                        // Otherwise they wait for the reverse geocode that follows the camera
                        // move.
                        if (!TextUtils.isEmpty(aMapLocation.getPoiName())) {
                            tvAddress.setText(aMapLocation.getPoiName());
                            address = aMapLocation.getPoiName();
                            longitude = aMapLocation.getLongitude();//获取经度
                            latitude = aMapLocation.getLatitude();//获取纬度
                        }
                        // Hands the fix to the map's listener so the location dot is drawn.
                        mListener.onLocationChanged(aMapLocation);

                    }
                }
                // Stops after the first callback, success or not. A failed fix is not retried.
                locationUtil.stop();
            }
        });
    }

    /**
     * Links LocationUtil to the map's location layer. The map hands over its listener in activate
     * and withdraws it in deactivate.
     */
    public LocationSource mLocationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            mListener = onLocationChangedListener;
        }

        @Override
        public void deactivate() {
            mListener = null;
        }
    };

    // 帮助别人
    private void helpOhterView() {
        // Shows help-others as selected (filled background, white text) and ask-for-help as plain
        // grey. askHelpView does the reverse.
        isOthers = true;
        isAsk = false;
        tvHelpOthers.setTextColor(CommonUtil.getColor(R.color.white));
        tvHelpOthers.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
        tvAskForHelp.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp6));
        tvAskForHelp.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
    }

    //  求助
    private void askHelpView() {
        isAsk = true;
        isOthers = false;
        tvAskForHelp.setTextColor(CommonUtil.getColor(R.color.white));
        tvAskForHelp.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
        tvHelpOthers.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp6));
        tvHelpOthers.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
    }

    // 伤情
    private void inJuryView() {
        // inJuryView and damagedView each style one button as selected and the other as plain.
        // They change no fields, so callers set helpType and the flags themselves.
        tvInjury.setTextColor(CommonUtil.getColor(R.color.white));
        tvInjury.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
        tvTheVehicleIsDamaged.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp6));
        tvTheVehicleIsDamaged.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
    }

    //  损坏
    private void damagedView() {
        tvTheVehicleIsDamaged.setTextColor(CommonUtil.getColor(R.color.white));
        tvTheVehicleIsDamaged.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
        tvInjury.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp6));
        tvInjury.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
    }

    // 规劝
    private void ruleView() {
        // Each of the three level views selects one button and clears the other two. Like the type
        // views, they only restyle.
        tvRule.setTextColor(CommonUtil.getColor(R.color.white));
        tvRule.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
        tvUrgency.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp6));
        tvUrgency.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
        tvSeverity.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp6));
        tvSeverity.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
    }

    // 紧急
    private void urgencyView() {
        tvUrgency.setTextColor(CommonUtil.getColor(R.color.white));
        tvUrgency.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
        tvRule.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp6));
        tvRule.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
        tvSeverity.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp6));
        tvSeverity.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
    }

    // 严重
    private void severityView() {
        tvSeverity.setTextColor(CommonUtil.getColor(R.color.white));
        tvSeverity.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
        tvRule.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp6));
        tvRule.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
        tvUrgency.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp6));
        tvUrgency.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
    }

    private void initViews() {
        topTitle.setText("报告他人或自己的伤情/车况");
        edtDeviceNumber.setText(playerName);
        // The text is trimmed here, so a preset name of only spaces starts with the confirm button
        // disabled. The TextWatcher below counts raw length instead.
        if (!TextUtils.isEmpty(edtDeviceNumber.getText().toString().trim())) {
            tvSure.setEnabled(true);
            tvSure.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp360));
            tvSure.setTextColor(CommonUtil.getColor(R.color.white));
        } else {
            tvSure.setEnabled(false);
            tvSure.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp360));
            tvSure.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
        }

        // Only an Intent value of 1 opens in ask-for-help mode.
        if (ask == 1) {
            askHelpView();
        } else {
            helpOhterView();
        }

        // Flags are applied in order, so a later true one wins. With isRescue and isMaintain both
        // true, helpType ends as 1 and the damaged button shows as selected.
        if (isInJury) {
            helpType = 2;
            inJuryView();
        }
        if (isDamaged) {
            helpType = 1;
            damagedView();
        }
        // Level follows the same rule. With isExigency and isSeverity both true, level becomes 3.
        // With all three false, level stays 1 and no level button is restyled.
        if (isRule) {
            level = 1;
            ruleView();
        }
        if (isUrgency) {
            level = 2;
            urgencyView();
        }
        if (isSeverity) {
            level = 3;
            severityView();
        }

        //地图设置显示
        if (mapView != null) {
            // setUpMap on the next line configures this aMap, so it has to be assigned first.
            aMap = mapView.getMap();
        }
        setUpMap();

        // Keeps the confirm button enabled only while the field has text.
        edtDeviceNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses raw length, so a single space enables the button. onSure then accepts that
                // space, because its isEmpty check does not trim.
                if (editable.length() > 0) {
                    tvSure.setEnabled(true);
                    tvSure.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp360));
                    tvSure.setTextColor(CommonUtil.getColor(R.color.white));
                } else {
                    tvSure.setEnabled(false);
                    tvSure.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp360));
                    tvSure.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
                }
            }
        });
    }

    public void onClick(View view) {
        // Dispatches by view id. Each level and type case sets the numeric field and resets its
        // group's flags so exactly one flag stays true.
        switch (view.getId()) {
            case R.id.iv_SAO:
                // 扫一扫
                Intent intent = new Intent(InjuryActivity.this, MyCaptureActivity.class);
                // onActivityResult matches request code 200 to read the scan result.
                startActivityForResult(intent, 200);
                break;
            case R.id.top_btn_left:
                finish();
                break;
            case R.id.tv_sure:
                // 确定
                onSure();
                break;
            case R.id.tv_Ask_for_help:
                // 求助
                askHelpView();
                break;
            case R.id.tv_Help_others:
                // 帮助他人
                helpOhterView();
                break;
            case R.id.tv_rule:
                // 规劝
                level = 1;
                isRule = true;
                isUrgency = false;
                isSeverity = false;
                ruleView();
                break;
            case R.id.tv_urgency:
                // 紧急
                level = 2;
                isUrgency = true;
                isRule = false;
                isSeverity = false;
                urgencyView();
                break;
            case R.id.tv_severity:
                // 严重
                isSeverity = true;
                isRule = false;
                isUrgency = false;
                level = 3;
                severityView();
                break;
            case R.id.tv_injury:
                helpType = 2;
                isInJury = true;
                isDamaged = false;
                inJuryView();
                break;
            case R.id.tv_The_vehicle_is_damaged:
                isDamaged = true;
                helpType = 1;
                isInJury = false;
                damagedView();
                break;
            case R.id.tv_send_rescue:
                // 发出救援
                sendRescue();
                break;
        }
    }

    private void onSure() {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);

        // Untrimmed text becomes the searchKey, and gameId scopes the search.
        String content = edtDeviceNumber.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入或扫描设备二维码,快速搜索信息");
            return;
        }
        params.put("searchKey", content);

        // onResponse dismisses this dialog before handling the result.
        showMyDialog();
        new MatchAPI().getGameUserHelpInfo(params, new BaseResultCallback<GameUserHelpEntity>(){
            @Override
            public void onResponse(GameUserHelpEntity entity) {
                dismissMyDialog();
                // When success is false, nothing more is shown and targetId keeps its earlier
                // value.
                if (entity.success) {
                    if (entity.obj != null && entity.obj.size() > 0) {
                        // The dialog lists the matches. Picking one sets targetId and fills the
                        // info line from userInfo.
                        HelpDialog.getInstance(InjuryActivity.this, entity.obj).setOnClickListener(new HelpDialog.OnClickListener() {
                            @Override
                            public void onDismiss(GameUserHelpEntity.ObjBean objBean) {
                                // sendRescue sends targetId, so it stays 0 until a player is first
                                // picked here.
                                targetId =objBean.id;
                                // FROM_HTML_MODE_LEGACY needs API 24 (N), so older devices use the
                                // one-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    charSequence = Html.fromHtml(String.format(userInfo, objBean.name, objBean.brand, objBean.phone), Html.FROM_HTML_MODE_LEGACY);
                                } else {
                                    charSequence = Html.fromHtml(String.format(userInfo, objBean.name, objBean.brand, objBean.phone));
                                }
                                tvPlayerInfo.setText(charSequence);
                            }

                            @Override
                            public void onSendListener() {

                            }
                        });
                    } else {
                        // With no matches, targetId is unchanged, and the info line shows the
                        // typed text with the plate and phone marked as failed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            charSequence = Html.fromHtml(String.format(userFailInfo, edtDeviceNumber.getText().toString()), Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            charSequence = Html.fromHtml(String.format(userFailInfo, edtDeviceNumber.getText().toString()));
                        }
                        tvPlayerInfo.setText(charSequence);
                    }
                }
            }
        });
    }

    private void sendRescue() {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        params.put("helpType", helpType);
        params.put("level", level);
        // sourceId, sourceType and targetId may be 0 when the extras were absent or no player was
        // picked.
        params.put("sourceId", sourceId);
        params.put("sourceType", sourceType);
        params.put("targetId", targetId);
        // The address check comes after the map is filled, so an empty address returns before any
        // dialog or request.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("地址不能为空");
            return;
        }
        params.put("address", address);
        params.put("longitude", longitude);
        params.put("latitude", latitude);

        showMyDialog();
        new MatchAPI().sendRescue(params, new BaseResultCallback<SendUserhelpEntity>() {
            @Override
            public void onResponse(SendUserhelpEntity entity) {
                dismissMyDialog();
                // On success the user moves to the progress screen for the same game and this
                // screen closes. On failure the server message is shown and the form stays open.
                if (entity.success) {
                    ToastUtils.showShort(entity.msg);
                    Intent intent = new Intent(InjuryActivity.this, TheInjuryProgressActivity.class);
                    intent.putExtra("gameId", gameId);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort(entity.msg);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
        // The location stops and is released, also when the screen closes before its first fix.
        locationUtil.destroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 matches the scan request. A result with no data is ignored.
        if (requestCode == 200 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Type 1 carries the scanned text. setText also fires the TextWatcher, which disables
            // the button for an empty result, so the lines after it enable the button either way.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                edtDeviceNumber.setText(result);
                tvSure.setEnabled(true);
                tvSure.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp360));
                tvSure.setTextColor(CommonUtil.getColor(R.color.white));
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(InjuryActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                tvSure.setEnabled(false);
                tvSure.setBackground(CommonUtil.getDrawable(R.drawable.bg_ffeeeee_cr_dp360));
                tvSure.setTextColor(CommonUtil.getColor(R.color.color_B2B2B2));
            }
        }
    }

    /**
     * 地图的点击事件
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Removing the old marker first keeps only one marker on the map.
        if (marker != null) {
            marker.remove();
        }
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_window_mark));
        markerOptions.position(latLng);
        // The lookup is asynchronous. The marker is placed now, and the address arrives later in
        // onRegeocodeSearched.
        getAddressByLatlng(latLng);
        marker = aMap.addMarker(markerOptions);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // 1000 is the search success code. A failed search leaves the address as it was.
        if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        // Drops the first nine characters of the formatted address before showing and storing it.
        // For example, a 12-character address keeps only its last 3 characters. An address of
        // nine characters or fewer is kept whole.
        String addr = regeocodeAddress.getFormatAddress();
        if (addr.length() > 9) {
            addr = addr.substring(9);
        }
        // sendRescue checks and sends this stored value as the address.
        tvAddress.setText(addr);
        address = addr;
    }

    /**
     * 通过经纬度获取地址
     */
    private void getAddressByLatlng(LatLng latLng) {
        // Coordinates are stored before the lookup. If the search then fails, they point at the
        // new place while address still names the previous one.
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Searches within 500 metres of the point, using the AMap coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * This screen issues only reverse queries, and this callback is empty.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
