/*
 * Binds the fragment_web layout, giving typed access to a content view of the app's AndroidWebView
 * class and to a ProgressBar, both under one RelativeLayout root. The inflate overloads create the
 * tree and pass its root to bind. bind looks up both views by id, a_content first, and throws,
 * naming the first one it cannot find.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.webview.AndroidWebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AndroidWebView aContent;

  @NonNull
  public final ProgressBar webProgress;

  private FragmentWebBinding(@NonNull RelativeLayout rootView,
      @NonNull AndroidWebView aContent, @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.aContent = aContent;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by inflate, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "aContent";
      AndroidWebView aContent = rootView.findViewById(R.id.a_content);
      if (aContent == null) {
        break missingId;
      }

      missingId = "webProgress";
      ProgressBar webProgress = rootView.findViewById(R.id.web_progress);
      if (webProgress == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; a root that is not a RelativeLayout fails with
      // ClassCastException at this cast.
      return new FragmentWebBinding((RelativeLayout) rootView, aContent, webProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
