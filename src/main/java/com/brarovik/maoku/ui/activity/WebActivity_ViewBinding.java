/*
 * Binds tTitle, webProgress and webView in WebActivity's layout and attaches a debouncing listener
 * on t_back that calls the no-argument onViewClicked. unbind nulls the fields, detaches the back
 * listener and marks the binding released; calling it twice throws IllegalStateException.
 */
package com.brarovik.maoku.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.webview.AndroidWebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * This reference is held only so that unbind can remove the back listener.
   */
  private View backView;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
    // If a_content is not an AndroidWebView, the lookup throws an exception that names field
    // 'webView'.
    target.webView = Utils.findRequiredViewAsType(source, R.id.a_content, "field 'webView'", AndroidWebView.class);
    View view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because WebActivity.onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tTitle = null;
    target.webProgress = null;
    target.webView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
