// Placeholder: completed by the sports issue.
package com.lannetor.maxhealth.mymaputils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AMapService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
