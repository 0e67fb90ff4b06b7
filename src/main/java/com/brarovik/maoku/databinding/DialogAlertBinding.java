/*
 * Holds the views of the dialog_alert layout under the LinearLayout root: title and message text,
 * positive and negative buttons, a plain View under img_line, and the LinearLayout lLayoutBg. The
 * inflate overloads create the tree and pass its root to bind. bind resolves the six ids in a
 * fixed order and builds the only kind of instance the class allows. Any missing id ends in a
 * NullPointerException that carries the field name of the first absent view.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  /**
   * Declared as plain View, so any view class under img_line satisfies the lookup.
   */
  @NonNull
  public final View imgLine;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull View imgLine, @NonNull LinearLayout lLayoutBg,
      @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params for the
    // root from the parent while still returning the root itself.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress so the throw after the labeled block can
    // report it. For example, a layout without txt_msg gives a message ending in txtMsg.
    String missingName;
    missingId: {
      missingName = "btnNeg";
      Button btnNeg = rootView.findViewById(R.id.btn_neg);
      if (btnNeg == null) {
        break missingId;
      }

      missingName = "btnPos";
      Button btnPos = rootView.findViewById(R.id.btn_pos);
      if (btnPos == null) {
        break missingId;
      }

      missingName = "imgLine";
      View imgLine = rootView.findViewById(R.id.img_line);
      if (imgLine == null) {
        break missingId;
      }

      missingName = "lLayoutBg";
      LinearLayout lLayoutBg = rootView.findViewById(R.id.lLayout_bg);
      if (lLayoutBg == null) {
        break missingId;
      }

      missingName = "txtMsg";
      TextView txtMsg = rootView.findViewById(R.id.txt_msg);
      if (txtMsg == null) {
        break missingId;
      }

      missingName = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogAlertBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine, lLayoutBg,
          txtMsg, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
