/*
 * Wraps the view_scale_transition_tab layout, whose root must be a RelativeLayout, and exposes its
 * one title text view. Both inflate overloads end in bind, and bind also accepts a view that is
 * already inflated, so every binding is built from one findViewById pass.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ViewScaleTransitionTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView titleTv;

  private ViewScaleTransitionTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScaleTransitionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScaleTransitionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand rather than by the inflater; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_scale_transition_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScaleTransitionTabBinding bind(@NonNull View rootView) {
    String missingId;
    // With only one child to find, the label just routes the single failure case to the throw,
    // which then reports titleTv.
    missing: {
      missingId = "titleTv";
      AppCompatTextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missing;
      }

      // The cast throws ClassCastException when the root is some other kind of view.
      return new ViewScaleTransitionTabBinding((RelativeLayout) rootView, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
