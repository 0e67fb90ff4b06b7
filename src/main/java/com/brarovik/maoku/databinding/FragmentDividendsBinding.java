/*
 * Holds the views of the fragment_dividends layout: a RelativeLayout root and one RecyclerView,
 * found once and kept in final fields. Both inflate overloads build the view tree and end in bind,
 * the only path to the private constructor, so each instance has both views set.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class FragmentDividendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dList;

  private FragmentDividendsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView dList) {
    this.rootView = rootView;
    this.dList = dList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDividendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDividendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and the view is added below only when asked, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dividends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDividendsBinding bind(@NonNull View rootView) {
    RecyclerView dList = rootView.findViewById(R.id.d_list);
    // A layout without d_list fails here with a NullPointerException naming dList.
    if (dList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dList"));
    }
    return new FragmentDividendsBinding((RelativeLayout) rootView, dList);
  }
}
