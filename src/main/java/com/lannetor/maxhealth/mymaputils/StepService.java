/*
 * Counts steps in a started foreground service and keeps a per-day total that survives restarts by
 * seeding it from StepDataDao. onCreate loads today's stored total and then listens to the step
 * counter sensor, or to the step detector when there is no counter. Each sensor event first rolls
 * over to a new day when the date has changed, then adds the new steps, saves the total and
 * refreshes the ongoing notification with it. Bound clients talk to the service through the
 * Messenger, whose Handler is created along with the service and answers with today's count.
 */
package com.lannetor.maxhealth.mymaputils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.app.NotificationCompat;

import com.ldh.mycommon.utils.TimeUtil;
import com.lannetor.maxhealth.Constant;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.MainActivity;
import com.lannetor.maxhealth.db.StepDataDao;
import com.lannetor.maxhealth.model.entity.StepEntity;

/**
 * 计步服务：用计步传感器数今天的步数，每天一行存入 StepDataDao。
 * 收到 what=0 的消息时向 replyTo 回复 what=1，Bundle 中 "steps" 为今天的步数。
 * 前台通知点开后回到 MainActivity（STEP=1：上传步数）。
 */
public class StepService extends Service implements SensorEventListener, Handler.Callback {

    private static final int NOTIFICATION_ID = 100;
    private static final String CHANNEL_ID = "step";

    /**
     * The Handler uses the looper of the thread that constructs the service, so handleMessage runs
     * on that thread.
     */
    private final Messenger messenger = new Messenger(new Handler(this));
    private SensorManager sensorManager;
    private StepDataDao stepDataDao;
    /**
     * Date of the day that steps belongs to; it is compared with the current date before every
     * update and every reply to detect a new day.
     */
    private String curDate;
    private int steps;
    /**
     * 计步器（开机以来的总步数）上一次的读数，-1 为还没有读数
     */
    private float lastCount = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        stepDataDao = new StepDataDao(this);
        // Must run before the listener is registered, because onSensorChanged reads curDate and
        // steps.
        initToday();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // The counter is preferred; if neither sensor exists, nothing is registered and the stored
        // total never grows.
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        } else if (detector != null) {
            sensorManager.registerListener(this, detector, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, notification());
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then reloads today's total from the database.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /**
     * 今天的步数从数据库中已存的开始
     */
    private void initToday() {
        curDate = TimeUtil.getCurrentDate();
        StepEntity today = stepDataDao.getCurDataByDate(curDate);
        steps = today == null ? 0 : today.getSteps();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // At a date change, steps restarts from the new day's stored row while lastCount is kept,
        // so the counter difference since the last reading is credited to the new day.
        if (!curDate.equals(TimeUtil.getCurrentDate())) {
            initToday();
        }
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // 第一次读数只作起点；读数变小（重新开机）时从新的读数算起
            if (lastCount >= 0 && event.values[0] >= lastCount) {
                // For example, lastCount 1000 and a reading of 1012 add 12 steps; a reading of 5
                // after a reboot adds nothing and becomes the new base.
                steps += (int) (event.values[0] - lastCount);
            }
            lastCount = event.values[0];
        } else {
            // The detector fires one event per step, so each event adds exactly one.
            steps++;
        }
        // The total is saved and shown on every event, so the database and the notification follow
        // the live count.
        stepDataDao.saveData(new StepEntity(curDate, steps));
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == Constant.MSG_FROM_CLIENT && msg.replyTo != null) {
            if (!curDate.equals(TimeUtil.getCurrentDate())) {
                initToday();
            }
            Message reply = Message.obtain(null, Constant.MSG_FROM_SERVER);
            Bundle bundle = new Bundle();
            bundle.putInt("steps", steps);
            reply.setData(bundle);
            try {
                msg.replyTo.send(reply);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Returns true for every message; a message of another kind, or one without replyTo, is
        // simply ignored.
        return true;
    }

    private Notification notification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 a notification needs a channel; creating a channel that already exists
            // only updates it.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("STEP", 1);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent, and
        // FLAG_IMMUTABLE stops other apps from changing the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.bottom_sport_checked)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("今日步数：" + steps + " 步")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        stopForeground(true);
        super.onDestroy();
    }
}
