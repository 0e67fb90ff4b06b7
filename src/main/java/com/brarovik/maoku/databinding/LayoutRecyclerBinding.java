/*
 * Binds the layout_recycler layout: a SwipeToLoadLayout root with a RecyclerView target and a
 * refresh header and load-more footer, each wrapped in its own binding. bind finds the footer and
 * header views and delegates to LayoutSwipeFooterBinding.bind and LayoutSwipeHeaderBinding.bind
 * for their children. It then finds the RecyclerView and the swipeToLoadLayout view. Any absent
 * view ends the walk with a NullPointerException naming it.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;

/**
 * 滑动列表布局
 */
public final class LayoutRecyclerBinding implements ViewBinding {
  @NonNull
  private final SwipeToLoadLayout rootView;

  @NonNull
  public final LayoutSwipeFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutSwipeHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Found with findViewById, which also tests the root itself, so this can be the same object as
   * the root when the root carries that ID.
   */
  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private LayoutRecyclerBinding(@NonNull SwipeToLoadLayout rootView,
      @NonNull LayoutSwipeFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutSwipeHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public SwipeToLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params come from parent and the root is
    // returned. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      missingId = "swipeLoadMoreFooter";
      View swipeLoadMoreFooter = rootView.findViewById(R.id.swipe_load_more_footer);
      if (swipeLoadMoreFooter == null) {
        break missing;
      }
      // The footer is bound inside its own subtree because the footer and header layouts both use
      // the ivSuccess and progressbar IDs. A lookup from the outer root would return the first
      // match in the tree instead. A footer missing one of its own children throws from the nested
      // bind with that child's ID.
      LayoutSwipeFooterBinding binding_swipeLoadMoreFooter = LayoutSwipeFooterBinding.bind(swipeLoadMoreFooter);

      missingId = "swipeRefreshHeader";
      View swipeRefreshHeader = rootView.findViewById(R.id.swipe_refresh_header);
      if (swipeRefreshHeader == null) {
        break missing;
      }
      LayoutSwipeHeaderBinding binding_swipeRefreshHeader = LayoutSwipeHeaderBinding.bind(swipeRefreshHeader);

      missingId = "swipeTarget";
      RecyclerView swipeTarget = rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missing;
      }

      missingId = "swipeToLoadLayout";
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(R.id.swipeToLoadLayout);
      if (swipeToLoadLayout == null) {
        break missing;
      }

      return new LayoutRecyclerBinding((SwipeToLoadLayout) rootView, binding_swipeLoadMoreFooter,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
