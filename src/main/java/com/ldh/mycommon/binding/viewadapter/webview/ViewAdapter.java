/*
 * Binding adapter that loads a url into a WebView after turning on JavaScript and DOM storage.
 */
package com.ldh.mycommon.binding.viewadapter.webview;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ldh.mycommon.net.HttpClientManager;

public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * 在 WebView 内打开 url（空时不加载），地址经 HttpClientManager.resolveUrl
     */
    @SuppressLint("SetJavaScriptEnabled")
    @BindingAdapter({"loadUrl"})
    public static void loadUrl(WebView webView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The url goes through the same server rewrite as network requests.
        webView.loadUrl(HttpClientManager.resolveUrl(url));
    }
}
