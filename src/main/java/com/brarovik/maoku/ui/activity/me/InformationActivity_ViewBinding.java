/*
 * Binds InformationActivity's annotated fields and click handler to views in its layout. The
 * one-argument constructor searches from the activity window's decor view; each lookup throws if
 * the id is missing or, for fields, the view has the wrong type. The four clickable views get
 * listeners that forward to onViewClicked. They are kept in fields so unbind can remove those
 * listeners and clear the activity's view fields, after which the binding cannot be used again.
 */
package com.brarovik.maoku.ui.activity.me;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ProgressView;

/**
 * Class: InformationActivity_ViewBinding
 */
public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private InformationActivity target;

  private View view2131231670;

  private View view2131230937;

  private View view2131230938;

  private View view2131230939;

  public InformationActivity_ViewBinding(InformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
    target.dataHeadProgress = Utils.findRequiredViewAsType(source, R.id.data_head_progress, "field 'dataHeadProgress'", ProgressView.class);
    target.dataHeadLayout = Utils.findRequiredViewAsType(source, R.id.data_head_layout, "field 'dataHeadLayout'", RelativeLayout.class);
    target.dataHead = Utils.findRequiredViewAsType(source, R.id.data_head, "field 'dataHead'", AppCompatImageView.class);
    target.dataName = Utils.findRequiredViewAsType(source, R.id.data_name, "field 'dataName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
    view2131231670 = view;
    // The debouncing listener drops further clicks until a runnable posted after the first has run
    // on the main thread, so a fast double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_click_avatar, "method 'onViewClicked'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_click_name, "method 'onViewClicked'");
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_click_logout, "method 'onViewClicked'");
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is why InformationActivity's callbacks check dataHeadLayout and
    // dataHeadProgress for null.
    target.tTitle = null;
    target.dataHeadProgress = null;
    target.dataHeadLayout = null;
    target.dataHead = null;
    target.dataName = null;

    // Removing listeners drops the views' references to the anonymous listeners, which hold the
    // activity through target.
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
  }
}
