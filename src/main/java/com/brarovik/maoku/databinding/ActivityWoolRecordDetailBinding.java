/*
 * Binds the activity_wool_record_detail layout. inflate builds the view tree and passes its root
 * to bind, which looks up the four text views by id and wraps them with the root. Instances come
 * only from bind, so each one holds non-null views, and a missing view aborts with a
 * NullPointerException naming it.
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

public final class ActivityWoolRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView wrdAddress;

  @NonNull
  public final AppCompatTextView wrdName;

  @NonNull
  public final AppCompatTextView wrdNum;

  @NonNull
  public final AppCompatTextView wrdTime;

  /**
   * All four text views must be present; the constructor does no checks of its own and relies on
   * bind having done them.
   */
  private ActivityWoolRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView wrdAddress, @NonNull AppCompatTextView wrdName,
      @NonNull AppCompatTextView wrdNum, @NonNull AppCompatTextView wrdTime) {
    this.rootView = rootView;
    this.wrdAddress = wrdAddress;
    this.wrdName = wrdName;
    this.wrdNum = wrdNum;
    this.wrdTime = wrdTime;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWoolRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWoolRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.activity_wool_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWoolRecordDetailBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      // Checked in the order address, name, num, time; the first absent one is the one reported,
      // and the later lookups are skipped.
      missingName = "wrdAddress";
      AppCompatTextView wrdAddress = rootView.findViewById(R.id.wrd_address);
      if (wrdAddress == null) {
        break missingId;
      }

      missingName = "wrdName";
      AppCompatTextView wrdName = rootView.findViewById(R.id.wrd_name);
      if (wrdName == null) {
        break missingId;
      }

      missingName = "wrdNum";
      AppCompatTextView wrdNum = rootView.findViewById(R.id.wrd_num);
      if (wrdNum == null) {
        break missingId;
      }

      missingName = "wrdTime";
      AppCompatTextView wrdTime = rootView.findViewById(R.id.wrd_time);
      if (wrdTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityWoolRecordDetailBinding((LinearLayout) rootView, wrdAddress, wrdName,
          wrdNum, wrdTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
