/*
 * A circular image view that adds nothing to CircularImage and can be created from XML layouts.
 */
package com.lannetor.maxhealth.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ldh.mycommon.ui.widget.imageview.CircularImage;

/**
 * 圆形头像
 */
public class MultiImageView extends CircularImage {

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
