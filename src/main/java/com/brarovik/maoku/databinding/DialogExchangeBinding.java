/*
 * Holds the dialog_exchange view tree: a RelativeLayout root with seven required children, one of
 * them a StrokeTextView from the app's own widget package. inflate builds the tree from the layout
 * resource and passes its root to bind. bind can also be called directly on a tree that already
 * exists. It resolves the seven ids one after another and either returns a fully filled instance
 * or throws, naming the first id it could not find.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

/** View binding for the layout {@code dialog_exchange}. */
public final class DialogExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Typed as the app's StrokeTextView, so the view under R.id.e_ad must be that class or a
   * subclass. Otherwise the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final StrokeTextView eAd;

  @NonNull
  public final AppCompatImageView eClose;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout ll;

  private DialogExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull StrokeTextView eAd,
      @NonNull AppCompatImageView eClose, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.eAd = eAd;
    this.eClose = eClose;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attachment happens below only when requested.
    View root = inflater.inflate(R.layout.dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: any break skips the return and lands on the throw below, with missingId still
    // holding the last name assigned.
    missingId: {
      id = R.id.appCompatTextView;
      missingId = "appCompatTextView";
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.e_ad;
      missingId = "eAd";
      StrokeTextView eAd = rootView.findViewById(id);
      if (eAd == null) {
        break missingId;
      }

      id = R.id.e_close;
      missingId = "eClose";
      AppCompatImageView eClose = rootView.findViewById(id);
      if (eClose == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      missingId = "linearLayout3";
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      missingId = "linearLayout4";
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      missingId = "linearLayout5";
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // Last lookup. If only ll is absent, the message is "Missing required view with ID: ll",
      // even though the six earlier views were found.
      id = R.id.ll;
      missingId = "ll";
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Narrowing cast of the root. A root of another class throws ClassCastException here, after
      // all lookups have already succeeded.
      return new DialogExchangeBinding((RelativeLayout) rootView, appCompatTextView, eAd, eClose,
          linearLayout3, linearLayout4, linearLayout5, ll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
