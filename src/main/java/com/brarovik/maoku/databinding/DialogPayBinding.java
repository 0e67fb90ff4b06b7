/*
 * Wraps the dialog_pay layout, exposing its five required children, including the app's
 * CustomerKeyboard and PasswordEditText widgets, as typed final fields. Both inflate overloads end
 * in bind, which finds each child by id in field order and builds the object only after all are
 * present, so no field is null on a returned instance. The root view must be a LinearLayout, and a
 * missing child aborts with a NullPointerException naming its field.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.CustomerKeyboard;
import com.brarovik.maoku.widget.edittext.PasswordEditText;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonName;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final CustomerKeyboard ckbMain;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final PasswordEditText petTop;

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buttonName,
      @NonNull AppCompatImageView cancel, @NonNull CustomerKeyboard ckbMain,
      @NonNull AppCompatTextView code, @NonNull PasswordEditText petTop) {
    this.rootView = rootView;
    this.buttonName = buttonName;
    this.cancel = cancel;
    this.ckbMain = ckbMain;
    this.code = code;
    this.petTop = petTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only supplies layout
    // params, and attaching is done below so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    // Checks stop at the first missing view in field order: with both cancel and code absent, the
    // error names cancel.
    missingId: {
      missingId = "buttonName";
      RelativeLayout buttonName = rootView.findViewById(R.id.button_name);
      if (buttonName == null) {
        break missingId;
      }

      missingId = "cancel";
      AppCompatImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "ckbMain";
      // The assignment casts to the widget class, so a different view type under ckb_main throws
      // ClassCastException rather than the missing-view error.
      CustomerKeyboard ckbMain = rootView.findViewById(R.id.ckb_main);
      if (ckbMain == null) {
        break missingId;
      }

      missingId = "code";
      AppCompatTextView code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingId = "petTop";
      PasswordEditText petTop = rootView.findViewById(R.id.pet_top);
      if (petTop == null) {
        break missingId;
      }

      // Only reachable with all five views found; the cast fixes the root type to LinearLayout.
      return new DialogPayBinding((LinearLayout) rootView, buttonName, cancel, ckbMain, code,
          petTop);
    }
    // The text uses the field name, so a missing pet_top is reported as petTop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
