/*
 * Binds the dialog_action_sheet layout, exposing its cancel text view and the LinearLayout
 * asSelectLl beside the LinearLayout root. Inflating delegates to bind, which finds both views by
 * id and throws a NullPointerException naming the first missing one. The constructor is private,
 * so every instance comes through that check.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class DialogActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView asCancel;

  /**
   * Exposed as a LinearLayout container rather than a single widget, so callers get the ViewGroup
   * methods on it.
   */
  @NonNull
  public final LinearLayout asSelectLl;

  private DialogActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView asCancel, @NonNull LinearLayout asSelectLl) {
    this.rootView = rootView;
    this.asCancel = asCancel;
    this.asSelectLl = asSelectLl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionSheetBinding bind(@NonNull View rootView) {
    String missingName;
    // If as_cancel is missing, the lookup of as_selectLl never runs, and only asCancel appears in
    // the message.
    missingId: {
      missingName = "asCancel";
      AppCompatTextView asCancel = rootView.findViewById(R.id.as_cancel);
      if (asCancel == null) {
        break missingId;
      }

      missingName = "asSelectLl";
      LinearLayout asSelectLl = rootView.findViewById(R.id.as_selectLl);
      if (asSelectLl == null) {
        break missingId;
      }

      return new DialogActionSheetBinding((LinearLayout) rootView, asCancel, asSelectLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
