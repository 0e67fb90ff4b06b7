/*
 * Binds the activity_base layout, a RelativeLayout root that holds a FrameLayout and a plain View,
 * to typed fields. inflate inflates the layout and delegates to bind. bind looks up both views and
 * throws a NullPointerException naming the first absent one; otherwise it builds the binding with
 * the root cast to RelativeLayout.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseContentRl;

  /**
   * Typed as plain View, so any view class under base_status is accepted and this lookup cannot
   * throw ClassCastException.
   */
  @NonNull
  public final View baseStatus;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseContentRl, @NonNull View baseStatus) {
    this.rootView = rootView;
    this.baseContentRl = baseContentRl;
    this.baseStatus = baseStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get LayoutParams, not attached. Attaching, if asked for,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.base_contentRl;
      missingName = "baseContentRl";
      FrameLayout baseContentRl = rootView.findViewById(id);
      if (baseContentRl == null) {
        break missingId;
      }

      id = R.id.base_status;
      missingName = "baseStatus";
      View baseStatus = rootView.findViewById(id);
      if (baseStatus == null) {
        break missingId;
      }

      return new ActivityBaseBinding((RelativeLayout) rootView, baseContentRl, baseStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
