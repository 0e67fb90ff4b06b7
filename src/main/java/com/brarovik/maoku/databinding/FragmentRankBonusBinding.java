/*
 * Collects typed references to the fourteen views of the rank bonus fragment layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate that layout and then call bind, and bind can
 * also be given an already inflated root. bind finds each view by ID in the same order as the
 * fields are declared, turns the included header and footer into their own binding objects, and
 * passes the results to the private constructor. If any lookup fails, none of the views are kept
 * and a NullPointerException names the missing field.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ShadowLayout;
import com.brarovik.maoku.widget.textview.StrokeTextView;

public final class FragmentRankBonusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given root to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final AppCompatImageView rbHead;

  @NonNull
  public final ShadowLayout rbMineLayout;

  @NonNull
  public final StrokeTextView rbMoney;

  @NonNull
  public final StrokeTextView rbName;

  @NonNull
  public final StrokeTextView rbNull;

  @NonNull
  public final StrokeTextView rbNum;

  @NonNull
  public final StrokeTextView rbRank;

  @NonNull
  public final AppCompatImageView rbRankIv;

  /**
   * These two fields hold nested bindings made by the bind methods of the footer and header
   * binding classes, not the raw included views.
   */
  @NonNull
  public final LayoutSwipeFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutSwipeHeaderBinding swipeRefreshHeader;

  /**
   * Typed as RecyclerView here, while the rank layout binds a LinearLayout to the same ID, so each
   * binding casts to the type its own layout declares.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * Private, so within this class instances come from bind, which hands over only non-null views.
   */
  private FragmentRankBonusBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout ll,
      @NonNull AppCompatImageView rbHead, @NonNull ShadowLayout rbMineLayout,
      @NonNull StrokeTextView rbMoney, @NonNull StrokeTextView rbName,
      @NonNull StrokeTextView rbNull, @NonNull StrokeTextView rbNum, @NonNull StrokeTextView rbRank,
      @NonNull AppCompatImageView rbRankIv, @NonNull LayoutSwipeFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutSwipeHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.ll = ll;
    this.rbHead = rbHead;
    this.rbMineLayout = rbMineLayout;
    this.rbMoney = rbMoney;
    this.rbName = rbName;
    this.rbNull = rbNull;
    this.rbNum = rbNum;
    this.rbRank = rbRank;
    this.rbRankIv = rbRankIv;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the layout_* attributes on the root have no
   * parent to resolve against.
   */
  @NonNull
  public static FragmentRankBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; adding the view is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_rank_bonus, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBonusBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Setting the name before each findViewById and breaking out of the block on null sends
    // control to the throw with the name of the first missing view. Example: if rb_rankIv is
    // missing, the nine lookups before it succeed, the footer, header, list and swipe layout are
    // never searched, and the message ends with rbRankIv.
    missingId: {
      missingId = "ll";
      RelativeLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "rbHead";
      AppCompatImageView rbHead = rootView.findViewById(R.id.rb_head);
      if (rbHead == null) {
        break missingId;
      }

      missingId = "rbMineLayout";
      ShadowLayout rbMineLayout = rootView.findViewById(R.id.rb_mineLayout);
      if (rbMineLayout == null) {
        break missingId;
      }

      missingId = "rbMoney";
      StrokeTextView rbMoney = rootView.findViewById(R.id.rb_money);
      if (rbMoney == null) {
        break missingId;
      }

      missingId = "rbName";
      StrokeTextView rbName = rootView.findViewById(R.id.rb_name);
      if (rbName == null) {
        break missingId;
      }

      missingId = "rbNull";
      StrokeTextView rbNull = rootView.findViewById(R.id.rb_null);
      if (rbNull == null) {
        break missingId;
      }

      missingId = "rbNum";
      StrokeTextView rbNum = rootView.findViewById(R.id.rb_num);
      if (rbNum == null) {
        break missingId;
      }

      missingId = "rbRank";
      StrokeTextView rbRank = rootView.findViewById(R.id.rb_rank);
      if (rbRank == null) {
        break missingId;
      }

      missingId = "rbRankIv";
      AppCompatImageView rbRankIv = rootView.findViewById(R.id.rb_rankIv);
      if (rbRankIv == null) {
        break missingId;
      }

      missingId = "swipeLoadMoreFooter";
      // The footer is found as a plain View, because only its nested binding is stored; a null
      // here still stops the bind like any other lookup.
      View swipeLoadMoreFooter = rootView.findViewById(R.id.swipe_load_more_footer);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      LayoutSwipeFooterBinding binding_swipeLoadMoreFooter = LayoutSwipeFooterBinding.bind(swipeLoadMoreFooter);

      missingId = "swipeRefreshHeader";
      View swipeRefreshHeader = rootView.findViewById(R.id.swipe_refresh_header);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutSwipeHeaderBinding binding_swipeRefreshHeader = LayoutSwipeHeaderBinding.bind(swipeRefreshHeader);

      missingId = "swipeTarget";
      RecyclerView swipeTarget = rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missingId;
      }

      missingId = "swipeToLoadLayout";
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(R.id.swipeToLoadLayout);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups have found their views and both nested bindings have
      // been built.
      return new FragmentRankBonusBinding((ConstraintLayout) rootView, ll, rbHead, rbMineLayout,
          rbMoney, rbName, rbNull, rbNum, rbRank, rbRankIv, binding_swipeLoadMoreFooter,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // Reports the field name rather than the resource name, e.g. rbMineLayout for
    // R.id.rb_mineLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
