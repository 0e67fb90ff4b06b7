/*
 * Binds the item_bonus_rank layout: a ConstraintLayout root holding two AppCompatImageView views
 * and four StrokeTextView labels. inflate creates the tree, optionally adds it to a parent, and
 * hands the root to bind. bind finds the six views by id in field order. It either builds the
 * binding or throws a NullPointerException that names the first absent view. bind works the same
 * on a tree inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

public final class ItemBonusRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brHead;

  @NonNull
  public final StrokeTextView brMoney;

  @NonNull
  public final StrokeTextView brName;

  @NonNull
  public final StrokeTextView brNum;

  @NonNull
  public final AppCompatImageView brRankIv;

  @NonNull
  public final StrokeTextView brRankTv;

  private ItemBonusRankBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView brHead,
      @NonNull StrokeTextView brMoney, @NonNull StrokeTextView brName,
      @NonNull StrokeTextView brNum, @NonNull AppCompatImageView brRankIv,
      @NonNull StrokeTextView brRankTv) {
    this.rootView = rootView;
    this.brHead = brHead;
    this.brMoney = brMoney;
    this.brName = brName;
    this.brNum = brNum;
    this.brRankIv = brRankIv;
    this.brRankTv = brRankTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from the parent without being
    // attached. attachToParent true then adds the view explicitly, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_bonus_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      // The name stored before each lookup is the camelCase field name, so a missing br_rankIv is
      // reported as "Missing required view with ID: brRankIv".
      missingId = "brHead";
      AppCompatImageView brHead = rootView.findViewById(R.id.br_head);
      if (brHead == null) {
        break missingId;
      }

      missingId = "brMoney";
      StrokeTextView brMoney = rootView.findViewById(R.id.br_money);
      if (brMoney == null) {
        break missingId;
      }

      missingId = "brName";
      StrokeTextView brName = rootView.findViewById(R.id.br_name);
      if (brName == null) {
        break missingId;
      }

      missingId = "brNum";
      StrokeTextView brNum = rootView.findViewById(R.id.br_num);
      if (brNum == null) {
        break missingId;
      }

      missingId = "brRankIv";
      AppCompatImageView brRankIv = rootView.findViewById(R.id.br_rankIv);
      if (brRankIv == null) {
        break missingId;
      }

      missingId = "brRankTv";
      StrokeTextView brRankTv = rootView.findViewById(R.id.br_rankTv);
      if (brRankTv == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ItemBonusRankBinding((ConstraintLayout) rootView, brHead, brMoney, brName, brNum,
          brRankIv, brRankTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
