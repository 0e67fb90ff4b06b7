/*
 * Wraps a view tree whose root is a LinearLayout and holds the single image view found under
 * R.id.dr_dis. Both inflate overloads funnel into bind. bind does the lookup and creates the
 * instance through the private constructor, so every instance carries a non-null child view.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

/** View binding for the layout {@code dialog_dividends_rank}. */
public final class DialogDividendsRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView drDis;

  private DialogDividendsRankBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView drDis) {
    this.rootView = rootView;
    this.drDis = drDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDividendsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDividendsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, and with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_dividends_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDividendsRankBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.dr_dis;
      missingId = "drDis";
      AppCompatImageView drDis = rootView.findViewById(id);
      if (drDis == null) {
        break missingId;
      }

      return new DialogDividendsRankBinding((LinearLayout) rootView, drDis);
    }
    // Reached only when the lookup above returned null, so the message always names drDis.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
