/*
 * Bottom sheet offering four share targets. A tap on any of them sends one text message made of
 * title, content and url through the Umeng ShareAction. Every tap, including cancel, closes the
 * window, and the three strings are fixed when the window is built.
 */
package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lannetor.maxhealth.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享弹窗
 */
public class SharePoppupWindow extends BottomPoppupWindow implements View.OnClickListener {

    private String title;
    private String content;
    private String url;

    public static SharePoppupWindow getInstance(Context context, String title, String content, String url) {
        return new SharePoppupWindow(context, title, content, url);
    }

    private SharePoppupWindow(Context context, String title, String content, String url) {
        super(context, R.layout.popup_share);
        this.title = title;
        this.content = content;
        this.url = url;
        View layout = getContentView();
        layout.findViewById(R.id.tv_share_weixin).setOnClickListener(this);
        layout.findViewById(R.id.tv_share_circle).setOnClickListener(this);
        layout.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        layout.findViewById(R.id.tv_share_sina).setOnClickListener(this);
        layout.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Stays null for the cancel button, so that tap only dismisses.
        SHARE_MEDIA platform = null;
        switch (view.getId()) {
            case R.id.tv_share_weixin:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.tv_share_circle:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.tv_share_qq:
                platform = SHARE_MEDIA.QQ;
                break;
            case R.id.tv_share_sina:
                platform = SHARE_MEDIA.SINA;
                break;
        }
        if (platform != null) {
            // The parts are joined with newlines, and a null string appears as the text "null".
            // The context must be an Activity for ShareAction.
            new ShareAction((Activity) context).setPlatform(platform).withText(title + "\n" + content + "\n" + url).share();
        }
        // Also runs after a share has started, so no tap leaves the window open.
        dismiss();
    }
}
