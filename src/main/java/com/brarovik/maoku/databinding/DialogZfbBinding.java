/*
 * Wraps the dialog_zfb layout, exposing its five required children as typed final fields over a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks each child up by id in
 * field order and calls the private constructor only when all are found, so a returned instance
 * never holds a null field. A missing child stops binding with a NullPointerException naming the
 * field.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class DialogZfbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the resource ids, so ids appCompatTextView3 and appCompatTextView4 yield
   * fields of the same names.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView zfbBtn;

  @NonNull
  public final AppCompatImageView zfbClose;

  @NonNull
  public final AppCompatTextView zfbName;

  private DialogZfbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView zfbBtn, @NonNull AppCompatImageView zfbClose,
      @NonNull AppCompatTextView zfbName) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.zfbBtn = zfbBtn;
    this.zfbClose = zfbClose;
    this.zfbName = zfbName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZfbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; parent only supplies layout
    // params and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_zfb, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here; bind searches only root's subtree, so
      // attaching first does not change its lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZfbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    // Lookups stop at the first missing id in field order: with zfb_btn and zfb_name both absent,
    // the error names zfbBtn.
    missingId: {
      missingId = "appCompatTextView3";
      AppCompatTextView appCompatTextView3 = rootView.findViewById(R.id.appCompatTextView3);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      missingId = "appCompatTextView4";
      AppCompatTextView appCompatTextView4 = rootView.findViewById(R.id.appCompatTextView4);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      missingId = "zfbBtn";
      AppCompatTextView zfbBtn = rootView.findViewById(R.id.zfb_btn);
      if (zfbBtn == null) {
        break missingId;
      }

      missingId = "zfbClose";
      // The typed local casts the found view, so a view under zfb_close that is not an
      // AppCompatImageView throws ClassCastException.
      AppCompatImageView zfbClose = rootView.findViewById(R.id.zfb_close);
      if (zfbClose == null) {
        break missingId;
      }

      missingId = "zfbName";
      AppCompatTextView zfbName = rootView.findViewById(R.id.zfb_name);
      if (zfbName == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new DialogZfbBinding((ConstraintLayout) rootView, appCompatTextView3, appCompatTextView4,
          zfbBtn, zfbClose, zfbName);
    }
    // For example, a missing zfb_name gives "Missing required view with ID: zfbName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
