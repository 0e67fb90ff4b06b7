/*
 * Binds the item_grass layout, rooted in a ConstraintLayout, to three text views. inflate produces
 * the tree, and bind resolves g_num, g_time and g_title in that order, returning a binding only if
 * all three are present.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

/**
 * Implementation of the {@link ViewBinding} interface that will be used by non-generated code
 * that wants to access Android View system objects in a generic way.
 */
public final class ItemGrassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView gNum;

  @NonNull
  public final AppCompatTextView gTime;

  @NonNull
  public final AppCompatTextView gTitle;

  /**
   * Private and unchecked; bind passes only non-null references.
   */
  private ItemGrassBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView gNum,
      @NonNull AppCompatTextView gTime, @NonNull AppCompatTextView gTitle) {
    this.rootView = rootView;
    this.gNum = gNum;
    this.gTime = gTime;
    this.gTitle = gTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent then decides whether addView
    // runs, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its binding name.
    int id;
    String missingName;
    // With g_time absent, g_num resolves, the second lookup breaks and the throw below reports
    // gTime; g_title is never searched.
    missingId: {
      id = R.id.g_num;
      missingName = "gNum";
      AppCompatTextView gNum = rootView.findViewById(id);
      if (gNum == null) {
        break missingId;
      }

      id = R.id.g_time;
      missingName = "gTime";
      AppCompatTextView gTime = rootView.findViewById(id);
      if (gTime == null) {
        break missingId;
      }

      id = R.id.g_title;
      missingName = "gTitle";
      AppCompatTextView gTitle = rootView.findViewById(id);
      if (gTitle == null) {
        break missingId;
      }

      // The root cast fails if bind is handed a view of another type.
      return new ItemGrassBinding((ConstraintLayout) rootView, gNum, gTime, gTitle);
    }
    // The message names the binding field rather than the numeric id held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
