/*
 * Binds one item_search_history row: a LinearLayout root holding an icon view and a text view.
 * inflate creates the tree and passes it to bind, which finds search_icon and then search_name and
 * builds the binding only when both exist.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchName;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatTextView searchName) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "searchIcon";
      // Looked up first, so if both views are missing the exception names "searchIcon".
      AppCompatImageView searchIcon = rootView.findViewById(R.id.search_icon);
      if (searchIcon == null) {
        break missingId;
      }

      missingId = "searchName";
      AppCompatTextView searchName = rootView.findViewById(R.id.search_name);
      if (searchName == null) {
        break missingId;
      }

      // Precondition: the row's root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, searchIcon, searchName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
