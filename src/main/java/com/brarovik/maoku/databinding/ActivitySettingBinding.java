/*
 * Binds the settings screen's layout to typed fields: text rows for the APK location, cache size,
 * notifications and update, a clickable clear-cache row and a Wi-Fi download switch. inflate
 * builds the layout from its resource and passes the root to bind. bind finds the six views by id
 * in order and builds the binding only when none is missing. A missing id raises a
 * NullPointerException carrying the field's name.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, matching the root cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView settingApkLocation;

  @NonNull
  public final AppCompatTextView settingCache;

  /**
   * A LinearLayout rather than a text view, so click handling for clearing the cache is attached
   * to the whole row.
   */
  @NonNull
  public final LinearLayout settingClearCache;

  @NonNull
  public final AppCompatTextView settingNotifications;

  @NonNull
  public final AppCompatTextView settingUpdate;

  /**
   * The framework Switch, not an AppCompat widget; the layout element under setting_wifi_download
   * must be this class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch settingWifiDownload;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView settingApkLocation, @NonNull AppCompatTextView settingCache,
      @NonNull LinearLayout settingClearCache, @NonNull AppCompatTextView settingNotifications,
      @NonNull AppCompatTextView settingUpdate, @NonNull Switch settingWifiDownload) {
    this.rootView = rootView;
    this.settingApkLocation = settingApkLocation;
    this.settingCache = settingCache;
    this.settingClearCache = settingClearCache;
    this.settingNotifications = settingNotifications;
    this.settingUpdate = settingUpdate;
    this.settingWifiDownload = settingWifiDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and default layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root detached even when a parent is supplied;
    // only the branch below adds it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // The name is set before each lookup so that, at any break, missingId matches the view just
    // searched for.
    missingView: {
      missingId = "settingApkLocation";
      AppCompatTextView settingApkLocation = rootView.findViewById(R.id.setting_apk_location);
      if (settingApkLocation == null) {
        break missingView;
      }

      missingId = "settingCache";
      AppCompatTextView settingCache = rootView.findViewById(R.id.setting_cache);
      if (settingCache == null) {
        break missingView;
      }

      missingId = "settingClearCache";
      LinearLayout settingClearCache = rootView.findViewById(R.id.setting_clear_cache);
      if (settingClearCache == null) {
        break missingView;
      }

      missingId = "settingNotifications";
      AppCompatTextView settingNotifications = rootView.findViewById(R.id.setting_notifications);
      if (settingNotifications == null) {
        break missingView;
      }

      missingId = "settingUpdate";
      AppCompatTextView settingUpdate = rootView.findViewById(R.id.setting_update);
      if (settingUpdate == null) {
        break missingView;
      }

      missingId = "settingWifiDownload";
      Switch settingWifiDownload = rootView.findViewById(R.id.setting_wifi_download);
      if (settingWifiDownload == null) {
        break missingView;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, settingApkLocation, settingCache,
          settingClearCache, settingNotifications, settingUpdate, settingWifiDownload);
    }
    // For example, with every view present except setting_update, the message ends with
    // settingUpdate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
