/*
 * Shows one page in an embedded web view with a progress bar above it. getInstance stores the
 * address under "url" in the arguments, initView reads it back, obtainData loads it and exposes
 * the fragment to page script under the name "MaoKu", and initEvent moves the progress bar as the
 * page loads.
 */
package com.brarovik.maoku.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.widget.webview.AndroidWebView;

/**
 * 网页
 */
public class WebFragment extends BaseFragment {

    @BindView(R.id.web_progress)
    ProgressBar webProgress;
    @BindView(R.id.a_content)
    AndroidWebView webView;

    /**
     * Stays empty when the fragment has no arguments or no "url" key.
     */
    private String url = "";

    public static WebFragment getInstance(String url) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            url = getArguments().getString("url", "");
        }
    }

    @Override
    protected void obtainData() {
        webView.loadUrl(url);
        // Only methods marked @JavascriptInterface on this fragment can be called from page script
        // through the "MaoKu" object.
        webView.addJavascriptInterface(this, "MaoKu");
    }

    @Override
    protected void initEvent() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null check covers progress callbacks that arrive after unbinding has cleared
                // the field.
                if (webProgress != null) {
                    webProgress.setProgress(newProgress);
                    // The bar hides at exactly 100 and is shown for any other value, so starting a
                    // new load shows it again.
                    if (newProgress == 100) {
                        webProgress.setVisibility(View.GONE);
                    } else {
                        webProgress.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void toAppScene() {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_web;
    }
}
