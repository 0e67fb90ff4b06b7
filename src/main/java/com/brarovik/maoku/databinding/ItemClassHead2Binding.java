/*
 * Binds the item_class_head2 layout: an image, a text view, a TagFlowLayout from the app's widget
 * package and a LinearLayout, all under a ConstraintLayout root. inflate feeds the created root to
 * bind. bind resolves the four views by id in a fixed order and throws a NullPointerException
 * naming the first view it does not find. bind works the same on a tree inflated elsewhere.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.flowlayout.TagFlowLayout;

public final class ItemClassHead2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chIcon;

  @NonNull
  public final AppCompatTextView chName;

  /**
   * Typed as TagFlowLayout, so the view at ch_tag must be of that class, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout chTag;

  @NonNull
  public final LinearLayout linearLayout;

  private ItemClassHead2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chIcon, @NonNull AppCompatTextView chName,
      @NonNull TagFlowLayout chTag, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.chIcon = chIcon;
    this.chName = chName;
    this.chTag = chTag;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root; the addView below does, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_class_head2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassHead2Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "chIcon";
      AppCompatImageView chIcon = rootView.findViewById(R.id.ch_icon);
      if (chIcon == null) {
        break missingId;
      }

      missingId = "chName";
      AppCompatTextView chName = rootView.findViewById(R.id.ch_name);
      if (chName == null) {
        break missingId;
      }

      missingId = "chTag";
      TagFlowLayout chTag = rootView.findViewById(R.id.ch_tag);
      if (chTag == null) {
        break missingId;
      }

      missingId = "linearLayout";
      // This id is spelled the same as the field, so a failure here reports linearLayout.
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemClassHead2Binding((ConstraintLayout) rootView, chIcon, chName, chTag,
          linearLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
