/*
 * Keeps typed references to the views of the rank fragment layout so callers can use them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind finds each required
 * view by ID in a fixed order, wraps the header and footer views in their own binding objects, and
 * passes everything to the private constructor. A returned binding therefore has every field set,
 * while a missing view ends the process with an exception naming the field.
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
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind fills it by casting the given view to LinearLayout,
   * so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a nested binding built by LayoutSwipeFooterBinding.bind, not as a raw View.
   */
  @NonNull
  public final LayoutSwipeFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutSwipeHeaderBinding swipeRefreshHeader;

  @NonNull
  public final LinearLayout swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final ViewPager topFragment;

  @NonNull
  public final LinearLayout topGroup;

  @NonNull
  public final AppCompatTextView topHot;

  @NonNull
  public final AppCompatTextView topSoaring;

  /**
   * Private, so within this class instances come from bind, which has checked every argument for
   * null first.
   */
  private FragmentRankBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSwipeFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutSwipeHeaderBinding swipeRefreshHeader, @NonNull LinearLayout swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull ViewPager topFragment,
      @NonNull LinearLayout topGroup, @NonNull AppCompatTextView topHot,
      @NonNull AppCompatTextView topSoaring) {
    this.rootView = rootView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.topFragment = topFragment;
    this.topGroup = topGroup;
    this.topHot = topHot;
    this.topSoaring = topSoaring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the layout_*
   * attributes of the root are not applied.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the parent still
    // supplies layout params; the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records the field name before its lookup, and break jumps past the return to the
    // throw, so the message names the first view not found. Example: if R.id.swipe_refresh_header
    // is absent, the lookups stop after the footer and the message reads "Missing required view
    // with ID: swipeRefreshHeader".
    missingId: {
      missingId = "swipeLoadMoreFooter";
      View swipeLoadMoreFooter = rootView.findViewById(R.id.swipe_load_more_footer);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The footer view is wrapped right after it is found, before the later lookups run.
      LayoutSwipeFooterBinding binding_swipeLoadMoreFooter = LayoutSwipeFooterBinding.bind(swipeLoadMoreFooter);

      missingId = "swipeRefreshHeader";
      View swipeRefreshHeader = rootView.findViewById(R.id.swipe_refresh_header);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutSwipeHeaderBinding binding_swipeRefreshHeader = LayoutSwipeHeaderBinding.bind(swipeRefreshHeader);

      missingId = "swipeTarget";
      LinearLayout swipeTarget = rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missingId;
      }

      missingId = "swipeToLoadLayout";
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(R.id.swipeToLoadLayout);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      missingId = "topFragment";
      ViewPager topFragment = rootView.findViewById(R.id.top_fragment);
      if (topFragment == null) {
        break missingId;
      }

      missingId = "topGroup";
      LinearLayout topGroup = rootView.findViewById(R.id.top_group);
      if (topGroup == null) {
        break missingId;
      }

      missingId = "topHot";
      AppCompatTextView topHot = rootView.findViewById(R.id.top_hot);
      if (topHot == null) {
        break missingId;
      }

      missingId = "topSoaring";
      AppCompatTextView topSoaring = rootView.findViewById(R.id.top_soaring);
      if (topSoaring == null) {
        break missingId;
      }

      // Reached only once all eight lookups have found their views.
      return new FragmentRankBinding((LinearLayout) rootView, binding_swipeLoadMoreFooter,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout, topFragment, topGroup, topHot,
          topSoaring);
    }
    // The message carries the field name, not the resource name, e.g. swipeLoadMoreFooter rather
    // than swipe_load_more_footer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
