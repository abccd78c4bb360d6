/*
 * Stores the Application in a static field during onCreate, so getInstance returns null before
 * then, and hands it to Utils.init.
 */
package com.lannetor.maxhealth;

import android.app.Application;

import com.ldh.mycommon.utils.Utils;

public class ThisMomentApp extends Application {

    private static ThisMomentApp instance;

    public static ThisMomentApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }
}
