/*
 * Gives typed access to a RecyclerView and a text view in the sheep shop fragment layout, whose
 * root is a RelativeLayout. Either inflate overload inflates that layout and hands it to bind, or
 * callers can bind a root they already have. bind builds the binding only when both views are
 * found, and otherwise throws with the missing field's name.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class FragmentSheepShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ssList;

  @NonNull
  public final AppCompatTextView ssNoData;

  private FragmentSheepShopBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView ssList,
      @NonNull AppCompatTextView ssNoData) {
    this.rootView = rootView;
    this.ssList = ssList;
    this.ssNoData = ssNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheepShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheepShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so when attachToParent is true the view is added by hand below
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sheep_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheepShopBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A null from either lookup breaks to the throw with the name set just before it, e.g. a
    // missing ss_noData gives "Missing required view with ID: ssNoData".
    missingId: {
      missingId = "ssList";
      RecyclerView ssList = rootView.findViewById(R.id.ss_list);
      if (ssList == null) {
        break missingId;
      }

      missingId = "ssNoData";
      AppCompatTextView ssNoData = rootView.findViewById(R.id.ss_noData);
      if (ssNoData == null) {
        break missingId;
      }

      // Reached only when both the list and the text view have been found.
      return new FragmentSheepShopBinding((RelativeLayout) rootView, ssList, ssNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
