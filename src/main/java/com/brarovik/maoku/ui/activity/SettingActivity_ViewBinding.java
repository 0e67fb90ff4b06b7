/*
 * Connects SettingActivity's layout to its fields and click handler. The constructor looks up each
 * required view by id, casts it, stores it on the activity, and attaches debouncing click
 * listeners that all forward to onViewClicked with the tapped view. The View references are kept
 * so that unbind can detach every listener and null every field. Unbind works once, and a second
 * call throws IllegalStateException.
 */
package com.brarovik.maoku.ui.activity;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private SettingActivity target;

  /**
   * These are held only so that unbind can remove their click listeners.
   */
  private View settingApkLocationView;
  private View backView;
  private View clearCacheView;
  private View notificationsView;
  private View updateView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.settingWifiDownload = Utils.findRequiredViewAsType(source, R.id.setting_wifi_download, "field 'settingWifiDownload'", Switch.class);
    // setting_apk_location is both a field and a click target, so it is found once, cast for the
    // field and then given a listener.
    View view = Utils.findRequiredView(source, R.id.setting_apk_location, "field 'settingApkLocation' and method 'onViewClicked'");
    target.settingApkLocation = Utils.castView(view, R.id.setting_apk_location, "field 'settingApkLocation'", AppCompatTextView.class);
    settingApkLocationView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap does not start two update checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'settingCache'", AppCompatTextView.class);
    target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
    // t_back has no field, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_notifications, "method 'onViewClicked'");
    notificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_update, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingWifiDownload = null;
    target.settingApkLocation = null;
    target.settingCache = null;
    target.tTitle = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the released activity.
    settingApkLocationView.setOnClickListener(null);
    settingApkLocationView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
