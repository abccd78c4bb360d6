/*
 * Stand-in for the camera screen of the imgsel library (com.yuyh.library.imgsel, not served by any
 * registry), in place of the device's camera: at once it "takes" a picture, a plain grey JPEG of
 * the size asked for, writes it under the app's pictures folder and returns RESULT_OK with the
 * file's path in the "result" extra (RESULT_CANCELED if it cannot be written).
 */
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {

    static final String EXTRA_WIDTH = "width";
    static final String EXTRA_HEIGHT = "height";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        File picture = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(getIntent().getIntExtra(EXTRA_WIDTH, 640),
                getIntent().getIntExtra(EXTRA_HEIGHT, 480), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra("result", picture.getPath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        bitmap.recycle();
        finish();
    }
}
