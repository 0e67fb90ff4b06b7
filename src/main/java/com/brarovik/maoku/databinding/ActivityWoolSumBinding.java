/*
 * Gives typed access to the activity_wool_sum layout: two ShadowLayout containers and two text
 * views, found under the inflated LinearLayout root. The inflate overloads create the tree and
 * delegate to bind, the single place where instances are built, so no field of a returned binding
 * is null. If the layout lacks any of the four ids, bind throws a NullPointerException naming the
 * first one missing in lookup order.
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
import com.brarovik.maoku.widget.ShadowLayout;

public final class ActivityWoolSumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShadowLayout is the app's own widget, and the lookup is typed to it, so a different view class
   * under ws_exchange fails with ClassCastException.
   */
  @NonNull
  public final ShadowLayout wsExchange;

  @NonNull
  public final AppCompatTextView wsExchangeAddress;

  @NonNull
  public final ShadowLayout wsGiving;

  @NonNull
  public final AppCompatTextView wsWoolSum;

  private ActivityWoolSumBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout wsExchange, @NonNull AppCompatTextView wsExchangeAddress,
      @NonNull ShadowLayout wsGiving, @NonNull AppCompatTextView wsWoolSum) {
    this.rootView = rootView;
    this.wsExchange = wsExchange;
    this.wsExchangeAddress = wsExchangeAddress;
    this.wsGiving = wsGiving;
    this.wsWoolSum = wsWoolSum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWoolSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWoolSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since attaching calls addView on
    // the parent; the parent otherwise only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_wool_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWoolSumBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "wsExchange";
      ShadowLayout wsExchange = rootView.findViewById(R.id.ws_exchange);
      if (wsExchange == null) {
        break missingId;
      }

      missingName = "wsExchangeAddress";
      AppCompatTextView wsExchangeAddress = rootView.findViewById(R.id.ws_exchangeAddress);
      if (wsExchangeAddress == null) {
        break missingId;
      }

      missingName = "wsGiving";
      ShadowLayout wsGiving = rootView.findViewById(R.id.ws_giving);
      if (wsGiving == null) {
        break missingId;
      }

      missingName = "wsWoolSum";
      AppCompatTextView wsWoolSum = rootView.findViewById(R.id.ws_woolSum);
      if (wsWoolSum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, in the order exchange, exchange address,
      // giving, wool sum.
      return new ActivityWoolSumBinding((LinearLayout) rootView, wsExchange, wsExchangeAddress,
          wsGiving, wsWoolSum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
