/*
 * Holds the views of the fragment_exchange layout: a RelativeLayout root and the RecyclerView with
 * id e_list. Calls run from inflate to bind to the private constructor, so a built instance always
 * has both references.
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

public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView eList;

  private FragmentExchangeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView eList) {
    this.rootView = rootView;
    this.eList = eList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps parent's layout params. The
    // one-argument overload passes null and false, which leaves the root detached.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    RecyclerView eList = rootView.findViewById(R.id.e_list);
    if (eList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("eList"));
    }
    // The cast assumes rootView is a RelativeLayout; any other type throws ClassCastException even
    // after the list was found.
    return new FragmentExchangeBinding((RelativeLayout) rootView, eList);
  }
}
