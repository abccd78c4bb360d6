/*
 * Stand-in for the imgsel library's com.yuyh.library.imgsel.ISNav (not served by any registry):
 * starts the camera screen (CameraActivity, the stand-in for the device's camera) for a result.
 * The result comes back to the source's onActivityResult, with the picture's path in the
 * "result" extra.
 */
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.yuyh.library.imgsel.config.ISCameraConfig;

public class ISNav {

    private static ISNav instance;

    public static ISNav getInstance() {
        if (instance == null) {
            instance = new ISNav();
        }
        return instance;
    }

    /** source: the Activity or support Fragment that gets the result. */
    public void toCameraActivity(Object source, ISCameraConfig config, int requestCode) {
        if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            fragment.startActivityForResult(cameraIntent(fragment.getActivity(), config), requestCode);
        } else if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(cameraIntent(activity, config), requestCode);
        }
    }

    private static Intent cameraIntent(Context context, ISCameraConfig config) {
        return new Intent(context, CameraActivity.class)
                .putExtra(CameraActivity.EXTRA_WIDTH, config.width)
                .putExtra(CameraActivity.EXTRA_HEIGHT, config.height);
    }
}
