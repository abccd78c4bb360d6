package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lannetor.maxhealth.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享弹窗
 */
public class SharePoppupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private String title;
    private String content;
    private String url;

    public static SharePoppupWindow getInstance(Context context, String title, String content, String url) {
        return new SharePoppupWindow(context, title, content, url);
    }

    private SharePoppupWindow(Context context, String title, String content, String url) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.url = url;
        View layout = View.inflate(context, R.layout.popup_share, null);
        layout.findViewById(R.id.tv_share_weixin).setOnClickListener(this);
        layout.findViewById(R.id.tv_share_circle).setOnClickListener(this);
        layout.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        layout.findViewById(R.id.tv_share_sina).setOnClickListener(this);
        layout.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(layout);
    }

    @Override
    public void onClick(View view) {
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
            new ShareAction((Activity) context).setPlatform(platform).withText(title + "\n" + content + "\n" + url).share();
        }
        dismiss();
    }

    public void show() {
        setAnimationStyle(R.style.AnimationBottomFade);
        showAtLocation((View) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
