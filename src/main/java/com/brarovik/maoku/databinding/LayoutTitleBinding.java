/*
 * Binds the layout_title layout: a RelativeLayout root with a back image, a title text and a
 * RelativeLayout title container, and no right-hand view. bind resolves the three IDs in order and
 * throws naming the first one absent.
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

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView tBack;

  @NonNull
  public final AppCompatTextView tTitle;

  @NonNull
  public final RelativeLayout tTitleLayout;

  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView tBack,
      @NonNull AppCompatTextView tTitle, @NonNull RelativeLayout tTitleLayout) {
    this.rootView = rootView;
    this.tBack = tBack;
    this.tTitle = tTitle;
    this.tTitleLayout = tTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so layout params are built for it, then attached only through addView.
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // The title2 and title3 bindings use the same t_back, t_title and t_titleLayout IDs. Each
    // binding searches only under the root it is given.
    missing: {
      missingId = "tBack";
      AppCompatImageView tBack = rootView.findViewById(R.id.t_back);
      if (tBack == null) {
        break missing;
      }

      missingId = "tTitle";
      AppCompatTextView tTitle = rootView.findViewById(R.id.t_title);
      if (tTitle == null) {
        break missing;
      }

      missingId = "tTitleLayout";
      RelativeLayout tTitleLayout = rootView.findViewById(R.id.t_titleLayout);
      if (tTitleLayout == null) {
        break missing;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even after
      // all three lookups succeed.
      return new LayoutTitleBinding((RelativeLayout) rootView, tBack, tTitle, tTitleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
