/*
 * Each constructor calls super directly and then init, so the settings apply however the view is
 * created: JavaScript and DOM storage are on, and a plain WebViewClient is set.
 */
package com.brarovik.maoku.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

/**
 * 应用内网页：开启 JavaScript（页面通过 "MaoKu" 接口调用应用）和本地存储，网页里的链接在本 View 内打开。
 */
public class AndroidWebView extends BaseWebView {

    public AndroidWebView(Context ctx) {
        super(ctx);
        init();
    }

    public AndroidWebView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        init();
    }

    public AndroidWebView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage gives pages localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        // 设置了 WebViewClient，链接就在本 View 内打开，不再跳到浏览器
        setWebViewClient(new WebViewClient());
    }
}
