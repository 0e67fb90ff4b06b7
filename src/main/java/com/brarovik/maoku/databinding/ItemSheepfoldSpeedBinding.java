/*
 * Binds one item_sheepfold_speed entry: a ConstraintLayout root holding an image, a name label, a
 * ShadowLayout and a button. inflate creates the tree and passes the root to bind, which looks up
 * the four views in order and throws with the first missing name. Its IDs sg_img, sg_name and
 * ss_btn also appear in other item layouts, but each lookup is scoped to this root, so matching
 * IDs elsewhere never clash.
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
import com.brarovik.maoku.widget.ShadowLayout;
import com.brarovik.maoku.widget.textview.StrokeTextView;

public final class ItemSheepfoldSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sgImg;

  @NonNull
  public final StrokeTextView sgName;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final StrokeTextView ssBtn;

  private ItemSheepfoldSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sgImg, @NonNull StrokeTextView sgName, @NonNull ShadowLayout sl,
      @NonNull StrokeTextView ssBtn) {
    this.rootView = rootView;
    this.sgImg = sgImg;
    this.sgName = sgName;
    this.sl = sl;
    this.ssBtn = ssBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheepfoldSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheepfoldSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_sheepfold_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheepfoldSpeedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    missingId: {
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

      missingId = "sl";
      // The project's ShadowLayout is looked up like any other view; if sl is present but of
      // another class, the assignment throws ClassCastException.
      ShadowLayout sl = rootView.findViewById(R.id.sl);
      if (sl == null) {
        break missingId;
      }

      missingId = "ssBtn";
      StrokeTextView ssBtn = rootView.findViewById(R.id.ss_btn);
      if (ssBtn == null) {
        break missingId;
      }

      // Precondition: the root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSheepfoldSpeedBinding((ConstraintLayout) rootView, sgImg, sgName, sl, ssBtn);
    }
    // For example, if sl is missing, the message ends with "sl" and ss_btn is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
