/*
 * Holds the dialog_grass tree: a ConstraintLayout root with eight required descendants, one of
 * which is itself a ConstraintLayout. Both inflate overloads end in bind. bind finds each
 * descendant by id in a fixed order and builds the instance through the private constructor only
 * when none is missing. Otherwise it throws a NullPointerException naming the first absent field,
 * so a binding never exists with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

/** View binding for the layout {@code dialog_grass}. */
public final class DialogGrassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * Held separately from rootView even though it shares the ConstraintLayout type. bind fetches it
   * by R.id.cl.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RelativeLayout gAd;

  @NonNull
  public final AppCompatImageView gClose;

  @NonNull
  public final AppCompatTextView gContent;

  @NonNull
  public final AppCompatTextView gLeft;

  @NonNull
  public final AppCompatTextView gRight;

  @NonNull
  public final StrokeTextView gTitle;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private DialogGrassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull ConstraintLayout cl,
      @NonNull RelativeLayout gAd, @NonNull AppCompatImageView gClose,
      @NonNull AppCompatTextView gContent, @NonNull AppCompatTextView gLeft,
      @NonNull AppCompatTextView gRight, @NonNull StrokeTextView gTitle) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.cl = cl;
    this.gAd = gAd;
    this.gClose = gClose;
    this.gContent = gContent;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.gTitle = gTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root itself.
    // Attaching, when asked for, happens separately through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_grass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrassBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets the field name first and then looks up the id, and on a null result break
    // jumps past the return to the throw. For example, with g_left missing, the five views before
    // it are found and the message ends in "gLeft".
    missingId: {
      id = R.id.appCompatImageView2;
      missingId = "appCompatImageView2";
      AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.cl;
      missingId = "cl";
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.g_ad;
      missingId = "gAd";
      // gAd must be a RelativeLayout in the layout. A view of another class under this id fails
      // the typed assignment with ClassCastException.
      RelativeLayout gAd = rootView.findViewById(id);
      if (gAd == null) {
        break missingId;
      }

      id = R.id.g_close;
      missingId = "gClose";
      AppCompatImageView gClose = rootView.findViewById(id);
      if (gClose == null) {
        break missingId;
      }

      id = R.id.g_content;
      missingId = "gContent";
      AppCompatTextView gContent = rootView.findViewById(id);
      if (gContent == null) {
        break missingId;
      }

      id = R.id.g_left;
      missingId = "gLeft";
      AppCompatTextView gLeft = rootView.findViewById(id);
      if (gLeft == null) {
        break missingId;
      }

      id = R.id.g_right;
      missingId = "gRight";
      AppCompatTextView gRight = rootView.findViewById(id);
      if (gRight == null) {
        break missingId;
      }

      id = R.id.g_title;
      missingId = "gTitle";
      StrokeTextView gTitle = rootView.findViewById(id);
      if (gTitle == null) {
        break missingId;
      }

      // Cast of the given root: a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new DialogGrassBinding((ConstraintLayout) rootView, appCompatImageView2, cl, gAd,
          gClose, gContent, gLeft, gRight, gTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
