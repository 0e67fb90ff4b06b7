/*
 * Assigns the web fragment's progress bar and web view fields from the inflated layout, and clears
 * them again on unbind; a second unbind call throws.
 */
package com.brarovik.maoku.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.webview.AndroidWebView;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
    // The web view comes from the a_content id, not from an id named after the web view.
    target.webView = Utils.findRequiredViewAsType(source, R.id.a_content, "field 'webView'", AndroidWebView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // Clearing the target first makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webProgress = null;
    target.webView = null;
  }
}
