/*
 * Binds the withdrawal screen's layout to typed fields: a ShadowLayout used as the submit control,
 * texts for the withdrawable amount and a description, and a RecyclerView listing amounts. The
 * inflate overloads inflate the layout resource and pass its root to bind. bind resolves the four
 * views by id in order and builds the binding only when all exist. A missing view is reported by
 * its field name in a NullPointerException.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ShadowLayout;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ShadowLayout container rather than a button; click handling for submission is attached to
   * this view by callers.
   */
  @NonNull
  public final ShadowLayout mwSubmit;

  @NonNull
  public final AppCompatTextView wCanMoney;

  @NonNull
  public final AppCompatTextView wDesc;

  @NonNull
  public final RecyclerView wSelMoneyList;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout mwSubmit, @NonNull AppCompatTextView wCanMoney,
      @NonNull AppCompatTextView wDesc, @NonNull RecyclerView wSelMoneyList) {
    this.rootView = rootView;
    this.mwSubmit = mwSubmit;
    this.wCanMoney = wCanMoney;
    this.wDesc = wDesc;
    this.wSelMoneyList = wSelMoneyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root comes back without a parent or resolved layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent only shapes layout parameters, and attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // The field name is stored before each lookup, so a break leaves the name of the view that was
    // not found.
    missingView: {
      missingId = "mwSubmit";
      ShadowLayout mwSubmit = rootView.findViewById(R.id.mw_submit);
      if (mwSubmit == null) {
        break missingView;
      }

      missingId = "wCanMoney";
      AppCompatTextView wCanMoney = rootView.findViewById(R.id.w_canMoney);
      if (wCanMoney == null) {
        break missingView;
      }

      missingId = "wDesc";
      AppCompatTextView wDesc = rootView.findViewById(R.id.w_desc);
      if (wDesc == null) {
        break missingView;
      }

      missingId = "wSelMoneyList";
      RecyclerView wSelMoneyList = rootView.findViewById(R.id.w_selMoneyList);
      if (wSelMoneyList == null) {
        break missingView;
      }

      // Reached only when all four lookups succeed; the root cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, mwSubmit, wCanMoney, wDesc,
          wSelMoneyList);
    }
    // For example, with mw_submit and w_canMoney found but w_desc missing, the message ends with
    // wDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
