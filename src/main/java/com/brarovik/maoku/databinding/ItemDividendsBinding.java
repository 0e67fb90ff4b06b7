/*
 * Gives typed access to the views of the item_dividends layout, so callers use fields instead of
 * searching by ID. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each of the eight child views and creates the instance through the private constructor, so
 * every field is set once and never reassigned. A missing child makes bind throw instead of
 * returning a partial object, and the root must be a ConstraintLayout for the cast in bind to
 * succeed.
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
import com.brarovik.maoku.widget.textview.StrokeTextView;

public final class ItemDividendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView dBtn;

  @NonNull
  public final AppCompatTextView dDesc;

  @NonNull
  public final AppCompatTextView dDescContent;

  @NonNull
  public final AppCompatImageView dIcon;

  @NonNull
  public final View dLine;

  @NonNull
  public final StrokeTextView dName;

  @NonNull
  public final StrokeTextView dSheepWeight;

  @NonNull
  public final StrokeTextView dSheepWeightTv;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments unchecked and
   * relies on bind having already rejected nulls.
   */
  private ItemDividendsBinding(@NonNull ConstraintLayout rootView, @NonNull StrokeTextView dBtn,
      @NonNull AppCompatTextView dDesc, @NonNull AppCompatTextView dDescContent,
      @NonNull AppCompatImageView dIcon, @NonNull View dLine, @NonNull StrokeTextView dName,
      @NonNull StrokeTextView dSheepWeight, @NonNull StrokeTextView dSheepWeightTv) {
    this.rootView = rootView;
    this.dBtn = dBtn;
    this.dDesc = dDesc;
    this.dDescContent = dDescContent;
    this.dIcon = dIcon;
    this.dLine = dLine;
    this.dName = dName;
    this.dSheepWeight = dSheepWeight;
    this.dSheepWeightTv = dSheepWeightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root; attachToRoot is always
    // false, so inflate returns the item view itself and not the parent. When attachToParent is
    // true and parent is null, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_dividends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividendsBinding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by name.
    String missingId;
    // A failed lookup breaks out of this labeled block with missingId still naming that view, so
    // control falls to the throw; only a full run of eight lookups reaches the return. If d_desc
    // and d_icon were both absent, the message would end in dDesc, because the search stops at the
    // first gap.
    missingId: {
      missingId = "dBtn";
      StrokeTextView dBtn = rootView.findViewById(R.id.d_btn);
      if (dBtn == null) {
        break missingId;
      }

      missingId = "dDesc";
      AppCompatTextView dDesc = rootView.findViewById(R.id.d_desc);
      if (dDesc == null) {
        break missingId;
      }

      missingId = "dDescContent";
      AppCompatTextView dDescContent = rootView.findViewById(R.id.d_descContent);
      if (dDescContent == null) {
        break missingId;
      }

      missingId = "dIcon";
      AppCompatImageView dIcon = rootView.findViewById(R.id.d_icon);
      if (dIcon == null) {
        break missingId;
      }

      missingId = "dLine";
      View dLine = rootView.findViewById(R.id.d_line);
      if (dLine == null) {
        break missingId;
      }

      missingId = "dName";
      StrokeTextView dName = rootView.findViewById(R.id.d_name);
      if (dName == null) {
        break missingId;
      }

      missingId = "dSheepWeight";
      StrokeTextView dSheepWeight = rootView.findViewById(R.id.d_sheepWeight);
      if (dSheepWeight == null) {
        break missingId;
      }

      missingId = "dSheepWeightTv";
      StrokeTextView dSheepWeightTv = rootView.findViewById(R.id.d_sheepWeightTv);
      if (dSheepWeightTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemDividendsBinding((ConstraintLayout) rootView, dBtn, dDesc, dDescContent, dIcon,
          dLine, dName, dSheepWeight, dSheepWeightTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
