/*
 * Binds the dialog_loading tree, a RelativeLayout root with a TextView and a ProgressBar. inflate
 * produces the tree and passes it to bind, which finds both children or throws, naming the first
 * absent one.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

/** View binding for the layout {@code dialog_loading}. */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lTv;

  @NonNull
  public final ProgressBar progress;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView lTv,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.lTv = lTv;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with layout params derived from the parent. It is added to the parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.l_tv;
      missingId = "lTv";
      TextView lTv = rootView.findViewById(id);
      if (lTv == null) {
        break missingId;
      }

      // This id comes from the platform's android.R, not the app's R, so the layout must give the
      // progress bar the framework id.
      id = android.R.id.progress;
      missingId = "progress";
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new DialogLoadingBinding((RelativeLayout) rootView, lTv, progress);
    }
    // If l_tv is missing, the progress bar is never looked up and the message names lTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
