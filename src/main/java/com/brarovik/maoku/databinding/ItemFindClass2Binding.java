/*
 * Binds the item_find_class2 layout, whose root is a LinearLayout, to three typed child views. The
 * inflate overloads turn the resource into a view tree and pass its root to bind. bind looks up
 * fc_list, fc_more and fc_title in that order and throws with the name of the first one that is
 * absent.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

/**
 * Implementation of the {@link ViewBinding} interface that will be used by non-generated code
 * that wants to access Android View system objects in a generic way.
 */
public final class ItemFindClass2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fcList;

  @NonNull
  public final AppCompatTextView fcMore;

  @NonNull
  public final AppCompatTextView fcTitle;

  /**
   * Reachable only through bind, which has already rejected null lookups.
   */
  private ItemFindClass2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView fcList,
      @NonNull AppCompatTextView fcMore, @NonNull AppCompatTextView fcTitle) {
    this.rootView = rootView;
    this.fcList = fcList;
    this.fcMore = fcMore;
    this.fcTitle = fcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindClass2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters and attachment happens in the next step; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_find_class2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindClass2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its binding name.
    int id;
    String missingName;
    // If fc_list is missing, the message ends in fcList and fc_more and fc_title are never looked
    // up.
    missingId: {
      id = R.id.fc_list;
      missingName = "fcList";
      RecyclerView fcList = rootView.findViewById(id);
      if (fcList == null) {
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

      // The view given to bind must itself be a LinearLayout, otherwise this cast throws even
      // though all three children were found.
      return new ItemFindClass2Binding((LinearLayout) rootView, fcList, fcMore, fcTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
