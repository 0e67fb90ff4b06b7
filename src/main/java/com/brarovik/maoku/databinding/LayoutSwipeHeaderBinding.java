/*
 * Binds the layout_swipe_header layout: a RefreshHeaderView root with an arrow image, a success
 * image, a LinearLayout, a ProgressBar and two TextViews for refresh text and refresh time.
 * LayoutRecyclerBinding binds it from the header view it finds, and it can also be inflated
 * standalone. bind checks all six children in declaration order before building the binding, so it
 * never returns a partly filled binding.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.swipeToLoad.RefreshHeaderView;

public final class LayoutSwipeHeaderBinding implements ViewBinding {
  @NonNull
  private final RefreshHeaderView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshTime;

  private LayoutSwipeHeaderBinding(@NonNull RefreshHeaderView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout ll, @NonNull ProgressBar progressbar,
      @NonNull TextView tvRefresh, @NonNull TextView tvRefreshTime) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSuccess = ivSuccess;
    this.ll = ll;
    this.progressbar = progressbar;
    this.tvRefresh = tvRefresh;
    this.tvRefreshTime = tvRefreshTime;
  }

  @Override
  @NonNull
  public RefreshHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params and returned unattached. Attaching
    // happens through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_swipe_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    // Each missingId assignment comes before its lookup, so the exception names the first gap. If
    // ll and tvRefreshTime are both absent, the message reads Missing required view with ID: ll.
    // ivSuccess and progressbar are matched only inside this header, so the footer's views with
    // those IDs are never returned.
    missing: {
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missing;
      }

      missingId = "ivSuccess";
      ImageView ivSuccess = rootView.findViewById(R.id.ivSuccess);
      if (ivSuccess == null) {
        break missing;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missing;
      }

      missingId = "progressbar";
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missing;
      }

      missingId = "tvRefresh";
      TextView tvRefresh = rootView.findViewById(R.id.tvRefresh);
      if (tvRefresh == null) {
        break missing;
      }

      missingId = "tvRefreshTime";
      TextView tvRefreshTime = rootView.findViewById(R.id.tvRefreshTime);
      if (tvRefreshTime == null) {
        break missing;
      }

      // The cast requires the root itself to be a RefreshHeaderView. Any other root type fails
      // with ClassCastException after all lookups succeed.
      return new LayoutSwipeHeaderBinding((RefreshHeaderView) rootView, ivArrow, ivSuccess, ll,
          progressbar, tvRefresh, tvRefreshTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
