/*
 * Binds the view_customer_keyboard layout, and the binding exposes only its LinearLayout root. No
 * child views are looked up, so bind cannot fail for a missing ID.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ViewCustomerKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCustomerKeyboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.view_customer_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerKeyboardBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView. A view that is not a
    // LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCustomerKeyboardBinding((LinearLayout) rootView);
  }
}
