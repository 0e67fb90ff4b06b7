/*
 * Binds the layout_title2 layout: a RelativeLayout root with a back image, a right-hand image, a
 * title text and a RelativeLayout title container. bind maps the IDs t_back, t_rightIv, t_title
 * and t_titleLayout onto camel-case fields and throws if any is absent. Callers then reach the
 * views through the public final fields after one inflate or bind call.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class LayoutTitle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView tBack;

  @NonNull
  public final AppCompatImageView tRightIv;

  @NonNull
  public final AppCompatTextView tTitle;

  /**
   * Found with findViewById, which also checks the root, so this may be the root itself if the
   * root has the t_titleLayout ID.
   */
  @NonNull
  public final RelativeLayout tTitleLayout;

  private LayoutTitle2Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView tBack,
      @NonNull AppCompatImageView tRightIv, @NonNull AppCompatTextView tTitle,
      @NonNull RelativeLayout tTitleLayout) {
    this.rootView = rootView;
    this.tBack = tBack;
    this.tRightIv = tRightIv;
    this.tTitle = tTitle;
    this.tTitleLayout = tTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitle2Binding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      // The string recorded is the field name, not the resource ID, so a missing t_rightIv is
      // reported as tRightIv.
      missingId = "tBack";
      AppCompatImageView tBack = rootView.findViewById(R.id.t_back);
      if (tBack == null) {
        break missing;
      }

      missingId = "tRightIv";
      AppCompatImageView tRightIv = rootView.findViewById(R.id.t_rightIv);
      if (tRightIv == null) {
        break missing;
      }

      missingId = "tTitle";
      AppCompatTextView tTitle = rootView.findViewById(R.id.t_title);
      if (tTitle == null) {
        break missing;
      }

      missingId = "tTitleLayout";
      RelativeLayout tTitleLayout = rootView.findViewById(R.id.t_titleLayout);
      if (tTitleLayout == null) {
        break missing;
      }

      return new LayoutTitle2Binding((RelativeLayout) rootView, tBack, tRightIv, tTitle,
          tTitleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
