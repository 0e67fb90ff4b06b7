/*
 * Gives typed access to the item_download layout, whose RelativeLayout root holds nine child
 * views. They are a button, a check box, two image views, a nested RelativeLayout, a ProgressView
 * and three text views. The inflate overloads create the view tree and pass it to bind, which
 * resolves each child by ID in declaration order. It constructs the object only if every child is
 * present, so code holding an instance can use any field without a null check.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ProgressView;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAppState;

  @NonNull
  public final AppCompatCheckBox cbDelete;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivAppPause;

  @NonNull
  public final RelativeLayout llBtn;

  @NonNull
  public final ProgressView pvAppProgress;

  @NonNull
  public final AppCompatTextView tvAppDownPercentage;

  @NonNull
  public final AppCompatTextView tvAppDownSpeed;

  @NonNull
  public final AppCompatTextView tvAppName;

  private ItemDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAppState, @NonNull AppCompatCheckBox cbDelete,
      @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatImageView ivAppPause,
      @NonNull RelativeLayout llBtn, @NonNull ProgressView pvAppProgress,
      @NonNull AppCompatTextView tvAppDownPercentage,
      @NonNull AppCompatTextView tvAppDownSpeed, @NonNull AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.btnAppState = btnAppState;
    this.cbDelete = cbDelete;
    this.ivAppIcon = ivAppIcon;
    this.ivAppPause = ivAppPause;
    this.llBtn = llBtn;
    this.pvAppProgress = pvAppProgress;
    this.tvAppDownPercentage = tvAppDownPercentage;
    this.tvAppDownSpeed = tvAppDownSpeed;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item view itself; any attachment happens
    // afterwards through addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by name.
    String missingId;
    // A null lookup breaks to the throw with missingId naming that view. For example, a layout
    // lacking only pv_app_progress gives a message ending in pvAppProgress, after the first five
    // lookups have succeeded.
    missingId: {
      missingId = "btnAppState";
      AppCompatButton btnAppState = rootView.findViewById(R.id.btn_app_state);
      if (btnAppState == null) {
        break missingId;
      }

      missingId = "cbDelete";
      AppCompatCheckBox cbDelete = rootView.findViewById(R.id.cb_delete);
      if (cbDelete == null) {
        break missingId;
      }

      missingId = "ivAppIcon";
      AppCompatImageView ivAppIcon = rootView.findViewById(R.id.iv_app_icon);
      if (ivAppIcon == null) {
        break missingId;
      }

      missingId = "ivAppPause";
      AppCompatImageView ivAppPause = rootView.findViewById(R.id.iv_app_pause);
      if (ivAppPause == null) {
        break missingId;
      }

      missingId = "llBtn";
      // This nested RelativeLayout is looked up by its own ID, separately from the root, which the
      // final cast also treats as a RelativeLayout.
      RelativeLayout llBtn = rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      missingId = "pvAppProgress";
      ProgressView pvAppProgress = rootView.findViewById(R.id.pv_app_progress);
      if (pvAppProgress == null) {
        break missingId;
      }

      missingId = "tvAppDownPercentage";
      AppCompatTextView tvAppDownPercentage = rootView.findViewById(R.id.tv_app_down_percentage);
      if (tvAppDownPercentage == null) {
        break missingId;
      }

      missingId = "tvAppDownSpeed";
      AppCompatTextView tvAppDownSpeed = rootView.findViewById(R.id.tv_app_down_speed);
      if (tvAppDownSpeed == null) {
        break missingId;
      }

      missingId = "tvAppName";
      AppCompatTextView tvAppName = rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws a ClassCastException if the layout's top view is
      // another type.
      return new ItemDownloadBinding((RelativeLayout) rootView, btnAppState, cbDelete, ivAppIcon,
          ivAppPause, llBtn, pvAppProgress, tvAppDownPercentage, tvAppDownSpeed, tvAppName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
