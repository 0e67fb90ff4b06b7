/*
 * Binds one item_sheepfold_grass entry: a ConstraintLayout root with a button, two text views, an
 * image and a name label. inflate builds the tree and passes its root to bind, which looks up the
 * five views in declaration order. The first missing one aborts with a NullPointerException
 * carrying its field name, and otherwise the private constructor stores all of them.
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

public final class ItemSheepfoldGrassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView sgBtn;

  @NonNull
  public final AppCompatTextView sgDailyBonusLimit;

  @NonNull
  public final AppCompatTextView sgGrass;

  @NonNull
  public final AppCompatImageView sgImg;

  @NonNull
  public final StrokeTextView sgName;

  private ItemSheepfoldGrassBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView sgBtn, @NonNull AppCompatTextView sgDailyBonusLimit,
      @NonNull AppCompatTextView sgGrass, @NonNull AppCompatImageView sgImg,
      @NonNull StrokeTextView sgName) {
    this.rootView = rootView;
    this.sgBtn = sgBtn;
    this.sgDailyBonusLimit = sgDailyBonusLimit;
    this.sgGrass = sgGrass;
    this.sgImg = sgImg;
    this.sgName = sgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheepfoldGrassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheepfoldGrassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sheepfold_grass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheepfoldGrassBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    missingId: {
      // Order of lookups fixes which name is reported: if sg_btn and sg_img are both absent, the
      // exception names "sgBtn".
      missingId = "sgBtn";
      StrokeTextView sgBtn = rootView.findViewById(R.id.sg_btn);
      if (sgBtn == null) {
        break missingId;
      }

      missingId = "sgDailyBonusLimit";
      // sg_dailyBonusLimit is matched case-sensitively through its generated R.id constant, and
      // the field name is that ID converted to camel case after the underscore.
      AppCompatTextView sgDailyBonusLimit = rootView.findViewById(R.id.sg_dailyBonusLimit);
      if (sgDailyBonusLimit == null) {
        break missingId;
      }

      missingId = "sgGrass";
      AppCompatTextView sgGrass = rootView.findViewById(R.id.sg_grass);
      if (sgGrass == null) {
        break missingId;
      }

      missingId = "sgImg";
      AppCompatImageView sgImg = rootView.findViewById(R.id.sg_img);
      if (sgImg == null) {
        break missingId;
      }

      missingId = "sgName";
      StrokeTextView sgName = rootView.findViewById(R.id.sg_name);
      if (sgName == null) {
        break missingId;
      }

      // Precondition: the root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSheepfoldGrassBinding((ConstraintLayout) rootView, sgBtn, sgDailyBonusLimit,
          sgGrass, sgImg, sgName);
    }
    // Only a break reaches this line, so the message always carries one of the five field names
    // assigned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
