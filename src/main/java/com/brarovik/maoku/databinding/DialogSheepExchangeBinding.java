/*
 * Wraps the dialog_sheep_exchange layout, giving typed final access to its eight required
 * children, two of them app-defined StrokeTextView widgets. Every inflate path delegates to bind,
 * and bind resolves each child by id in declaration order, calling the private constructor only
 * when all lookups succeeded, so a returned instance never holds a null field. The root must be a
 * ConstraintLayout. A missing child raises a NullPointerException naming the field, not the
 * resource id.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

public final class DialogSheepExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RelativeLayout seAd;

  @NonNull
  public final AppCompatImageView seClose;

  @NonNull
  public final LinearLayout seConditionsLl;

  @NonNull
  public final StrokeTextView seExchange;

  @NonNull
  public final AppCompatImageView seIcon;

  @NonNull
  public final StrokeTextView seTitle;

  @NonNull
  public final AppCompatTextView tv;

  private DialogSheepExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull RelativeLayout seAd,
      @NonNull AppCompatImageView seClose, @NonNull LinearLayout seConditionsLl,
      @NonNull StrokeTextView seExchange, @NonNull AppCompatImageView seIcon,
      @NonNull StrokeTextView seTitle, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.cl = cl;
    this.seAd = seAd;
    this.seClose = seClose;
    this.seConditionsLl = seConditionsLl;
    this.seExchange = seExchange;
    this.seIcon = seIcon;
    this.seTitle = seTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheepExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheepExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; parent is used only
    // for layout params and attaching happens by hand just below.
    View root = inflater.inflate(R.layout.dialog_sheep_exchange, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; bind afterwards searches only
      // within root, so this step does not affect the lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheepExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    // Lookups go in field order and the first null ends the block: if both se_close and se_icon
    // are missing, the error names seClose.
    missingId: {
      missingId = "cl";
      ConstraintLayout cl = rootView.findViewById(R.id.cl);
      if (cl == null) {
        break missingId;
      }

      missingId = "seAd";
      RelativeLayout seAd = rootView.findViewById(R.id.se_ad);
      if (seAd == null) {
        break missingId;
      }

      missingId = "seClose";
      AppCompatImageView seClose = rootView.findViewById(R.id.se_close);
      if (seClose == null) {
        break missingId;
      }

      missingId = "seConditionsLl";
      // The resource id mixes case, se_conditionsLl, while the reported field name is
      // seConditionsLl.
      LinearLayout seConditionsLl = rootView.findViewById(R.id.se_conditionsLl);
      if (seConditionsLl == null) {
        break missingId;
      }

      missingId = "seExchange";
      // The local's declared type casts the found view, so an ordinary TextView under se_exchange
      // throws ClassCastException here.
      StrokeTextView seExchange = rootView.findViewById(R.id.se_exchange);
      if (seExchange == null) {
        break missingId;
      }

      missingId = "seIcon";
      AppCompatImageView seIcon = rootView.findViewById(R.id.se_icon);
      if (seIcon == null) {
        break missingId;
      }

      missingId = "seTitle";
      StrokeTextView seTitle = rootView.findViewById(R.id.se_title);
      if (seTitle == null) {
        break missingId;
      }

      missingId = "tv";
      AppCompatTextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // Only reached after all eight lookups return views; the cast requires the layout root to be
      // a ConstraintLayout.
      return new DialogSheepExchangeBinding((ConstraintLayout) rootView, cl, seAd, seClose,
          seConditionsLl, seExchange, seIcon, seTitle, tv);
    }
    // For example, a layout lacking se_title fails with "Missing required view with ID: seTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
