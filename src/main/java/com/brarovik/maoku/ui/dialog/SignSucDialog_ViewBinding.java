/*
 * Binds SignSucDialog's number text and wires its close and OK views to onViewClicked for
 * ButterKnife. Both views get a debouncing listener that passes the clicked view on, so the
 * dialog's switch can tell them apart. unbind clears the field and both listeners and may run only
 * once.
 */
package com.brarovik.maoku.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class SignSucDialog_ViewBinding implements Unbinder {
  private SignSucDialog target;

  private View ssCloseView;

  private View ssOkView;

  public SignSucDialog_ViewBinding(SignSucDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SignSucDialog_ViewBinding(final SignSucDialog target, View source) {
    this.target = target;

    View view;
    target.ssNum = Utils.findRequiredViewAsType(source, R.id.ss_num, "field 'ssNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ss_close, "method 'onViewClicked'");
    ssCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 hands the clicked view to onViewClicked, whose switch matches it by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ss_ok, "method 'onViewClicked'");
    ssOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignSucDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ssNum = null;

    ssCloseView.setOnClickListener(null);
    ssCloseView = null;
    ssOkView.setOnClickListener(null);
    ssOkView = null;
  }
}
