/*
 * Binds the web page screen's layout to typed fields: a custom AndroidWebView for the content and
 * a ProgressBar. inflate builds the layout from its resource and hands the root to bind. bind
 * finds both views by id, or throws a NullPointerException naming the first one missing.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.webview.AndroidWebView;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Private; exposed as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AndroidWebView, so the view under a_content must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AndroidWebView aContent;

  @NonNull
  public final ProgressBar webProgress;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull AndroidWebView aContent,
      @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.aContent = aContent;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, which is used only for layout parameters; the branch
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // aContent is looked up first, so if both ids are missing the message names aContent.
    missingView: {
      missingId = "aContent";
      AndroidWebView aContent = rootView.findViewById(R.id.a_content);
      if (aContent == null) {
        break missingView;
      }

      missingId = "webProgress";
      ProgressBar webProgress = rootView.findViewById(R.id.web_progress);
      if (webProgress == null) {
        break missingView;
      }

      // Both views were found, so the returned binding has no null fields.
      return new ActivityWebBinding((LinearLayout) rootView, aContent, webProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
