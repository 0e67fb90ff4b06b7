/*
 * Connects GrassActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view under a root view, casts it to the field's type and stores it in
 * the activity. It also attaches click listeners that forward to onViewClicked. unbind undoes all
 * of this once: it nulls the fields and detaches the listeners.
 */
package com.brarovik.maoku.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;

public class GrassActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also marks the bindings as cleared.
   */
  private GrassActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View tBackView;

  private View tRightIvView;

  @UiThread
  public GrassActivity_ViewBinding(GrassActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrassActivity_ViewBinding(final GrassActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is absent, instead of
    // leaving a null field.
    target.tTitleLayout = Utils.findRequiredView(source, R.id.t_titleLayout, "field 'tTitleLayout'");
    view = Utils.findRequiredView(source, R.id.t_back, "field 'tBack' and method 'onViewClicked'");
    target.tBack = Utils.castView(view, R.id.t_back, "field 'tBack'", AppCompatImageView.class);
    tBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.t_rightIv, "field 'tRightIv' and method 'onViewClicked'");
    target.tRightIv = Utils.castView(view, R.id.t_rightIv, "field 'tRightIv'", AppCompatImageView.class);
    tRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gGrassNum = Utils.findRequiredViewAsType(source, R.id.g_grassNum, "field 'gGrassNum'", AppCompatTextView.class);
    target.gGrassList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'gGrassList'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrassActivity target = this.target;
    // A second unbind call fails here, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tTitleLayout = null;
    target.tBack = null;
    target.tTitle = null;
    target.tRightIv = null;
    target.gGrassNum = null;
    target.gGrassList = null;
    target.swipeToLoadLayout = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    tBackView.setOnClickListener(null);
    tBackView = null;
    tRightIvView.setOnClickListener(null);
    tRightIvView = null;
  }
}
