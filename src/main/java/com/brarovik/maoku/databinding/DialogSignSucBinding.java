/*
 * Wraps the dialog_sign_suc layout, exposing four required children, including an app-defined
 * ShadowLayout, as typed final fields over a RelativeLayout root. inflate always hands the new
 * root to bind, which finds each child by id in field order and builds the object only when none
 * is missing. The first missing child ends binding with a NullPointerException naming its field.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ShadowLayout;

public final class DialogSignSucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ssClose;

  @NonNull
  public final AppCompatTextView ssNum;

  @NonNull
  public final ShadowLayout ssOk;

  private DialogSignSucBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatImageView ssClose, @NonNull AppCompatTextView ssNum,
      @NonNull ShadowLayout ssOk) {
    this.rootView = rootView;
    this.iv = iv;
    this.ssClose = ssClose;
    this.ssNum = ssNum;
    this.ssOk = ssOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSucBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout root that bind
    // expects, and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_sign_suc, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSucBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    // The first missing id in field order is the one reported: with ss_num and ss_ok both absent,
    // the error names ssNum.
    missingId: {
      missingId = "iv";
      AppCompatImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "ssClose";
      AppCompatImageView ssClose = rootView.findViewById(R.id.ss_close);
      if (ssClose == null) {
        break missingId;
      }

      missingId = "ssNum";
      AppCompatTextView ssNum = rootView.findViewById(R.id.ss_num);
      if (ssNum == null) {
        break missingId;
      }

      missingId = "ssOk";
      // The assignment casts to ShadowLayout, so a different view class under ss_ok throws
      // ClassCastException.
      ShadowLayout ssOk = rootView.findViewById(R.id.ss_ok);
      if (ssOk == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a RelativeLayout for the
      // cast.
      return new DialogSignSucBinding((RelativeLayout) rootView, iv, ssClose, ssNum, ssOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
