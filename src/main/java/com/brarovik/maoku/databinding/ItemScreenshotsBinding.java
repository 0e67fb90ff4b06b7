/*
 * Binds the item_screenshots layout, whose root is itself an AppCompatImageView with no ID-bound
 * children, so the binding holds only that root. inflate builds the tree and hands it to bind,
 * which checks for null and casts.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ItemScreenshotsBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemScreenshotsBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screenshots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenshotsBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Precondition: the layout's root must be an AppCompatImageView, or this cast throws
    // ClassCastException.
    return new ItemScreenshotsBinding((AppCompatImageView) rootView);
  }
}
