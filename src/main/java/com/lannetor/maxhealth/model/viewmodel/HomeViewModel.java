/*
 * Resolves the device location once, then fetches realtime weather for it and exposes the results
 * as observable fields for data binding. getLocation starts a LocationUtil and stops it on the
 * first non-null fix. A fix with a nonzero error code ends there; a good one sets the address and
 * time text, stores the coordinates as strings and calls getWeather. getWeather downloads JSON on
 * a new thread, parses it with Gson and, when the status is "ok", keeps the result and calls
 * upDataUI. upDataUI maps sky condition, temperature and air quality to icons, text and a
 * background drawable, and its field updates run on that worker thread.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.ldh.mycommon.base.BaseViewModel;
import com.lannetor.maxhealth.model.api.WeatherAPI;
import com.lannetor.maxhealth.model.entity.WeatherEntity;
import com.lannetor.maxhealth.mymaputils.LocationUtil;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.CyWeatherUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeViewModel extends BaseViewModel {
    /**
     * Latest accepted weather result; written on the worker thread in getWeather and read right
     * after by upDataUI.
     */
    private WeatherEntity.ResultBean resultBean;
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<Integer> iv_weather = new ObservableField<>();
    public ObservableField<Integer> iv_weather2 = new ObservableField<>();

    public ObservableField<Integer> iv_pollute = new ObservableField<>();
    public ObservableField<String> tv_temperature = new ObservableField<>("");
    public ObservableField<String> tv_pollute = new ObservableField<>("");
    public ObservableField<String> tvDate = new ObservableField<>("");
    public ObservableField<Drawable> ll_pollute = new ObservableField<>();
    /**
     * Stored as strings so getWeather can format them straight into the request URL; null until
     * the first good fix.
     */
    private String latitude;
    private String longitude;

    public HomeViewModel(Context context) {
        super(context);
    }

    public void getLocation() {
        LocationUtil locationUtil = new LocationUtil(context);
        locationUtil.start();
        // Updates are stopped on the first non-null callback, even a failed one, so a failed fix
        // is not retried within this call.
        locationUtil.registerLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    locationUtil.stop();
                    //定位失败时不更新地址和天气
                    if (aMapLocation.getErrorCode() != 0) {
                        return;
                    }

                    address.set(aMapLocation.getCity() + "·" + aMapLocation.getAoiName());

                    latitude = String.valueOf(aMapLocation.getLatitude());
                    longitude = String.valueOf(aMapLocation.getLongitude());
                    //当前时间
                    SimpleDateFormat format = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                    String date = format.format(new Date());
                    tvDate.set(date);

                    getWeather();
                }
            }
        });
    }


    private void getWeather() {
        //获取网络返回的数据
        final String url = String.format("https://api.caiyunapp.com/v2/YOUR_CAIYUN_TOKEN/%s,%s/realtime.json", longitude, latitude);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // TextUtils.isEmpty is true for both null and "", so either result skips parsing
                // and leaves the shown weather unchanged.
                final String json = WeatherAPI.LoadData(url);
                //把返回的JSON字符数据转换成实体对象
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    WeatherEntity weatherEntity = gson.fromJson(json, WeatherEntity.class);
                    // Only a response whose status is "ok" and that carries a result replaces
                    // resultBean; anything else keeps the previous weather.
                    if (weatherEntity != null && weatherEntity.status.equals("ok") && weatherEntity.result != null) {
                        resultBean = weatherEntity.result;
                        upDataUI();
                    }
                }
            }
        }).start();
    }

    private void upDataUI() {
        if (resultBean != null) {
            //切换图标
            int resHourly = CyWeatherUtils.getHourlyWeatherIcon(resultBean.skycon);
            int resWeather = CyWeatherUtils.getWeatherIcon(resultBean.skycon);
            iv_weather.set(resHourly);
            iv_weather2.set(resWeather);

            // The cast truncates toward zero, so 23.8 shows as "23℃" and -0.5 as "0℃".
            int temperature = (int) resultBean.temperature;//摄氏温度
            tv_temperature.set(String.format("%s℃", temperature));

            //污染情况
            int polluteIcon = CyWeatherUtils.getAirQuality(resultBean.aqi);
            int polluteBackground = CyWeatherUtils.getAirQuality2(resultBean.aqi);
            iv_pollute.set(polluteIcon);

            tv_pollute.set(String.valueOf(resultBean.aqi));
            ll_pollute.set(CommonUtil.getDrawable(polluteBackground));
        }
    }
}
