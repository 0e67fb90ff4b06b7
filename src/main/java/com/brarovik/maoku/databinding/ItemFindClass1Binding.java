/*
 * Gives typed access to the item_find_class1 layout, a LinearLayout root holding a RecyclerView
 * and two text views. Inflating passes the root to bind, which looks up fcList, fcMore and fcTitle
 * in that order. It throws a NullPointerException naming the first that is absent; otherwise it
 * returns an instance whose three fields are all set.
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

public final class ItemFindClass1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; this class sets no adapter or layout manager, so the caller must supply
   * both before the list shows items.
   */
  @NonNull
  public final RecyclerView fcList;

  @NonNull
  public final AppCompatTextView fcMore;

  @NonNull
  public final AppCompatTextView fcTitle;

  private ItemFindClass1Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView fcList,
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
  public static ItemFindClass1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindClass1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root even when a parent is given;
    // addView then attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.item_find_class1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindClass1Binding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by name.
    String missingId;
    // After a break, missingId holds the name of the view just looked up; for example, it is
    // fcMore when fc_list is found but fc_more is not.
    missingId: {
      missingId = "fcList";
      RecyclerView fcList = rootView.findViewById(R.id.fc_list);
      if (fcList == null) {
        break missingId;
      }

      missingId = "fcMore";
      AppCompatTextView fcMore = rootView.findViewById(R.id.fc_more);
      if (fcMore == null) {
        break missingId;
      }

      missingId = "fcTitle";
      AppCompatTextView fcTitle = rootView.findViewById(R.id.fc_title);
      if (fcTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise the cast throws a
      // ClassCastException.
      return new ItemFindClass1Binding((LinearLayout) rootView, fcList, fcMore, fcTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
