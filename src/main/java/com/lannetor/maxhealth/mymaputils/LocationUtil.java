/*
 * Wraps an AMap location client for continuous one-second high-accuracy tracking and adds distance
 * helpers. The constructor builds the client from the application context and applies the options;
 * callers then register a listener, call start or reStart, stop, and finally destroy, which
 * unregisters the listener and releases the client. getDistance computes great-circle kilometres
 * between two coordinates, and the two format methods turn a distance into a string with a unit
 * suffix.
 */
package com.lannetor.maxhealth.mymaputils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ldh.mycommon.utils.StringUtil;

public class LocationUtil {

    private static final double EARTH_RADIUS = 6378.137;

   private Context context;

    public LocationUtil(Context context) {
        this.context = context;
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位参数
        AMapLocationClientOption option = initLocationClientOption();
        mLocationClient.setLocationOption(option);
    }


    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = null;

    private AMapLocationClientOption initLocationClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // 设置定位模式为Hight_Accuracy高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否需要显示地址信息
        option.setNeedAddress(true);
        // 设置是否开启缓存
        option.setLocationCacheEnable(false);

        option.setMockEnable(true);
        // 持续定位
        option.setOnceLocation(false);
        // 设置发送定位请求的时间间隔
        option.setInterval(1000);
        // 设置请求超时时间
        option.setHttpTimeOut(20000);
        return option;
    }

    public void registerLocationListener(AMapLocationListener listener) {
        this.mLocationListener = listener;
        // A null listener is stored but not handed to the client, so the client is left as it was.
        if (null != mLocationListener) {
            mLocationClient.setLocationListener(mLocationListener);
        }
    }

    public void start() {
        mLocationClient.startLocation();
    }

    public void reStart(){
        // Skips when already running, so repeated calls do not restart the client.
        if(mLocationClient.isStarted())return;
        mLocationClient.startLocation();
    }


    public void stop() {
        mLocationClient.stopLocation();
    }

    public void destroy() {
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            // Cleared after release; start, stop and reStart then dereference null, so destroy
            // must come last.
            mLocationClient = null;
        }
    }



        /*
            计算两地经纬度之间的直线距离（公里，保留四位小数）
            latA，lonA 终点纬度、经度
            latB，lonB 起点纬度、经度
        */
    public  double getDistance(double latA, double lonA, double latB,double lonB) {
        double radLatA = rad(latA);
        double radLatB = rad(latB);
        // A zero latitude at either end is treated as no position and yields 0.
        if (radLatA != 0 && radLatB != 0) {
            double a = radLatA - radLatB;
            double b = rad(lonA) - rad(lonB);
            double h = 2*Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) + Math.cos(radLatA) * Math.cos(radLatB) * Math.pow(Math.sin(b/2), 2)));
            // Haversine angle times the radius in km; scaling by 10000 before rounding keeps four
            // decimals.
            double s = h * EARTH_RADIUS * 10000;
            return (Math.round(s) / 10000.0);
        } else {
            return 0;
        }
    }

    public  String  distanceKMFormat(double distance){
        // Input is in km: 2.5 gives "2.5KM", 0.5 gives "500.0M".
        return distance > 1 ? distance + "KM" : distance * 1000 + "M";
    }

    public String distanceFormat(double distance) {
        String danwei = "M";
        // Input is in metres; 1000 or more switches to KM, so 1500 is formatted as 1.5 with KM.
        if (distance >= 1000) {
            danwei = "KM";
            distance = distance / 1000;
        }
        return String.format("%s%s", StringUtil.formatMoney(distance),danwei);
    }

    private static double rad(double fAngle) {
        return fAngle * Math.PI / 180.0;
    }
}
