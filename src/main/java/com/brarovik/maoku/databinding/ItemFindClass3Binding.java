/*
 * Binds the item_find_class3 layout, rooted in a LinearLayout, to one image view and two text
 * views. Both inflate overloads end in bind. bind resolves fc_cover, fc_more and fc_title in that
 * order and builds the instance only when all three exist.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

/**
 * Implementation of the {@link ViewBinding} interface that will be used by non-generated code
 * that wants to access Android View system objects in a generic way.
 */
public final class ItemFindClass3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only image view here; bind looks it up first, so a layout missing it reports fcCover no
   * matter what else is absent.
   */
  @NonNull
  public final AppCompatImageView fcCover;

  @NonNull
  public final AppCompatTextView fcMore;

  @NonNull
  public final AppCompatTextView fcTitle;

  private ItemFindClass3Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fcCover, @NonNull AppCompatTextView fcMore,
      @NonNull AppCompatTextView fcTitle) {
    this.rootView = rootView;
    this.fcCover = fcCover;
    this.fcMore = fcMore;
    this.fcTitle = fcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindClass3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindClass3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so attachment depends only on the
    // attachToParent flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_class3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindClass3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its binding name.
    int id;
    String missingName;
    // A break leaves missingName on the failed lookup. For example, with fc_more absent, fc_cover
    // resolves, the second lookup breaks and the message ends in fcMore.
    missingId: {
      id = R.id.fc_cover;
      missingName = "fcCover";
      AppCompatImageView fcCover = rootView.findViewById(id);
      if (fcCover == null) {
        break missingId;
      }

      id = R.id.fc_more;
      missingName = "fcMore";
      AppCompatTextView fcMore = rootView.findViewById(id);
      if (fcMore == null) {
        break missingId;
      }

      id = R.id.fc_title;
      missingName = "fcTitle";
      AppCompatTextView fcTitle = rootView.findViewById(id);
      if (fcTitle == null) {
        break missingId;
      }

      // Casting the root ties this binding to layouts whose top-level view is a LinearLayout.
      return new ItemFindClass3Binding((LinearLayout) rootView, fcCover, fcMore, fcTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
