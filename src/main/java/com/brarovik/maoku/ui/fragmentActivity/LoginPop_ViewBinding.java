/*
 * Wires clicks on a LoginPop's close button and login frame to its onViewClicked through
 * ButterKnife's debouncing listeners, which drop rapid repeat clicks; unbind detaches both.
 */
package com.brarovik.maoku.ui.fragmentActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class LoginPop_ViewBinding implements Unbinder {
  private LoginPop target;

  private View loginCloseView;

  private View loginFrameView;

  public LoginPop_ViewBinding(LoginPop target) {
    // Uses the activity's decor view as the root in which the bound views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPop_ViewBinding(final LoginPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_close, "method 'onViewClicked'");
    loginCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_frame, "method 'onViewClicked'");
    loginFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    loginCloseView.setOnClickListener(null);
    loginCloseView = null;
    loginFrameView.setOnClickListener(null);
    loginFrameView = null;
  }
}
