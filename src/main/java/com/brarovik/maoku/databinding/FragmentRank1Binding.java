/*
 * Binds the fragment_rank1 layout, a RelativeLayout root holding one RecyclerView under
 * swipe_target. inflate creates the tree and bind wraps it, throwing if that single child is
 * absent.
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

public final class FragmentRank1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView swipeTarget;

  private FragmentRank1Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView swipeTarget) {
    this.rootView = rootView;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRank1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRank1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.fragment_rank1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRank1Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "swipeTarget";
      // A view under swipe_target that is not a RecyclerView fails this cast with
      // ClassCastException.
      RecyclerView swipeTarget = (RecyclerView) rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missingId;
      }

      return new FragmentRank1Binding((RelativeLayout) rootView, swipeTarget);
    }
    // This is reached only when swipe_target was not found, so the message always ends with
    // "swipeTarget".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
