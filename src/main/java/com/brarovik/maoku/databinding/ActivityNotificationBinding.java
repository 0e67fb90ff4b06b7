/*
 * Holds typed references to the two required views of the activity_notification layout, a
 * LinearLayout settingNotify and a text view settingNotifyState, beside the LinearLayout root.
 * inflate builds the tree and bind resolves both views by ID. If either is absent, bind throws,
 * naming the field of whichever is found absent first.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingNotify;

  @NonNull
  public final AppCompatTextView settingNotifyState;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingNotify, @NonNull AppCompatTextView settingNotifyState) {
    this.rootView = rootView;
    this.settingNotify = settingNotify;
    this.settingNotifyState = settingNotifyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's own root; attachToParent true adds it
   * by hand and needs a non-null parent.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If setting_notify is absent, the block breaks at once and the message names settingNotify even
   * when setting_notify_state is also absent, since the second lookup never runs.
   */
  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "settingNotify";
      LinearLayout settingNotify = rootView.findViewById(R.id.setting_notify);
      if (settingNotify == null) {
        break missingId;
      }

      missingId = "settingNotifyState";
      AppCompatTextView settingNotifyState = rootView.findViewById(R.id.setting_notify_state);
      if (settingNotifyState == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast requires the layout's outer view to
      // be a LinearLayout.
      return new ActivityNotificationBinding((LinearLayout) rootView, settingNotify,
          settingNotifyState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
