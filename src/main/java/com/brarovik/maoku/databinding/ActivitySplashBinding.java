/*
 * Binds the splash screen layout's root, its content container and its image to typed fields,
 * inflating the layout and resolving both views by id, or throwing a NullPointerException that
 * names the first missing view.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout sContent;

  @NonNull
  public final AppCompatImageView sImg;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sContent, @NonNull AppCompatImageView sImg) {
    this.rootView = rootView;
    this.sContent = sContent;
    this.sImg = sImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only shapes layout parameters, and the branch below
    // attaches it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // The lookup order decides which name is reported: sContent is checked before sImg.
    missingView: {
      missingId = "sContent";
      RelativeLayout sContent = rootView.findViewById(R.id.s_content);
      if (sContent == null) {
        break missingView;
      }

      missingId = "sImg";
      AppCompatImageView sImg = rootView.findViewById(R.id.s_img);
      if (sImg == null) {
        break missingView;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, sContent, sImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
