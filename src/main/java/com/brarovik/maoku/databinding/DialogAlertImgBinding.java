/*
 * Binds the dialog_alert_img layout, whose root is a ConstraintLayout, and getRoot returns that
 * type. inflate builds the tree and hands it to bind, which looks up the text views aiBtn,
 * aiContent and aiTitle, the images aiClose and aiTopImg, and linearLayout7, then stores them with
 * the root. Construction goes only through bind, so a returned binding never holds a null view. A
 * missing id throws a NullPointerException naming it, and a root of another type throws
 * ClassCastException.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class DialogAlertImgBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind. Changing the layout's top element means
   * changing this type, the cast and the getRoot return type together.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aiBtn;

  @NonNull
  public final AppCompatImageView aiClose;

  @NonNull
  public final AppCompatTextView aiContent;

  @NonNull
  public final AppCompatTextView aiTitle;

  @NonNull
  public final AppCompatImageView aiTopImg;

  @NonNull
  public final LinearLayout linearLayout7;

  private DialogAlertImgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView aiBtn,
      @NonNull AppCompatImageView aiClose, @NonNull AppCompatTextView aiContent,
      @NonNull AppCompatTextView aiTitle, @NonNull AppCompatImageView aiTopImg,
      @NonNull LinearLayout linearLayout7) {
    this.rootView = rootView;
    this.aiBtn = aiBtn;
    this.aiClose = aiClose;
    this.aiContent = aiContent;
    this.aiTitle = aiTitle;
    this.aiTopImg = aiTopImg;
    this.linearLayout7 = linearLayout7;
  }

  /**
   * Returns the narrower ConstraintLayout type, allowed as a covariant override of
   * ViewBinding.getRoot.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertImgBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      // Lookup order is aiBtn, aiClose, aiContent, aiTitle, aiTopImg, linearLayout7; the first
      // null stops the rest and is the one named.
      missingName = "aiBtn";
      AppCompatTextView aiBtn = rootView.findViewById(R.id.ai_btn);
      if (aiBtn == null) {
        break missingId;
      }

      missingName = "aiClose";
      AppCompatImageView aiClose = rootView.findViewById(R.id.ai_close);
      if (aiClose == null) {
        break missingId;
      }

      missingName = "aiContent";
      AppCompatTextView aiContent = rootView.findViewById(R.id.ai_content);
      if (aiContent == null) {
        break missingId;
      }

      missingName = "aiTitle";
      AppCompatTextView aiTitle = rootView.findViewById(R.id.ai_title);
      if (aiTitle == null) {
        break missingId;
      }

      missingName = "aiTopImg";
      AppCompatImageView aiTopImg = rootView.findViewById(R.id.ai_topImg);
      if (aiTopImg == null) {
        break missingId;
      }

      missingName = "linearLayout7";
      LinearLayout linearLayout7 = rootView.findViewById(R.id.linearLayout7);
      if (linearLayout7 == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new DialogAlertImgBinding((ConstraintLayout) rootView, aiBtn, aiClose, aiContent,
          aiTitle, aiTopImg, linearLayout7);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
