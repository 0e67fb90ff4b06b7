/*
 * Binds the item_friend layout, rooted in a ConstraintLayout, to nine child views: seven text
 * views, one image view and a plain View. inflate builds the tree and passes its root to bind.
 * bind looks up each id in a fixed order and either builds the instance through the private
 * constructor or throws with the name of the first missing view. The fields are final and set
 * once, so one binding serves one inflated tree.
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

/**
 * Implementation of the {@link ViewBinding} interface that will be used by non-generated code
 * that wants to access Android View system objects in a generic way.
 */
public final class ItemFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fCertification;

  @NonNull
  public final AppCompatTextView fDay;

  @NonNull
  public final AppCompatTextView fGet;

  @NonNull
  public final AppCompatImageView fHead;

  @NonNull
  public final AppCompatTextView fHelp;

  @NonNull
  public final AppCompatTextView fMining;

  @NonNull
  public final AppCompatTextView fName;

  @NonNull
  public final AppCompatTextView fSeep;

  /**
   * Typed as a plain View, so a view of any class under the line id binds; bind checks only that
   * the id exists.
   */
  @NonNull
  public final View line;

  /**
   * Private; only bind constructs it, after every lookup has returned non-null.
   */
  private ItemFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fCertification, @NonNull AppCompatTextView fDay,
      @NonNull AppCompatTextView fGet, @NonNull AppCompatImageView fHead,
      @NonNull AppCompatTextView fHelp, @NonNull AppCompatTextView fMining,
      @NonNull AppCompatTextView fName, @NonNull AppCompatTextView fSeep, @NonNull View line) {
    this.rootView = rootView;
    this.fCertification = fCertification;
    this.fDay = fDay;
    this.fGet = fGet;
    this.fHead = fHead;
    this.fHelp = fHelp;
    this.fMining = fMining;
    this.fName = fName;
    this.fSeep = fSeep;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; the caller must add getRoot
   * to a hierarchy for it to show.
   */
  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the binding decides attachment itself; a true
    // attachToParent with no parent throws at addView.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its binding name.
    int id;
    String missingName;
    // Lookups run in field order from f_certification to line. For example, if only f_head is
    // missing, three text views resolve, the fourth lookup breaks and the message ends in fHead.
    missingId: {
      id = R.id.f_certification;
      missingName = "fCertification";
      AppCompatTextView fCertification = rootView.findViewById(id);
      if (fCertification == null) {
        break missingId;
      }

      id = R.id.f_day;
      missingName = "fDay";
      AppCompatTextView fDay = rootView.findViewById(id);
      if (fDay == null) {
        break missingId;
      }

      id = R.id.f_get;
      missingName = "fGet";
      AppCompatTextView fGet = rootView.findViewById(id);
      if (fGet == null) {
        break missingId;
      }

      id = R.id.f_head;
      missingName = "fHead";
      AppCompatImageView fHead = rootView.findViewById(id);
      if (fHead == null) {
        break missingId;
      }

      id = R.id.f_help;
      missingName = "fHelp";
      AppCompatTextView fHelp = rootView.findViewById(id);
      if (fHelp == null) {
        break missingId;
      }

      id = R.id.f_mining;
      missingName = "fMining";
      AppCompatTextView fMining = rootView.findViewById(id);
      if (fMining == null) {
        break missingId;
      }

      id = R.id.f_name;
      missingName = "fName";
      AppCompatTextView fName = rootView.findViewById(id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.f_seep;
      missingName = "fSeep";
      AppCompatTextView fSeep = rootView.findViewById(id);
      if (fSeep == null) {
        break missingId;
      }

      // The last check; reaching the return below means all nine ids were found.
      id = R.id.line;
      missingName = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ItemFriendBinding((ConstraintLayout) rootView, fCertification, fDay, fGet, fHead,
          fHelp, fMining, fName, fSeep, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
