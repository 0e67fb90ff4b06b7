/*
 * Wraps the dialog_update_app layout, exposing its ten required children, among them a button, a
 * checkbox and an app-defined ProgressView, as typed final fields over a RelativeLayout root. Both
 * inflate overloads finish in bind, which resolves each child by id in field order and reaches the
 * private constructor only when every lookup succeeded, so a returned instance never holds a null
 * field. If any child is absent, binding stops at the first one and throws a NullPointerException
 * carrying that field's name.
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

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout updateBottom;

  @NonNull
  public final AppCompatImageView updateClose;

  @NonNull
  public final AppCompatTextView updateContent;

  @NonNull
  public final AppCompatButton updateDownload;

  @NonNull
  public final AppCompatTextView updateHidden;

  @NonNull
  public final ProgressView updateProgress;

  @NonNull
  public final AppCompatCheckBox updatePrompt;

  @NonNull
  public final RelativeLayout updateTop;

  @NonNull
  public final AppCompatTextView updateTv;

  @NonNull
  public final AppCompatTextView updateVersion;

  private DialogUpdateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout updateBottom, @NonNull AppCompatImageView updateClose,
      @NonNull AppCompatTextView updateContent, @NonNull AppCompatButton updateDownload,
      @NonNull AppCompatTextView updateHidden, @NonNull ProgressView updateProgress,
      @NonNull AppCompatCheckBox updatePrompt, @NonNull RelativeLayout updateTop,
      @NonNull AppCompatTextView updateTv, @NonNull AppCompatTextView updateVersion) {
    this.rootView = rootView;
    this.updateBottom = updateBottom;
    this.updateClose = updateClose;
    this.updateContent = updateContent;
    this.updateDownload = updateDownload;
    this.updateHidden = updateHidden;
    this.updateProgress = updateProgress;
    this.updatePrompt = updatePrompt;
    this.updateTop = updateTop;
    this.updateTv = updateTv;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached and with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; parent,
    // when given, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent; bind only searches
      // root's subtree, so attaching first changes nothing it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    // Lookups run in field order and stop at the first null: if update_hidden and update_tv are
    // both missing, the message reads "Missing required view with ID: updateHidden".
    missingId: {
      missingId = "updateBottom";
      RelativeLayout updateBottom = rootView.findViewById(R.id.update_bottom);
      if (updateBottom == null) {
        break missingId;
      }

      missingId = "updateClose";
      AppCompatImageView updateClose = rootView.findViewById(R.id.update_close);
      if (updateClose == null) {
        break missingId;
      }

      missingId = "updateContent";
      AppCompatTextView updateContent = rootView.findViewById(R.id.update_content);
      if (updateContent == null) {
        break missingId;
      }

      missingId = "updateDownload";
      // The local's type casts the found view, so a plain view of another class under
      // update_download throws ClassCastException instead of breaking out.
      AppCompatButton updateDownload = rootView.findViewById(R.id.update_download);
      if (updateDownload == null) {
        break missingId;
      }

      missingId = "updateHidden";
      AppCompatTextView updateHidden = rootView.findViewById(R.id.update_hidden);
      if (updateHidden == null) {
        break missingId;
      }

      missingId = "updateProgress";
      // Same typed cast: the view under update_progress must be a ProgressView.
      ProgressView updateProgress = rootView.findViewById(R.id.update_progress);
      if (updateProgress == null) {
        break missingId;
      }

      missingId = "updatePrompt";
      // A view under update_prompt must be an AppCompatCheckBox or the assignment throws
      // ClassCastException.
      AppCompatCheckBox updatePrompt = rootView.findViewById(R.id.update_prompt);
      if (updatePrompt == null) {
        break missingId;
      }

      missingId = "updateTop";
      RelativeLayout updateTop = rootView.findViewById(R.id.update_top);
      if (updateTop == null) {
        break missingId;
      }

      missingId = "updateTv";
      AppCompatTextView updateTv = rootView.findViewById(R.id.update_tv);
      if (updateTv == null) {
        break missingId;
      }

      missingId = "updateVersion";
      AppCompatTextView updateVersion = rootView.findViewById(R.id.update_version);
      if (updateVersion == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned views; the cast requires the layout root to be
      // a RelativeLayout.
      return new DialogUpdateAppBinding((RelativeLayout) rootView, updateBottom, updateClose,
          updateContent, updateDownload, updateHidden, updateProgress, updatePrompt, updateTop,
          updateTv, updateVersion);
    }
    // The reported name is the Java field, e.g. updateVersion for update_version.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
