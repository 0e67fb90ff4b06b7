/*
 * Holds the views of the fragment_expired layout: a RelativeLayout root and the RecyclerView with
 * id e_list, kept in field eList. inflate creates the tree and hands it to bind, which checks that
 * the list exists before the private constructor builds the instance.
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

public final class FragmentExpiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView eList;

  private FragmentExpiredBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView eList) {
    this.rootView = rootView;
    this.eList = eList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expired, parent, false);
    // Adding to parent only after inflation means bind always receives the inflated root rather
    // than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpiredBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and its descendants, so the list may sit at any depth. A
    // missing one stops here with a NullPointerException naming eList.
    RecyclerView eList = rootView.findViewById(R.id.e_list);
    if (eList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("eList"));
    }
    return new FragmentExpiredBinding((RelativeLayout) rootView, eList);
  }
}
