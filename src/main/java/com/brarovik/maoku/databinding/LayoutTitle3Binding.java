/*
 * Binds the layout_title3 layout: a RelativeLayout root with a back image, a title text, a
 * right-hand AppCompatTextView and a RelativeLayout title container. inflate creates the tree and
 * passes its root to bind. bind resolves the four IDs in order and either returns a binding over
 * those views or throws.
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

/**
 * 标题右边文字，没有图片
 */
public final class LayoutTitle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView tBack;

  /**
   * Bound from the t_rightTv ID. This binding differs from the layout_title2 binding in this one
   * field, since that one binds an image under t_rightIv instead.
   */
  @NonNull
  public final AppCompatTextView tRightTv;

  @NonNull
  public final AppCompatTextView tTitle;

  @NonNull
  public final RelativeLayout tTitleLayout;

  private LayoutTitle3Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView tBack,
      @NonNull AppCompatTextView tRightTv, @NonNull AppCompatTextView tTitle,
      @NonNull RelativeLayout tTitleLayout) {
    this.rootView = rootView;
    this.tBack = tBack;
    this.tRightTv = tRightTv;
    this.tTitle = tTitle;
    this.tTitleLayout = tTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params fit that parent, yet returned unattached.
    // attachToParent true then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitle3Binding bind(@NonNull View rootView) {
    String missingId;
    // The exception message carries the field name set just before the failing lookup, so a
    // missing t_rightTv reads Missing required view with ID: tRightTv.
    missing: {
      missingId = "tBack";
      AppCompatImageView tBack = rootView.findViewById(R.id.t_back);
      if (tBack == null) {
        break missing;
      }

      missingId = "tRightTv";
      AppCompatTextView tRightTv = rootView.findViewById(R.id.t_rightTv);
      if (tRightTv == null) {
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

      return new LayoutTitle3Binding((RelativeLayout) rootView, tBack, tRightTv, tTitle,
          tTitleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
