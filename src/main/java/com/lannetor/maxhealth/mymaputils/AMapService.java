/*
 * Runs a background service that starts and stops continuous location updates on command
 * broadcasts and rebroadcasts every fix to this app. onCreate first attaches a LocationUtil
 * listener that turns each AMapLocation into a broadcast limited to this package, and then
 * registers the command receiver. The locating flag lets repeated start commands pass without
 * restarting the updates. onDestroy unregisters the receiver before destroying the LocationUtil,
 * so no late command reaches a destroyed helper.
 */
package com.lannetor.maxhealth.mymaputils;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lannetor.maxhealth.Constant;

/**
 * 后台定位服务：收到 "AMapLocation" 广播（LOCATION_SERVICE 为 START_SERVICE_VALUE）时开始持续定位，
 * 为 STOP_SERVICE_VALUE 时停止；每次定位以 "location_in_background" 广播发出，定位结果在 "result" 中
 */
public class AMapService extends Service {

    private LocationUtil locationUtil;
    /**
     * True from a handled start command until the next stop command; it is reset on stop so that a
     * later start works again.
     */
    private boolean locating;

    private final BroadcastReceiver serviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String value = intent.getStringExtra(Constant.LOCATION_SERVICE);
            if (Constant.START_SERVICE_VALUE.equals(value)) {
                // 运动中每秒都会收到，已在定位时不重复启动
                if (!locating) {
                    locating = true;
                    locationUtil.start();
                }
            } else if (Constant.STOP_SERVICE_VALUE.equals(value)) {
                locating = false;
                locationUtil.stop();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        locationUtil = new LocationUtil(this);
        locationUtil.registerLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Intent intent = new Intent(Constant.RECEIVER_ACTION);
                // Limiting the broadcast to this package keeps location fixes from reaching other
                // apps.
                intent.setPackage(getPackageName());
                intent.putExtra("result", aMapLocation);
                sendBroadcast(intent);
            }
        });
        IntentFilter filter = new IntentFilter("AMapLocation");
        // From API 33 the not-exported flag is passed, so the command receiver does not accept
        // broadcasts sent by other apps.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(serviceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(serviceReceiver, filter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started and is controlled through
        // broadcasts.
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(serviceReceiver);
        locationUtil.destroy();
        super.onDestroy();
    }
}
