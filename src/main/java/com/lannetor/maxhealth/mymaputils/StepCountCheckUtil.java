/*
 * Checks whether the device can count steps in two ways: the instance asks the package manager for
 * the step-counter feature and caches the answer in hasSensor at construction, while the static
 * method looks up actual step counter or step detector sensors.
 */
package com.lannetor.maxhealth.mymaputils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class StepCountCheckUtil {

    private Context context;

    private boolean hasSensor;

    public StepCountCheckUtil(Context context){
        this.context  = context;
        hasSensor = isSupportStepCountSensor();
    }


    public  boolean isSupportStepCountSensor() {
        return  context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
    }


    public static boolean isSupportStepCountSensor(Context context) {
        // 获取传感器管理器的实例
        SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // Either sensor type is enough to return true.
        return  countSensor != null || detectorSensor != null;
    }
}
