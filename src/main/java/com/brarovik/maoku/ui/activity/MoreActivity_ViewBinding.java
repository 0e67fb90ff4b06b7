/*
 * Wires MoreActivity's three annotated view fields and its back-button click to views, and undoes
 * that in unbind. Each view is looked up by id in the source view, and the lookup throws when it
 * is missing or of another type. The one-argument constructor uses the window's decor view as the
 * source. unbind works once; a second call throws.
 */
package com.brarovik.maoku.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View tBackView;

  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
    tBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls onViewClicked,
    // and thus finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tTitle = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    tBackView.setOnClickListener(null);
    tBackView = null;
  }
}
