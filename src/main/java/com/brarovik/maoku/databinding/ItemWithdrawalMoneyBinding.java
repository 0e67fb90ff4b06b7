/*
 * Binds the item_withdrawal_money layout, whose root is a single AppCompatTextView with no child
 * views to look up. inflate produces that view and bind wraps it, so getRoot is the only handle a
 * caller gets.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ItemWithdrawalMoneyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemWithdrawalMoneyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. The root gets layout params built for that
    // parent, and inflate still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.item_withdrawal_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalMoneyBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView. A non-null view that is
    // not an AppCompatTextView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWithdrawalMoneyBinding((AppCompatTextView) rootView);
  }
}
