/*
 * Connects ExchangeRulesDialog's fourteen @BindView fields to views found by id, and clears them
 * again. The one-argument constructor searches the dialog window's decor view, the root
 * ButterKnife.bind(this) uses for a dialog; the two-argument form searches any given root. Every
 * lookup is required, so a missing id or a view of the wrong class fails during binding with a
 * message naming the field.
 */
package com.brarovik.maoku.ui.dialog.makeMoney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class ExchangeRulesDialog_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which uses it to detect a repeated call.
   */
  private ExchangeRulesDialog target;

  public ExchangeRulesDialog_ViewBinding(ExchangeRulesDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeRulesDialog_ViewBinding(ExchangeRulesDialog target, View source) {
    this.target = target;

    target.erImg = Utils.findRequiredViewAsType(source, R.id.er_img, "field 'erImg'", AppCompatImageView.class);
    target.erLl = Utils.findRequiredViewAsType(source, R.id.er_ll, "field 'erLl'", LinearLayout.class);
    target.erCl = Utils.findRequiredViewAsType(source, R.id.er_cl, "field 'erCl'", ConstraintLayout.class);
    target.erSc = Utils.findRequiredViewAsType(source, R.id.er_sc, "field 'erSc'", NestedScrollView.class);
    target.erTitle = Utils.findRequiredViewAsType(source, R.id.er_title, "field 'erTitle'", AppCompatTextView.class);
    target.erDay = Utils.findRequiredViewAsType(source, R.id.er_day, "field 'erDay'", AppCompatTextView.class);
    target.erSheepWeightTv = Utils.findRequiredViewAsType(source, R.id.er_sheepWeightTv, "field 'erSheepWeightTv'", AppCompatTextView.class);
    target.erSheepWeight = Utils.findRequiredViewAsType(source, R.id.er_sheepWeight, "field 'erSheepWeight'", AppCompatTextView.class);
    target.erConditionsLl = Utils.findRequiredViewAsType(source, R.id.er_conditionsLl, "field 'erConditionsLl'", LinearLayout.class);
    // These two fields are declared as plain View, so they are found without a class check.
    target.appCompatTextView2 = Utils.findRequiredView(source, R.id.appCompatTextView2, "field 'appCompatTextView2'");
    target.linearLayout6 = Utils.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
    target.erAd = Utils.findRequiredViewAsType(source, R.id.er_ad, "field 'erAd'", RelativeLayout.class);
    target.erBtn = Utils.findRequiredViewAsType(source, R.id.er_btn, "field 'erBtn'", AppCompatTextView.class);
    target.erClose = Utils.findRequiredViewAsType(source, R.id.er_close, "field 'erClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ExchangeRulesDialog target = this.target;
    // The first unbind nulls target, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs every view field is null, so setData, show or dismiss on the dialog can no
    // longer reach its views.
    target.erImg = null;
    target.erLl = null;
    target.erCl = null;
    target.erSc = null;
    target.erTitle = null;
    target.erDay = null;
    target.erSheepWeightTv = null;
    target.erSheepWeight = null;
    target.erConditionsLl = null;
    target.appCompatTextView2 = null;
    target.linearLayout6 = null;
    target.erAd = null;
    target.erBtn = null;
    target.erClose = null;
  }
}
