/*
 * Exposes the dialog_exchange_rules tree: a RelativeLayout root and seventeen named descendants,
 * among them a nested ConstraintLayout, a NestedScrollView and four StrokeTextViews. inflate turns
 * the layout resource into views and hands the root to bind, which can also receive a root from
 * elsewhere. bind checks the seventeen ids in declaration order and stops at the first missing
 * one, throwing with that field's name. Only when all are present does it call the private
 * constructor, so callers read the public fields without null checks and reach the root through
 * getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

/** View binding for the layout {@code dialog_exchange_rules}. */
public final class DialogExchangeRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * R.id.er_ad resolves to a RelativeLayout container, not a text or image view. Changing its
   * class in the layout requires changing this type and the typed lookup in bind together.
   */
  @NonNull
  public final RelativeLayout erAd;

  @NonNull
  public final AppCompatTextView erBtn;

  @NonNull
  public final ConstraintLayout erCl;

  @NonNull
  public final AppCompatImageView erClose;

  @NonNull
  public final LinearLayout erConditionsLl;

  @NonNull
  public final StrokeTextView erDay;

  @NonNull
  public final AppCompatImageView erImg;

  @NonNull
  public final LinearLayout erLl;

  /**
   * The scroll container is held as a NestedScrollView, and the lookup in bind uses the same type,
   * so both must change together with the layout.
   */
  @NonNull
  public final NestedScrollView erSc;

  @NonNull
  public final StrokeTextView erSheepWeight;

  @NonNull
  public final StrokeTextView erSheepWeightTv;

  @NonNull
  public final StrokeTextView erTitle;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Private so that bind is the only source of instances, which keeps every field set to a view
   * that was actually found.
   */
  private DialogExchangeRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull RelativeLayout erAd, @NonNull AppCompatTextView erBtn,
      @NonNull ConstraintLayout erCl, @NonNull AppCompatImageView erClose,
      @NonNull LinearLayout erConditionsLl, @NonNull StrokeTextView erDay,
      @NonNull AppCompatImageView erImg, @NonNull LinearLayout erLl,
      @NonNull NestedScrollView erSc, @NonNull StrokeTextView erSheepWeight,
      @NonNull StrokeTextView erSheepWeightTv, @NonNull StrokeTextView erTitle,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.erAd = erAd;
    this.erBtn = erBtn;
    this.erCl = erCl;
    this.erClose = erClose;
    this.erConditionsLl = erConditionsLl;
    this.erDay = erDay;
    this.erImg = erImg;
    this.erLl = erLl;
    this.erSc = erSc;
    this.erSheepWeight = erSheepWeight;
    this.erSheepWeightTv = erSheepWeightTv;
    this.erTitle = erTitle;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed. When attachToParent is true, the view is added afterwards with
    // addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_exchange_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeRulesBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The block exits either by return on success or by break on a missing view. missingId is
    // assigned before each findViewById, so the throw after the block always has a name to report.
    missingId: {
      id = R.id.appCompatTextView;
      missingId = "appCompatTextView";
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      missingId = "appCompatTextView2";
      AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.er_ad;
      missingId = "erAd";
      RelativeLayout erAd = rootView.findViewById(id);
      if (erAd == null) {
        break missingId;
      }

      id = R.id.er_btn;
      missingId = "erBtn";
      AppCompatTextView erBtn = rootView.findViewById(id);
      if (erBtn == null) {
        break missingId;
      }

      id = R.id.er_cl;
      missingId = "erCl";
      ConstraintLayout erCl = rootView.findViewById(id);
      if (erCl == null) {
        break missingId;
      }

      id = R.id.er_close;
      missingId = "erClose";
      AppCompatImageView erClose = rootView.findViewById(id);
      if (erClose == null) {
        break missingId;
      }

      // The resource id mixes an underscore with camel case, while the field name drops the
      // underscore. The message string matches the field name, not the id.
      id = R.id.er_conditionsLl;
      missingId = "erConditionsLl";
      LinearLayout erConditionsLl = rootView.findViewById(id);
      if (erConditionsLl == null) {
        break missingId;
      }

      id = R.id.er_day;
      missingId = "erDay";
      StrokeTextView erDay = rootView.findViewById(id);
      if (erDay == null) {
        break missingId;
      }

      id = R.id.er_img;
      missingId = "erImg";
      AppCompatImageView erImg = rootView.findViewById(id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.er_ll;
      missingId = "erLl";
      LinearLayout erLl = rootView.findViewById(id);
      if (erLl == null) {
        break missingId;
      }

      id = R.id.er_sc;
      missingId = "erSc";
      NestedScrollView erSc = rootView.findViewById(id);
      if (erSc == null) {
        break missingId;
      }

      // If er_sheepWeight is missing, the eleven lookups before it have already succeeded, but the
      // exception still reports only erSheepWeight.
      id = R.id.er_sheepWeight;
      missingId = "erSheepWeight";
      StrokeTextView erSheepWeight = rootView.findViewById(id);
      if (erSheepWeight == null) {
        break missingId;
      }

      id = R.id.er_sheepWeightTv;
      missingId = "erSheepWeightTv";
      StrokeTextView erSheepWeightTv = rootView.findViewById(id);
      if (erSheepWeightTv == null) {
        break missingId;
      }

      id = R.id.er_title;
      missingId = "erTitle";
      StrokeTextView erTitle = rootView.findViewById(id);
      if (erTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      missingId = "linearLayout4";
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      missingId = "linearLayout5";
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      missingId = "linearLayout6";
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout throws ClassCastException for any other root class,
      // even with all seventeen children present.
      return new DialogExchangeRulesBinding((RelativeLayout) rootView, appCompatTextView,
          appCompatTextView2, erAd, erBtn, erCl, erClose, erConditionsLl, erDay, erImg, erLl, erSc,
          erSheepWeight, erSheepWeightTv, erTitle, linearLayout4, linearLayout5, linearLayout6);
    }
    // Uses the last missingId set in the block. For example, if er_img is absent the message is
    // "Missing required view with ID: erImg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
