/*
 * Wraps the dialog_what_is_grass layout, exposing its three required text views as typed final
 * fields over a LinearLayout root. inflate always passes the new root to bind, which finds each
 * child by id in field order and builds the object only if all three exist, so a returned instance
 * never holds a null field. Otherwise it throws a NullPointerException naming the first missing
 * field.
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

public final class DialogWhatIsGrassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aBtn;

  @NonNull
  public final AppCompatTextView aContent;

  @NonNull
  public final AppCompatTextView aTitle;

  private DialogWhatIsGrassBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView aBtn,
      @NonNull AppCompatTextView aContent, @NonNull AppCompatTextView aTitle) {
    this.rootView = rootView;
    this.aBtn = aBtn;
    this.aContent = aContent;
    this.aTitle = aTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatIsGrassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatIsGrassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, not parent; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_what_is_grass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatIsGrassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    // The first missing id in field order is reported: if a_btn and a_title are both absent, the
    // error names aBtn.
    missingId: {
      missingId = "aBtn";
      // The assignment casts the found view, so a non-AppCompatTextView under a_btn throws
      // ClassCastException.
      AppCompatTextView aBtn = rootView.findViewById(R.id.a_btn);
      if (aBtn == null) {
        break missingId;
      }

      missingId = "aContent";
      AppCompatTextView aContent = rootView.findViewById(R.id.a_content);
      if (aContent == null) {
        break missingId;
      }

      missingId = "aTitle";
      AppCompatTextView aTitle = rootView.findViewById(R.id.a_title);
      if (aTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout for the cast.
      return new DialogWhatIsGrassBinding((LinearLayout) rootView, aBtn, aContent, aTitle);
    }
    // The message uses field names, e.g. aContent for a_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
