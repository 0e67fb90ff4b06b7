/*
 * Binds the search screen's layout to typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads build the layout from its resource and pass the root to bind.
 * bind looks up six child views by id in a fixed order and creates the object only when all of
 * them are found. A lookup that returns null stops the search and throws an exception naming that
 * field, so a dropped or renamed id fails at bind time.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView searchBack;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final LinearLayout searchNoData;

  @NonNull
  public final RecyclerView searchRealTime;

  @NonNull
  public final AppCompatImageView searchRightIv;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView searchBack, @NonNull AppCompatEditText searchEdit,
      @NonNull RecyclerView searchHistory, @NonNull LinearLayout searchNoData,
      @NonNull RecyclerView searchRealTime, @NonNull AppCompatImageView searchRightIv) {
    this.rootView = rootView;
    this.searchBack = searchBack;
    this.searchEdit = searchEdit;
    this.searchHistory = searchHistory;
    this.searchNoData = searchNoData;
    this.searchRealTime = searchRealTime;
    this.searchRightIv = searchRightIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout parameters; attaching
    // is always false here and is done separately below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // Each step sets the field name before its lookup, so a break leaves missingId naming exactly
    // the view that was not found.
    missingView: {
      missingId = "searchBack";
      AppCompatImageView searchBack = rootView.findViewById(R.id.search_back);
      if (searchBack == null) {
        break missingView;
      }

      missingId = "searchEdit";
      AppCompatEditText searchEdit = rootView.findViewById(R.id.search_edit);
      if (searchEdit == null) {
        break missingView;
      }

      missingId = "searchHistory";
      RecyclerView searchHistory = rootView.findViewById(R.id.search_history);
      if (searchHistory == null) {
        break missingView;
      }

      missingId = "searchNoData";
      LinearLayout searchNoData = rootView.findViewById(R.id.search_no_data);
      if (searchNoData == null) {
        break missingView;
      }

      missingId = "searchRealTime";
      RecyclerView searchRealTime = rootView.findViewById(R.id.search_real_time);
      if (searchRealTime == null) {
        break missingView;
      }

      missingId = "searchRightIv";
      AppCompatImageView searchRightIv = rootView.findViewById(R.id.search_right_iv);
      if (searchRightIv == null) {
        break missingView;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySearchBinding((LinearLayout) rootView, searchBack, searchEdit,
          searchHistory, searchNoData, searchRealTime, searchRightIv);
    }
    // Reached only through a break. For example, if search_back exists but search_edit does not,
    // the message ends with searchEdit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
