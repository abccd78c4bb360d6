/*
 * Builds a centered popup describing one competition from the ObjBean passed to getInstance: a
 * title, a start-end time range, HTML detail in a web view, and a three-column grid of fixed
 * category labels shown through GroupAdapter2. The constructor calls initView, which fills the
 * header views, loads the HTML and ends with initEvent to feed the grid, before the popup's own
 * size, focus and content view are set. show dims the host window to half opacity and dismiss
 * restores full opacity and clears the dim flag. Both cast context to Activity, so the Context
 * given must be one.
 */
package com.lannetor.maxhealth.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.adapter.GroupAdapter2;
import com.lannetor.maxhealth.model.entity.CompetitionDetailEntity;
import com.lannetor.maxhealth.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from getInstance, since the constructor is private.
 */
public class MatchResultPopupWindow extends PopupWindow {

    private Context context;
    private View layout;
    private RecyclerView rv_group;
    private WebView webView;
    private TextView tv_time_start_end,tv_Title_name;
    /**
     * Grid labels; initEvent clears the list before refilling it, so a repeated call does not
     * append a second set.
     */
    private List<String> list = new ArrayList<>();

    private int popupWidth;
    private int popupHeight;
    private GroupAdapter2 adapter;
    private CompetitionDetailEntity.ObjBean objBean;

    public OnItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private OnItemClick onItemClick;

    public static MatchResultPopupWindow getInstance(Context context, CompetitionDetailEntity.ObjBean objBean) {
        return new MatchResultPopupWindow(context,objBean);
    }

    /**
     * objBean is stored before initView because initView reads it, and initView must run before
     * setContentView because it is what inflates layout.
     */
    private MatchResultPopupWindow(Context context, CompetitionDetailEntity.ObjBean objBean) {
        super(context);
        this.context = context;
        this.objBean = objBean;
        initView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty background drawable is set so that the outside-touchable setting takes effect
        // and a tap outside closes the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(layout);
    }

    private void initView() {
        layout = View.inflate(context, R.layout.match_result_info, null);
        rv_group = layout.findViewById(R.id.rv_group);
        webView = layout.findViewById(R.id.webView);
        tv_time_start_end = layout.findViewById(R.id.tv_time_start_end);
        tv_Title_name = layout.findViewById(R.id.tv_Title_name);
        // A null objBean leaves the header and web view as inflated, but the grid below is still
        // built.
        if (objBean != null){
            tv_Title_name.setText(objBean.name);
            // The two times are joined with a hyphen exactly as given; a null field shows as the
            // text null.
            tv_time_start_end.setText(objBean.startTime +"-"+objBean.endTime);
            loadHtml(webView,objBean.detail);
            // Detail longer than 180 characters caps the web view at a third of element 1 of
            // getScreenHW's result. For example, 1920 gives 640 px. Shorter or null detail keeps
            // the layout's own height.
            if (objBean.detail != null && objBean.detail.length() > 180){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                // The cast requires context to be an Activity.
                layoutParams.height = (CommonUtil.getScreenHW((Activity) context)[1])/3;
                webView.setLayoutParams(layoutParams);
            }

        }
        // Three columns in a vertical grid, so the nine labels from initEvent fill three rows.
        LinearLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_group.setLayoutManager(manager);
        adapter = new GroupAdapter2(context);
        rv_group.setAdapter(adapter);
        // Measuring with UNSPECIFIED specs records the content's natural size before the popup is
        // attached to any window.
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = layout.getMeasuredHeight();
        popupWidth = layout.getMeasuredWidth();
        initEvent();
    }

    /**
     * Null or empty html returns at once, leaving the web view's settings and content untouched.
     * Otherwise the text is prefixed with a viewport meta tag that locks the scale to the device
     * width, and every img tag gets an inline style, so <img src=a> becomes <img
     * style="height:auto;width:100%;" src=a> and each image scales to full width with its
     * proportions kept.
     */
    public static void loadHtml(WebView mWebView, String html) {
        if (!TextUtils.isEmpty(html)) {
            webSetting(mWebView);
            String body = String.format("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=0, minimum-scale=1.0, maximum-scale=1.0\">%s", html);
            body = body.replaceAll("<img", "<img style=\"height:auto;width:100%;\"");
            // A null base URL with an explicit text/html type and UTF-8 encoding loads the string
            // itself as the page.
            mWebView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
        }
    }

    /**
     * Enables JavaScript, DOM storage, wide viewport with overview mode and zoom, turns the cache
     * off, and installs a client that loads each followed link in this same web view before
     * returning the default result.
     */
    private static void webSetting(WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBlockNetworkImage(false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Runs last in initView because the adapter it feeds is created just before; the nine labels
     * are fixed and do not depend on objBean.
     */
    private void initEvent() {
        list.clear();
        list.add("去程选手");
        list.add("返程选手");
        list.add("关注选手");
        list.add("医疗救援");
        list.add("维修救援");
        list.add("轨迹异常");
        list.add("速度异常");
        list.add("完赛选手");
        list.add("退赛选手");
        adapter.setNewData(list);
    }

    /**
     * Anchors on the Activity content view at its centre with the bottom-fade animation, then dims
     * the window behind.
     */
    public void show() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.AnimationBottomFade);
        showAtLocation((View) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        // With alpha just set to 0.5, the check takes the else branch, so FLAG_DIM_BEHIND is
        // added.
        params.alpha = 0.5f;
        if (params.alpha == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Undoes what show applied: the host window returns to full opacity and loses the dim
        // flag.
        super.dismiss();
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = 1.0f;
        ((Activity) context).getWindow().setAttributes(params);
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public interface OnItemClick {
        void onCheck(String str , int typeState);
    }
}
