/*
 * Holds typed references to the views of the activity_information layout so callers need no
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds eight required descendants by ID and hands them, with the root, to the private
 * constructor. Once built, every field points into that one tree and never changes, and a missing
 * ID stops construction with an exception instead of leaving a null field.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ProgressView;

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataClickAvatar;

  @NonNull
  public final AppCompatTextView dataClickLogout;

  @NonNull
  public final LinearLayout dataClickName;

  @NonNull
  public final AppCompatImageView dataHead;

  @NonNull
  public final RelativeLayout dataHeadLayout;

  /**
   * Typed as the app's own ProgressView, so the view under data_head_progress must be that class
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ProgressView dataHeadProgress;

  @NonNull
  public final AppCompatTextView dataHeadTv;

  @NonNull
  public final AppCompatTextView dataName;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataClickAvatar, @NonNull AppCompatTextView dataClickLogout,
      @NonNull LinearLayout dataClickName, @NonNull AppCompatImageView dataHead,
      @NonNull RelativeLayout dataHeadLayout, @NonNull ProgressView dataHeadProgress,
      @NonNull AppCompatTextView dataHeadTv, @NonNull AppCompatTextView dataName) {
    this.rootView = rootView;
    this.dataClickAvatar = dataClickAvatar;
    this.dataClickLogout = dataClickLogout;
    this.dataClickName = dataClickName;
    this.dataHead = dataHead;
    this.dataHeadLayout = dataHeadLayout;
    this.dataHeadProgress = dataHeadProgress;
    this.dataHeadTv = dataHeadTv;
    this.dataName = dataName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout_ attributes on the layout's outer view get no container
   * to apply to.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, while a non-null parent still supplies layout parameters. Attaching is done by hand
   * afterwards, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside a labelled block. missingId is set before
   * each lookup, so a break carries the name of the first absent view to the throw. For example,
   * if data_head is absent, the three earlier lookups succeed, the fourth breaks out, and the
   * message reads "Missing required view with ID: dataHead".
   */
  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "dataClickAvatar";
      LinearLayout dataClickAvatar = rootView.findViewById(R.id.data_click_avatar);
      if (dataClickAvatar == null) {
        break missingId;
      }

      missingId = "dataClickLogout";
      AppCompatTextView dataClickLogout = rootView.findViewById(R.id.data_click_logout);
      if (dataClickLogout == null) {
        break missingId;
      }

      missingId = "dataClickName";
      LinearLayout dataClickName = rootView.findViewById(R.id.data_click_name);
      if (dataClickName == null) {
        break missingId;
      }

      missingId = "dataHead";
      AppCompatImageView dataHead = rootView.findViewById(R.id.data_head);
      if (dataHead == null) {
        break missingId;
      }

      missingId = "dataHeadLayout";
      RelativeLayout dataHeadLayout = rootView.findViewById(R.id.data_head_layout);
      if (dataHeadLayout == null) {
        break missingId;
      }

      missingId = "dataHeadProgress";
      ProgressView dataHeadProgress = rootView.findViewById(R.id.data_head_progress);
      if (dataHeadProgress == null) {
        break missingId;
      }

      missingId = "dataHeadTv";
      AppCompatTextView dataHeadTv = rootView.findViewById(R.id.data_head_tv);
      if (dataHeadTv == null) {
        break missingId;
      }

      missingId = "dataName";
      AppCompatTextView dataName = rootView.findViewById(R.id.data_name);
      if (dataName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the layout's outer
      // view to be a LinearLayout.
      return new ActivityInformationBinding((LinearLayout) rootView, dataClickAvatar,
          dataClickLogout, dataClickName, dataHead, dataHeadLayout, dataHeadProgress, dataHeadTv,
          dataName);
    }
    // Reached only through a break, with missingId naming the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
