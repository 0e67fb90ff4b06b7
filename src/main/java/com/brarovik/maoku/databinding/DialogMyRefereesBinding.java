/*
 * Wraps the dialog_my_referees layout so callers reach its ten named child views through typed
 * final fields instead of repeated lookups. Callers either inflate the layout, which always ends
 * in bind, or call bind on a view tree already inflated from that layout. bind looks up each child
 * by id in a fixed order and calls the private constructor only after all of them are found, so a
 * returned instance never holds a null field. The root must be a ConstraintLayout, and the first
 * missing child stops binding with a NullPointerException that names that field.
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

public final class DialogMyRefereesBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same reference that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView mrCertification;

  @NonNull
  public final AppCompatImageView mrClose;

  @NonNull
  public final AppCompatTextView mrDay;

  @NonNull
  public final AppCompatTextView mrGet;

  @NonNull
  public final AppCompatImageView mrHead;

  @NonNull
  public final AppCompatTextView mrHelp;

  @NonNull
  public final AppCompatTextView mrMining;

  @NonNull
  public final AppCompatTextView mrName;

  @NonNull
  public final AppCompatTextView mrSeep;

  private DialogMyRefereesBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView mrCertification, @NonNull AppCompatImageView mrClose,
      @NonNull AppCompatTextView mrDay, @NonNull AppCompatTextView mrGet,
      @NonNull AppCompatImageView mrHead, @NonNull AppCompatTextView mrHelp,
      @NonNull AppCompatTextView mrMining, @NonNull AppCompatTextView mrName,
      @NonNull AppCompatTextView mrSeep) {
    this.rootView = rootView;
    this.line = line;
    this.mrCertification = mrCertification;
    this.mrClose = mrClose;
    this.mrDay = mrDay;
    this.mrGet = mrGet;
    this.mrHead = mrHead;
    this.mrHelp = mrHelp;
    this.mrMining = mrMining;
    this.mrName = mrName;
    this.mrSeep = mrSeep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyRefereesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no parent-derived layout params and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyRefereesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params
    // and the call returns the layout root itself rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.dialog_my_referees, parent, false);
    if (attachToParent) {
      // Attaching dereferences parent, so attachToParent true needs a non-null parent; bind then
      // searches only the root's own subtree, so attaching first does not change what it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyRefereesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    // Lookups run in field order and the first absent id wins: if mr_day and mr_help are both
    // missing, the message reads "Missing required view with ID: mrDay".
    missingId: {
      missingId = "line";
      // The typed local takes findViewById's generic result, so a view of another class under this
      // id fails with ClassCastException instead of the missing-view error.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "mrCertification";
      AppCompatTextView mrCertification = rootView.findViewById(R.id.mr_certification);
      if (mrCertification == null) {
        break missingId;
      }

      missingId = "mrClose";
      AppCompatImageView mrClose = rootView.findViewById(R.id.mr_close);
      if (mrClose == null) {
        break missingId;
      }

      missingId = "mrDay";
      AppCompatTextView mrDay = rootView.findViewById(R.id.mr_day);
      if (mrDay == null) {
        break missingId;
      }

      missingId = "mrGet";
      AppCompatTextView mrGet = rootView.findViewById(R.id.mr_get);
      if (mrGet == null) {
        break missingId;
      }

      missingId = "mrHead";
      AppCompatImageView mrHead = rootView.findViewById(R.id.mr_head);
      if (mrHead == null) {
        break missingId;
      }

      missingId = "mrHelp";
      AppCompatTextView mrHelp = rootView.findViewById(R.id.mr_help);
      if (mrHelp == null) {
        break missingId;
      }

      missingId = "mrMining";
      AppCompatTextView mrMining = rootView.findViewById(R.id.mr_mining);
      if (mrMining == null) {
        break missingId;
      }

      missingId = "mrName";
      AppCompatTextView mrName = rootView.findViewById(R.id.mr_name);
      if (mrName == null) {
        break missingId;
      }

      missingId = "mrSeep";
      AppCompatTextView mrSeep = rootView.findViewById(R.id.mr_seep);
      if (mrSeep == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the inflated layout root to be
      // a ConstraintLayout.
      return new DialogMyRefereesBinding((ConstraintLayout) rootView, line, mrCertification,
          mrClose, mrDay, mrGet, mrHead, mrHelp, mrMining, mrName, mrSeep);
    }
    // The message carries the Java field name, not the resource id, e.g. mrCertification for
    // mr_certification.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
