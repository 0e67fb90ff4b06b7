/*
 * Binds MyRefereesDialog's eight annotated view fields and its close click for ButterKnife. The
 * constructor finds each id in the source view and assigns it. It sets a debouncing listener on
 * the close view that calls onViewClicked, and keeps that view so unbind can detach the listener.
 * unbind nulls every field and may run only once.
 */
package com.brarovik.maoku.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class MyRefereesDialog_ViewBinding implements Unbinder {
  private MyRefereesDialog target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View mrCloseView;

  public MyRefereesDialog_ViewBinding(MyRefereesDialog target) {
    // Defaults the source to the dialog window's decor view, which needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyRefereesDialog_ViewBinding(final MyRefereesDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another class; the quoted string names the
    // field in that error.
    target.mrHead = Utils.findRequiredViewAsType(source, R.id.mr_head, "field 'mrHead'", AppCompatImageView.class);
    target.mrName = Utils.findRequiredViewAsType(source, R.id.mr_name, "field 'mrName'", AppCompatTextView.class);
    target.mrCertification = Utils.findRequiredViewAsType(source, R.id.mr_certification, "field 'mrCertification'", AppCompatTextView.class);
    target.mrMining = Utils.findRequiredViewAsType(source, R.id.mr_mining, "field 'mrMining'", AppCompatTextView.class);
    target.mrSeep = Utils.findRequiredViewAsType(source, R.id.mr_seep, "field 'mrSeep'", AppCompatTextView.class);
    target.mrHelp = Utils.findRequiredViewAsType(source, R.id.mr_help, "field 'mrHelp'", AppCompatTextView.class);
    target.mrDay = Utils.findRequiredViewAsType(source, R.id.mr_day, "field 'mrDay'", AppCompatTextView.class);
    target.mrGet = Utils.findRequiredViewAsType(source, R.id.mr_get, "field 'mrGet'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.mr_close, "method 'onViewClicked'");
    mrCloseView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyRefereesDialog target = this.target;
    // Repeated unbind calls are rejected because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrHead = null;
    target.mrName = null;
    target.mrCertification = null;
    target.mrMining = null;
    target.mrSeep = null;
    target.mrHelp = null;
    target.mrDay = null;
    target.mrGet = null;

    // Removing the listener drops its reference to the dialog before the view reference is
    // cleared.
    mrCloseView.setOnClickListener(null);
    mrCloseView = null;
  }
}
