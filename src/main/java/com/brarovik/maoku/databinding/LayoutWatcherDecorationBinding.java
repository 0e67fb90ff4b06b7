/*
 * Binds the layout_watcher_decoration layout: a FrameLayout root holding a TextView and an
 * ImageView under the IDs vDisplayOrigin and vDownload. inflate builds the tree and bind wraps it.
 * bind looks up both children in order and throws on the first one absent.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class LayoutWatcherDecorationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vDisplayOrigin;

  @NonNull
  public final ImageView vDownload;

  private LayoutWatcherDecorationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vDisplayOrigin, @NonNull ImageView vDownload) {
    this.rootView = rootView;
    this.vDisplayOrigin = vDisplayOrigin;
    this.vDownload = vDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatcherDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatcherDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params for that parent while
    // inflate keeps returning the root. Attaching is left to addView.
    View root = inflater.inflate(R.layout.layout_watcher_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatcherDecorationBinding bind(@NonNull View rootView) {
    String missingId;
    // If vDisplayOrigin is absent, the lookup for vDownload never runs, so the message names
    // vDisplayOrigin even when both are absent.
    missing: {
      missingId = "vDisplayOrigin";
      TextView vDisplayOrigin = rootView.findViewById(R.id.vDisplayOrigin);
      if (vDisplayOrigin == null) {
        break missing;
      }

      missingId = "vDownload";
      ImageView vDownload = rootView.findViewById(R.id.vDownload);
      if (vDownload == null) {
        break missing;
      }

      // The cast requires a FrameLayout root. Any other root type throws ClassCastException.
      return new LayoutWatcherDecorationBinding((FrameLayout) rootView, vDisplayOrigin, vDownload);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
