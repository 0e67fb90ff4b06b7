/*
 * Shows a web page in AndroidWebView with a title bar and progress bar. startThis packs a title
 * and url into the intent. obtainData shows the title, loads the url and registers this activity
 * as the JavaScript object "MaoKu", while the chrome client keeps progress and title updated
 * during loading. Back, from the toolbar or the system button, steps back through page history
 * first and closes the activity only when there is none.
 */
package com.brarovik.maoku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.widget.webview.AndroidWebView;

public class WebActivity extends ToolbarBaseActivity {


    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.web_progress)
    ProgressBar webProgress;
    @BindView(R.id.a_content)
    AndroidWebView webView;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        setStatusBar(R.id.base_status);

    }

    @Override
    protected void initEvent() {

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title fills the bar only when it is empty; startThis with "" shows the
                // page's own title, while a caller-given title stays.
                if (tTitle != null && TextUtils.isEmpty(tTitle.getText().toString())) {
                    tTitle.setText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Callbacks can arrive after unbind has nulled the field.
                if (webProgress != null) {
                    webProgress.setProgress(newProgress);
                    // The bar is hidden at 100 and shown for any lower value, so a new navigation
                    // makes it visible again.
                    if (newProgress == 100) {
                        webProgress.setVisibility(View.GONE);
                    } else {
                        webProgress.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


    }

    @Override
    protected void obtainData() {

        String title = getIntent().getStringExtra("title");

        // A missing extra becomes "" so that the page title can fill the bar later.
        if (title == null) {
            title = "";
        }

        tTitle.setText(title);
        Intent intent = getIntent();

        webView.loadUrl(intent.getStringExtra("url"));

        // Methods on this activity marked @JavascriptInterface become callable from page scripts
        // under the name MaoKu.
        webView.addJavascriptInterface(this, "MaoKu");
    }

    @OnClick(R.id.t_back)
    public void onViewClicked() {
        onBack();
    }


    /**
     * Callers pass the title and url as the "title" and "url" extras that obtainData reads.
     */
    public static void startThis(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // With no history left, the activity finishes, running a shared-element return
            // transition if one was set.
            supportFinishAfterTransition();
        }
    }


    @JavascriptInterface
    public void toAppScene() {

    }
}
