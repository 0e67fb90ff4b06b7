/*
 * Gives typed access to the item_find_class1_2 layout, a LinearLayout root with two text views, an
 * image view and a SlantedTextView. The inflate overloads create the tree and hand the root to
 * bind. bind checks the four children in the order fcBtn, fcIcon, fcLab, fcName and returns a
 * fully populated instance only when all exist.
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
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.SlantedTextView;

public final class ItemFindClass12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fcBtn;

  @NonNull
  public final AppCompatImageView fcIcon;

  @NonNull
  public final SlantedTextView fcLab;

  @NonNull
  public final AppCompatTextView fcName;

  private ItemFindClass12Binding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView fcBtn,
      @NonNull AppCompatImageView fcIcon, @NonNull SlantedTextView fcLab,
      @NonNull AppCompatTextView fcName) {
    this.rootView = rootView;
    this.fcBtn = fcBtn;
    this.fcIcon = fcIcon;
    this.fcLab = fcLab;
    this.fcName = fcName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindClass12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindClass12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is a separate addView call,
    // which throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_find_class1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindClass12Binding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by name.
    String missingId;
    // A failed lookup breaks to the throw with missingId naming it: if fc_btn and fc_icon exist
    // but fc_lab does not, the message ends in fcLab and fc_name is never checked.
    missingId: {
      missingId = "fcBtn";
      AppCompatTextView fcBtn = rootView.findViewById(R.id.fc_btn);
      if (fcBtn == null) {
        break missingId;
      }

      missingId = "fcIcon";
      AppCompatImageView fcIcon = rootView.findViewById(R.id.fc_icon);
      if (fcIcon == null) {
        break missingId;
      }

      missingId = "fcLab";
      SlantedTextView fcLab = rootView.findViewById(R.id.fc_lab);
      if (fcLab == null) {
        break missingId;
      }

      missingId = "fcName";
      AppCompatTextView fcName = rootView.findViewById(R.id.fc_name);
      if (fcName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's top view is
      // another type.
      return new ItemFindClass12Binding((LinearLayout) rootView, fcBtn, fcIcon, fcLab, fcName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
