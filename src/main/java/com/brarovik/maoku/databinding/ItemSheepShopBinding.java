/*
 * Binds one item_sheep_shop entry: a ConstraintLayout root with ten looked-up views, four of them
 * the project's StrokeTextView. inflate builds the tree from R.layout.item_sheep_shop and passes
 * the root to bind. bind finds each view by ID in declaration order and stops at the first null,
 * throwing with that field's name. Only when all ten are found does it call the private
 * constructor, so every public field is non-null for the binding's lifetime.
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

public final class ItemSheepShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView ssBtn;

  @NonNull
  public final AppCompatImageView ssIcon;

  /**
   * Typed as a plain View, so any view class under ss_line satisfies the lookup and only View
   * methods are available through this field.
   */
  @NonNull
  public final View ssLine;

  @NonNull
  public final StrokeTextView ssName;

  @NonNull
  public final StrokeTextView ssSheepWeight;

  @NonNull
  public final StrokeTextView ssSheepWeightTv;

  @NonNull
  public final AppCompatTextView ssTime;

  @NonNull
  public final AppCompatTextView ssTv1;

  @NonNull
  public final AppCompatTextView ssTv2;

  @NonNull
  public final AppCompatTextView ssTv3;

  private ItemSheepShopBinding(@NonNull ConstraintLayout rootView, @NonNull StrokeTextView ssBtn,
      @NonNull AppCompatImageView ssIcon, @NonNull View ssLine, @NonNull StrokeTextView ssName,
      @NonNull StrokeTextView ssSheepWeight, @NonNull StrokeTextView ssSheepWeightTv,
      @NonNull AppCompatTextView ssTime, @NonNull AppCompatTextView ssTv1,
      @NonNull AppCompatTextView ssTv2, @NonNull AppCompatTextView ssTv3) {
    this.rootView = rootView;
    this.ssBtn = ssBtn;
    this.ssIcon = ssIcon;
    this.ssLine = ssLine;
    this.ssName = ssName;
    this.ssSheepWeight = ssSheepWeight;
    this.ssSheepWeightTv = ssSheepWeightTv;
    this.ssTime = ssTime;
    this.ssTv1 = ssTv1;
    this.ssTv2 = ssTv2;
    this.ssTv3 = ssTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheepShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheepShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets it size the root with the parent's
    // layout params; the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sheep_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheepShopBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "ssBtn";
      // findViewById is generic, so the cast to StrokeTextView happens at this assignment; a
      // different class under ss_btn throws ClassCastException here rather than returning null.
      StrokeTextView ssBtn = rootView.findViewById(R.id.ss_btn);
      if (ssBtn == null) {
        break missingId;
      }

      missingId = "ssIcon";
      AppCompatImageView ssIcon = rootView.findViewById(R.id.ss_icon);
      if (ssIcon == null) {
        break missingId;
      }

      missingId = "ssLine";
      View ssLine = rootView.findViewById(R.id.ss_line);
      if (ssLine == null) {
        break missingId;
      }

      missingId = "ssName";
      StrokeTextView ssName = rootView.findViewById(R.id.ss_name);
      if (ssName == null) {
        break missingId;
      }

      missingId = "ssSheepWeight";
      // ss_sheepWeight and ss_sheepWeightTv are distinct IDs; both must be present, and the first
      // one missing decides the reported name.
      StrokeTextView ssSheepWeight = rootView.findViewById(R.id.ss_sheepWeight);
      if (ssSheepWeight == null) {
        break missingId;
      }

      missingId = "ssSheepWeightTv";
      StrokeTextView ssSheepWeightTv = rootView.findViewById(R.id.ss_sheepWeightTv);
      if (ssSheepWeightTv == null) {
        break missingId;
      }

      missingId = "ssTime";
      AppCompatTextView ssTime = rootView.findViewById(R.id.ss_time);
      if (ssTime == null) {
        break missingId;
      }

      missingId = "ssTv1";
      AppCompatTextView ssTv1 = rootView.findViewById(R.id.ss_tv1);
      if (ssTv1 == null) {
        break missingId;
      }

      missingId = "ssTv2";
      AppCompatTextView ssTv2 = rootView.findViewById(R.id.ss_tv2);
      if (ssTv2 == null) {
        break missingId;
      }

      missingId = "ssTv3";
      AppCompatTextView ssTv3 = rootView.findViewById(R.id.ss_tv3);
      if (ssTv3 == null) {
        break missingId;
      }

      // Precondition: the root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSheepShopBinding((ConstraintLayout) rootView, ssBtn, ssIcon, ssLine, ssName,
          ssSheepWeight, ssSheepWeightTv, ssTime, ssTv1, ssTv2, ssTv3);
    }
    // Reached only through a break; for example, with ss_time missing the message ends with
    // "ssTime" and ss_tv1 through ss_tv3 are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
