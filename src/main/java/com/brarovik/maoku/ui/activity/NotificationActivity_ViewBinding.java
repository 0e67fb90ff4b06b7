/*
 * Binds NotificationActivity's two text fields and routes clicks on the notification setting row
 * to onViewClicked, then clears both in unbind. Each view is looked up by id and must exist with
 * the expected type. The back button is not bound here; NotificationActivity sets its listener
 * itself in initEvent.
 */
package com.brarovik.maoku.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * Kept so unbind can remove the click listener from the row.
   */
  private View settingNotifyView;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or not an AppCompatTextView, naming the
    // field in its message.
    target.t_title = Utils.findRequiredViewAsType(source, R.id.t_title, "field 't_title'", AppCompatTextView.class);
    target.settingNotifyState = Utils.findRequiredViewAsType(source, R.id.setting_notify_state, "field 'settingNotifyState'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.setting_notify, "method 'onViewClicked'");
    settingNotifyView = view;
    // Quick repeated taps are dropped, so one burst of taps opens the settings screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t_title = null;
    target.settingNotifyState = null;

    settingNotifyView.setOnClickListener(null);
    settingNotifyView = null;
  }
}
