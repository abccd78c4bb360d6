/*
 * Stand-in for the Umeng share panel (ShareAction to WeChat, Moments, QQ and Weibo, whose apps and
 * share service cannot be had here): the platform picked hands the title, content and link to the
 * system's share sheet.
 */
package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannetor.maxhealth.R;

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
        if (view.getId() != R.id.tv_share_cancel) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, title);
            send.putExtra(Intent.EXTRA_TEXT, title + "\n" + content + "\n" + url);
            context.startActivity(Intent.createChooser(send, "分享到" + ((TextView) view).getText()));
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
