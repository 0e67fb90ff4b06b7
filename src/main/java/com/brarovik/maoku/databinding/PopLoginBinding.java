/*
 * Binds the pop_login layout: a RelativeLayout root with a close image and a FrameLayout. inflate
 * creates the views, and bind looks up login_close then login_frame. It builds the binding only
 * when both exist.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class PopLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView loginClose;

  /**
   * A FrameLayout found by the login_frame ID. This binding only holds the reference and adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout loginFrame;

  private PopLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView loginClose, @NonNull FrameLayout loginFrame) {
    this.rootView = rootView;
    this.loginClose = loginClose;
    this.loginFrame = loginFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only through addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginBinding bind(@NonNull View rootView) {
    String missingId;
    // The message names the field, so a missing login_close reads Missing required view with ID:
    // loginClose.
    missing: {
      missingId = "loginClose";
      AppCompatImageView loginClose = rootView.findViewById(R.id.login_close);
      if (loginClose == null) {
        break missing;
      }

      missingId = "loginFrame";
      FrameLayout loginFrame = rootView.findViewById(R.id.login_frame);
      if (loginFrame == null) {
        break missing;
      }

      return new PopLoginBinding((RelativeLayout) rootView, loginClose, loginFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
