/*
 * Binds the activity_download_manager layout, whose root is a LinearLayout, to five typed views: a
 * check box, a RecyclerView and three text views. Callers get a binding from inflate, which
 * inflates without attaching, adds the root to parent by hand if asked, and then calls bind.
 * Callers can also call bind on a tree that already exists. bind checks each view in a fixed order
 * and either returns a complete binding or throws a NullPointerException naming the first view it
 * could not find.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ActivityDownloadManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under download_all must be an AppCompatCheckBox or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox downloadAll;

  @NonNull
  public final RecyclerView downloadApps;

  @NonNull
  public final AppCompatTextView downloadCancel;

  @NonNull
  public final AppCompatTextView downloadDelete;

  @NonNull
  public final AppCompatTextView downloadEdit;

  private ActivityDownloadManagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox downloadAll, @NonNull RecyclerView downloadApps,
      @NonNull AppCompatTextView downloadCancel, @NonNull AppCompatTextView downloadDelete,
      @NonNull AppCompatTextView downloadEdit) {
    this.rootView = rootView;
    this.downloadAll = downloadAll;
    this.downloadApps = downloadApps;
    this.downloadCancel = downloadCancel;
    this.downloadDelete = downloadDelete;
    this.downloadEdit = downloadEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind then casts to
    // LinearLayout. parent only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.activity_download_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadManagerBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.download_all;
      missingName = "downloadAll";
      // Example: a tree without download_all fails right here with "Missing required view with ID:
      // downloadAll", before any other view is searched.
      AppCompatCheckBox downloadAll = rootView.findViewById(id);
      if (downloadAll == null) {
        break missingId;
      }

      id = R.id.download_apps;
      missingName = "downloadApps";
      RecyclerView downloadApps = rootView.findViewById(id);
      if (downloadApps == null) {
        break missingId;
      }

      id = R.id.download_cancel;
      missingName = "downloadCancel";
      AppCompatTextView downloadCancel = rootView.findViewById(id);
      if (downloadCancel == null) {
        break missingId;
      }

      id = R.id.download_delete;
      missingName = "downloadDelete";
      AppCompatTextView downloadDelete = rootView.findViewById(id);
      if (downloadDelete == null) {
        break missingId;
      }

      id = R.id.download_edit;
      missingName = "downloadEdit";
      AppCompatTextView downloadEdit = rootView.findViewById(id);
      if (downloadEdit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is some other container,
      // even when all five child views were found.
      return new ActivityDownloadManagerBinding((LinearLayout) rootView, downloadAll, downloadApps,
          downloadCancel, downloadDelete, downloadEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
