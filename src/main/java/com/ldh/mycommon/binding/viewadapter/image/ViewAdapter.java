/*
 * Binding adapter that sets an ImageView from a drawable resource id, with a fallback resource.
 */
package com.ldh.mycommon.binding.viewadapter.image;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * 显示图片资源 resId；为 null 或 0 时显示 placeholderRes（非 0 时）
     */
    @BindingAdapter(value = {"imageId", "placeholderRes"}, requireAll = false)
    public static void imageId(ImageView imageView, Integer resId, int placeholderRes) {
        // With requireAll false, an unset imageId arrives as null and an unset placeholderRes as
        // 0. When both are empty the image is left unchanged.
        if (resId != null && resId != 0) {
            imageView.setImageResource(resId);
        } else if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
    }
}
