/*
 * Gives typed access to the item_exchange layout, a ConstraintLayout root with nine children:
 * three StrokeTextViews, four AppCompatTextViews, an image view and a plain View. Inflating calls
 * bind, which finds each child by ID in a fixed order and throws as soon as one is absent. When
 * all are present it passes them to the private constructor, so a returned instance always has
 * every field filled.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

public final class ItemExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView eBtn;

  @NonNull
  public final AppCompatTextView eConsumption;

  @NonNull
  public final AppCompatImageView eIcon;

  @NonNull
  public final View eLine;

  @NonNull
  public final StrokeTextView eName;

  @NonNull
  public final AppCompatTextView eNum;

  @NonNull
  public final StrokeTextView eSheepWeight;

  @NonNull
  public final StrokeTextView eSheepWeightTv;

  @NonNull
  public final AppCompatTextView eTime;

  /**
   * Private and called only from bind after every lookup has returned a view; the arguments are
   * stored as given.
   */
  private ItemExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull StrokeTextView eBtn,
      @NonNull AppCompatTextView eConsumption, @NonNull AppCompatImageView eIcon,
      @NonNull View eLine, @NonNull StrokeTextView eName, @NonNull AppCompatTextView eNum,
      @NonNull StrokeTextView eSheepWeight, @NonNull StrokeTextView eSheepWeightTv,
      @NonNull AppCompatTextView eTime) {
    this.rootView = rootView;
    this.eBtn = eBtn;
    this.eConsumption = eConsumption;
    this.eIcon = eIcon;
    this.eLine = eLine;
    this.eName = eName;
    this.eNum = eNum;
    this.eSheepWeight = eSheepWeight;
    this.eSheepWeightTv = eSheepWeightTv;
    this.eTime = eTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root, while attachToRoot false
    // keeps the returned view the item root; with attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by name.
    String missingId;
    // missingId is reassigned before each lookup, so after a break it names the view that failed.
    // If e_sheepWeightTv is absent, the first seven lookups pass and the message ends in
    // eSheepWeightTv; e_time is then never looked up.
    missingId: {
      missingId = "eBtn";
      StrokeTextView eBtn = rootView.findViewById(R.id.e_btn);
      if (eBtn == null) {
        break missingId;
      }

      missingId = "eConsumption";
      AppCompatTextView eConsumption = rootView.findViewById(R.id.e_consumption);
      if (eConsumption == null) {
        break missingId;
      }

      missingId = "eIcon";
      AppCompatImageView eIcon = rootView.findViewById(R.id.e_icon);
      if (eIcon == null) {
        break missingId;
      }

      missingId = "eLine";
      View eLine = rootView.findViewById(R.id.e_line);
      if (eLine == null) {
        break missingId;
      }

      missingId = "eName";
      StrokeTextView eName = rootView.findViewById(R.id.e_name);
      if (eName == null) {
        break missingId;
      }

      missingId = "eNum";
      AppCompatTextView eNum = rootView.findViewById(R.id.e_num);
      if (eNum == null) {
        break missingId;
      }

      missingId = "eSheepWeight";
      StrokeTextView eSheepWeight = rootView.findViewById(R.id.e_sheepWeight);
      if (eSheepWeight == null) {
        break missingId;
      }

      missingId = "eSheepWeightTv";
      StrokeTextView eSheepWeightTv = rootView.findViewById(R.id.e_sheepWeightTv);
      if (eSheepWeightTv == null) {
        break missingId;
      }

      missingId = "eTime";
      AppCompatTextView eTime = rootView.findViewById(R.id.e_time);
      if (eTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another top view type fails here with
      // a ClassCastException.
      return new ItemExchangeBinding((ConstraintLayout) rootView, eBtn, eConsumption, eIcon, eLine,
          eName, eNum, eSheepWeight, eSheepWeightTv, eTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
