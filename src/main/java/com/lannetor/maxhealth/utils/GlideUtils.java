/*
 * Thin wrappers over Glide that load an image from a URL, a drawable or a resource id into an
 * ImageView. Options cover a placeholder, a disk-cache strategy, a cross-fade or a priority, and
 * two calls clear Glide's memory or disk cache. Every load goes through Glide.with on the
 * ThisMomentApp instance rather than the passed Context, so requests follow the application
 * lifecycle rather than an Activity's.
 */
package com.lannetor.maxhealth.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lannetor.maxhealth.ThisMomentApp;

public class GlideUtils {


    public static void loadImage(Context context, String url, ImageView imageView) {
        // A null target returns before any request is made; each loadImage overload has the same
        // guard.
        if (imageView == null)
            return;
        Glide.with(ThisMomentApp.getInstance()).load(url).into(imageView);
    }

    public static void loadImage(Context context, Drawable bitmap, ImageView imageView) {
        if (imageView == null)
            return;
        Glide.with(ThisMomentApp.getInstance()).load(bitmap).into(imageView);
    }





    /**
     * An Integer argument selects Glide's resource-id overload, so pass an R.drawable id.
     */
    public static void loadImage(Context context, Integer url, ImageView imageView) {

        if (imageView == null)
            return;

        Glide.with(ThisMomentApp.getInstance()).load(url).into(imageView);

    }

    public static void loadImage(Context context, String url, ImageView imageView, Drawable placeHolder) {

        if (imageView == null)
            return;


        // The placeholder is shown while the URL is loading.
        Glide.with(ThisMomentApp.getInstance()).load(url)
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }

    public static void loadImage(String url, Context context, ImageView imageView, DiskCacheStrategy cacheStrategy) {

        if (imageView == null)
            return;

        Glide.with(ThisMomentApp.getInstance())
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(cacheStrategy))
                .into(imageView);

    }

    public static void loadImage(String url, Context context, ImageView imageView, boolean flag) {

        if (imageView == null)
            return;

        // Makes a plain load with default options, the same request as the three-argument String
        // overload.
        Glide.with(ThisMomentApp.getInstance())
                .load(url)
                .into(imageView);

    }

    public static void loadImage(String url, Context context, ImageView imageView,
                                 DiskCacheStrategy cacheStrategy, boolean crossFade) {

        if (imageView == null)
            return;
        // When crossFade is false, an empty DrawableTransitionOptions is passed, which applies no
        // transition.
        Glide.with(ThisMomentApp.getInstance())
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(cacheStrategy))
                .transition(crossFade ? DrawableTransitionOptions.withCrossFade() : new DrawableTransitionOptions())
                .into(imageView);

    }


    /**
     * 清除图片内存缓存
     */
    public static void clearMemory(Context context) {
        // A null context falls back to the application instance. Glide requires clearMemory to be
        // called on the main thread.
        if (context == null)
            context = ThisMomentApp.getInstance();
        Glide.get(context).clearMemory();

    }

    /**
     * 清除图片磁盘缓存
     */
    public static void clearDiskCache(Context context) {
        // Glide requires clearDiskCache to run off the main thread and throws if it is called on
        // it.
        if (context == null)
            context = ThisMomentApp.getInstance();
        Glide.get(context).clearDiskCache();

    }

    public static void loadImageWithPriority(String url, Context context, ImageView imageView, Priority priority) {

        // The priority only orders this request against other requests queued in Glide.
        Glide.with(ThisMomentApp.getInstance())
                .load(url)
                .apply(RequestOptions.priorityOf(priority))
                .into(imageView);

    }
}
