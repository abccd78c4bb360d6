package com.lannetor.maxhealth.mymaputils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes drawable resources no larger than they are needed.
 */
public class BitmapUtil {

    private BitmapUtil() {
        throw new UnsupportedOperationException("BitmapUtil cannot be instantiated");
    }

    /**
     * Decodes a resource image sampled for the target width and height: the sample size is the
     * largest power of two that keeps both sides at least the requested size, so a 160 by 160 image
     * asked for at 40 by 40 is decoded at 40 by 40.
     * Returns null when the resource is not a bitmap.
     */
    public static Bitmap decodeSamledBitmaoFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
