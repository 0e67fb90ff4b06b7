/*
 * Binds the dialog_download_invitation tree: a ConstraintLayout root with two image views, five
 * text views and one plain View. Callers either inflate the layout through an inflate overload or
 * hand an existing root to bind, and both paths end in bind. bind looks up all eight children in a
 * fixed order and fails on the first absent one. The private constructor runs only after every
 * lookup succeeds, so the public fields are never null once an instance exists.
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

/** View binding for the layout {@code dialog_download_invitation}. */
public final class DialogDownloadInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView diClose;

  @NonNull
  public final AppCompatTextView diCode;

  @NonNull
  public final AppCompatTextView diCopy;

  @NonNull
  public final AppCompatTextView diTip;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final View view;

  private DialogDownloadInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView diClose,
      @NonNull AppCompatTextView diCode, @NonNull AppCompatTextView diCopy,
      @NonNull AppCompatTextView diTip, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.diClose = diClose;
    this.diCode = diCode;
    this.diCopy = diCopy;
    this.diTip = diTip;
    this.textView = textView;
    this.textView2 = textView2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the flag says, then attaches through addView, so
    // the returned root is always the layout's own root and not the parent. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_download_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadInvitationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the name before its lookup, so a break carries the name of the view that
    // was not found. For example, if di_code is absent, appCompatImageView and diClose are found
    // first and the exception reads "Missing required view with ID: diCode".
    missingId: {
      id = R.id.appCompatImageView;
      missingId = "appCompatImageView";
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.di_close;
      missingId = "diClose";
      AppCompatImageView diClose = rootView.findViewById(id);
      if (diClose == null) {
        break missingId;
      }

      id = R.id.di_code;
      missingId = "diCode";
      AppCompatTextView diCode = rootView.findViewById(id);
      if (diCode == null) {
        break missingId;
      }

      id = R.id.di_copy;
      missingId = "diCopy";
      AppCompatTextView diCopy = rootView.findViewById(id);
      if (diCopy == null) {
        break missingId;
      }

      id = R.id.di_tip;
      missingId = "diTip";
      AppCompatTextView diTip = rootView.findViewById(id);
      if (diTip == null) {
        break missingId;
      }

      id = R.id.textView;
      missingId = "textView";
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      missingId = "textView2";
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all eight children were found.
      return new DialogDownloadInvitationBinding((ConstraintLayout) rootView, appCompatImageView,
          diClose, diCode, diCopy, diTip, textView, textView2, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
