/*
 * Binds the activity_grass layout, whose root is a RelativeLayout, to two typed views: a text view
 * and an image view. inflate inflates the layout without attaching, adds it to parent on request,
 * and hands the root to bind. bind finds both views in order and either builds the binding or
 * throws a NullPointerException naming the first view it could not find.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ActivityGrassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView gGrassNum;

  @NonNull
  public final AppCompatImageView iv;

  private ActivityGrassBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView gGrassNum, @NonNull AppCompatImageView iv) {
    this.rootView = rootView;
    this.gGrassNum = gGrassNum;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrassBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.g_grassNum;
      missingName = "gGrassNum";
      // Example: if g_grassNum is absent, missingName is still "gGrassNum" when the break runs, so
      // the exception message ends in gGrassNum.
      AppCompatTextView gGrassNum = rootView.findViewById(id);
      if (gGrassNum == null) {
        break missingId;
      }

      id = R.id.iv;
      missingName = "iv";
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new ActivityGrassBinding((RelativeLayout) rootView, gGrassNum, iv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
