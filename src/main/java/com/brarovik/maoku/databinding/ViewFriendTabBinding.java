/*
 * Wraps the view_friend_tab layout, whose root must be a LinearLayout, and hands out typed
 * references to its two text views. Both inflate overloads end in bind, and a caller that already
 * has the inflated view can call bind directly. bind looks each child up once, and the final
 * fields then hold those views for the binding's whole life.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ViewFriendTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ftBottomTv;

  @NonNull
  public final AppCompatTextView ftTopTv;

  private ViewFriendTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ftBottomTv, @NonNull AppCompatTextView ftTopTv) {
    this.rootView = rootView;
    this.ftBottomTv = ftBottomTv;
    this.ftTopTv = ftTopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the add below is done by hand; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_friend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFriendTabBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup the block records which ID it is about to check; a failed lookup breaks
    // out, so the single throw below names it. For example, a layout lacking ft_topTv reports
    // ftTopTv.
    missing: {
      missingId = "ftBottomTv";
      AppCompatTextView ftBottomTv = rootView.findViewById(R.id.ft_bottomTv);
      if (ftBottomTv == null) {
        break missing;
      }

      missingId = "ftTopTv";
      AppCompatTextView ftTopTv = rootView.findViewById(R.id.ft_topTv);
      if (ftTopTv == null) {
        break missing;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even though both
      // children were found.
      return new ViewFriendTabBinding((LinearLayout) rootView, ftBottomTv, ftTopTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
