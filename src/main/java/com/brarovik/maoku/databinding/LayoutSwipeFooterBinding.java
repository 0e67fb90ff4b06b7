/*
 * Binds the layout_swipe_footer layout, whose root is a LoadMoreFooterView holding a success
 * ImageView, a ProgressBar and a load-more TextView. It can be inflated standalone or bound to an
 * already inflated footer, as LayoutRecyclerBinding does for its nested footer. bind looks up the
 * three children in order and throws naming the first one absent.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.swipeToLoad.LoadMoreFooterView;

public final class LayoutSwipeFooterBinding implements ViewBinding {
  @NonNull
  private final LoadMoreFooterView rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvLoadMore;

  private LayoutSwipeFooterBinding(@NonNull LoadMoreFooterView rootView,
      @NonNull ImageView ivSuccess, @NonNull ProgressBar progressbar,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.progressbar = progressbar;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LoadMoreFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches only through addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_swipe_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeFooterBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      missingId = "ivSuccess";
      // Searches only this footer's subtree, so a view with the same ID in a sibling header is not
      // picked up here.
      ImageView ivSuccess = rootView.findViewById(R.id.ivSuccess);
      if (ivSuccess == null) {
        break missing;
      }

      missingId = "progressbar";
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missing;
      }

      missingId = "tvLoadMore";
      TextView tvLoadMore = rootView.findViewById(R.id.tvLoadMore);
      if (tvLoadMore == null) {
        break missing;
      }

      // The root cast throws ClassCastException if the given view is not a LoadMoreFooterView,
      // even when all three children were found.
      return new LayoutSwipeFooterBinding((LoadMoreFooterView) rootView, ivSuccess, progressbar,
          tvLoadMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
