/*
 * Wraps the view tree of the fragment_make_money layout in an object whose final fields point
 * straight at its child views, so callers use typed fields instead of repeated findViewById calls.
 * Both inflate overloads lead into bind. bind looks up every required child under the root, casts
 * each one to its declared type, and passes the whole set to the private constructor. A missing
 * child stops bind with a NullPointerException, so a binding exists only when all twenty-three
 * children were found. The one nested entry, swipeRefreshHeader, is held as its own
 * LayoutSwipeHeaderBinding rather than as a bare View.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.MarqueeView;
import com.brarovik.maoku.widget.textview.StrokeTextView;
import com.brarovik.maoku.widget.viewpager.banner.BannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMakeMoneyBinding implements ViewBinding {
  /**
   * This is the same object bind received. bind casts it to RelativeLayout, so a layout whose top
   * element is any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MarqueeView mmAdMarquee;

  @NonNull
  public final BannerView mmBanner;

  @NonNull
  public final AppBarLayout mmBar;

  @NonNull
  public final View mmLine;

  @NonNull
  public final View mmLine2;

  @NonNull
  public final StrokeTextView mmRank;

  @NonNull
  public final LinearLayout mmRank2;

  @NonNull
  public final AppCompatImageView mmRankIv1;

  @NonNull
  public final AppCompatImageView mmRankIv2;

  @NonNull
  public final AppCompatImageView mmRankIv3;

  @NonNull
  public final View mmStatus;

  @NonNull
  public final MagicIndicator mmTab;

  @NonNull
  public final ViewPager mmViewPager;

  @NonNull
  public final StrokeTextView mmYesterday;

  @NonNull
  public final StrokeTextView mmYesterdayIv;

  @NonNull
  public final StrokeTextView mmYesterdayParticipateUser;

  @NonNull
  public final StrokeTextView sDesc;

  /**
   * Unlike the other fields, this is a child binding built from the view found under
   * swipe_refresh_header, so the header's inner views are reached through its own fields.
   */
  @NonNull
  public final LayoutSwipeHeaderBinding swipeRefreshHeader;

  @NonNull
  public final CoordinatorLayout swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final StrokeTextView tv;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate, and
   * every argument has already been checked for null there. The parameter order matches the order
   * of the lookups in bind.
   */
  private FragmentMakeMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull LinearLayout ll,
      @NonNull MarqueeView mmAdMarquee, @NonNull BannerView mmBanner, @NonNull AppBarLayout mmBar,
      @NonNull View mmLine, @NonNull View mmLine2, @NonNull StrokeTextView mmRank,
      @NonNull LinearLayout mmRank2, @NonNull AppCompatImageView mmRankIv1,
      @NonNull AppCompatImageView mmRankIv2, @NonNull AppCompatImageView mmRankIv3,
      @NonNull View mmStatus, @NonNull MagicIndicator mmTab, @NonNull ViewPager mmViewPager,
      @NonNull StrokeTextView mmYesterday, @NonNull StrokeTextView mmYesterdayIv,
      @NonNull StrokeTextView mmYesterdayParticipateUser, @NonNull StrokeTextView sDesc,
      @NonNull LayoutSwipeHeaderBinding swipeRefreshHeader,
      @NonNull CoordinatorLayout swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull StrokeTextView tv) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.ll = ll;
    this.mmAdMarquee = mmAdMarquee;
    this.mmBanner = mmBanner;
    this.mmBar = mmBar;
    this.mmLine = mmLine;
    this.mmLine2 = mmLine2;
    this.mmRank = mmRank;
    this.mmRank2 = mmRank2;
    this.mmRankIv1 = mmRankIv1;
    this.mmRankIv2 = mmRankIv2;
    this.mmRankIv3 = mmRankIv3;
    this.mmStatus = mmStatus;
    this.mmTab = mmTab;
    this.mmViewPager = mmViewPager;
    this.mmYesterday = mmYesterday;
    this.mmYesterdayIv = mmYesterdayIv;
    this.mmYesterdayParticipateUser = mmYesterdayParticipateUser;
    this.sDesc = sDesc;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so layout_* attributes
   * on the layout's top element are not applied at this point.
   */
  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is passed to
   * parent.addView.
   */
  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params from parent
    // without attaching. With false, inflate returns the new root itself instead of parent, which
    // is the view bind has to receive.
    View root = inflater.inflate(R.layout.fragment_make_money, parent, false);
    // Attaching happens before bind, so if bind then throws, the new root has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a view inflated elsewhere, as long as that view is a RelativeLayout holding
   * every ID below. findViewById searches rootView and all its descendants, so how deeply a child
   * is nested does not matter.
   */
  @NonNull
  public static FragmentMakeMoneyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by field name.
    String missingId;
    // This is a labeled block. Each failed lookup breaks out to the throw after the block, so the
    // return at its end runs only when every lookup succeeded.
    missingId: {
      missingId = "linearLayout2";
      // Each cast checks the found view's runtime type. A view of another class under this ID
      // throws ClassCastException here instead of the NullPointerException below.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "mmAdMarquee";
      MarqueeView mmAdMarquee = (MarqueeView) rootView.findViewById(R.id.mm_adMarquee);
      if (mmAdMarquee == null) {
        break missingId;
      }

      missingId = "mmBanner";
      // The order of the checks decides the message. If both mm_banner and tv were absent, the
      // exception names "mmBanner", since it is checked first.
      BannerView mmBanner = (BannerView) rootView.findViewById(R.id.mm_banner);
      if (mmBanner == null) {
        break missingId;
      }

      missingId = "mmBar";
      AppBarLayout mmBar = (AppBarLayout) rootView.findViewById(R.id.mm_bar);
      if (mmBar == null) {
        break missingId;
      }

      missingId = "mmLine";
      // mmLine, mmLine2 and mmStatus are kept as plain View, so no cast is made and any view type
      // under these IDs is accepted.
      View mmLine = rootView.findViewById(R.id.mm_line);
      if (mmLine == null) {
        break missingId;
      }

      missingId = "mmLine2";
      View mmLine2 = rootView.findViewById(R.id.mm_line2);
      if (mmLine2 == null) {
        break missingId;
      }

      missingId = "mmRank";
      StrokeTextView mmRank = (StrokeTextView) rootView.findViewById(R.id.mm_rank);
      if (mmRank == null) {
        break missingId;
      }

      missingId = "mmRank2";
      LinearLayout mmRank2 = (LinearLayout) rootView.findViewById(R.id.mm_rank2);
      if (mmRank2 == null) {
        break missingId;
      }

      missingId = "mmRankIv1";
      AppCompatImageView mmRankIv1 = (AppCompatImageView) rootView.findViewById(R.id.mm_rankIv1);
      if (mmRankIv1 == null) {
        break missingId;
      }

      missingId = "mmRankIv2";
      AppCompatImageView mmRankIv2 = (AppCompatImageView) rootView.findViewById(R.id.mm_rankIv2);
      if (mmRankIv2 == null) {
        break missingId;
      }

      missingId = "mmRankIv3";
      AppCompatImageView mmRankIv3 = (AppCompatImageView) rootView.findViewById(R.id.mm_rankIv3);
      if (mmRankIv3 == null) {
        break missingId;
      }

      missingId = "mmStatus";
      View mmStatus = rootView.findViewById(R.id.mm_status);
      if (mmStatus == null) {
        break missingId;
      }

      missingId = "mmTab";
      MagicIndicator mmTab = (MagicIndicator) rootView.findViewById(R.id.mm_tab);
      if (mmTab == null) {
        break missingId;
      }

      missingId = "mmViewPager";
      ViewPager mmViewPager = (ViewPager) rootView.findViewById(R.id.mm_viewPager);
      if (mmViewPager == null) {
        break missingId;
      }

      missingId = "mmYesterday";
      StrokeTextView mmYesterday = (StrokeTextView) rootView.findViewById(R.id.mm_yesterday);
      if (mmYesterday == null) {
        break missingId;
      }

      missingId = "mmYesterdayIv";
      StrokeTextView mmYesterdayIv = (StrokeTextView) rootView.findViewById(R.id.mm_yesterdayIv);
      if (mmYesterdayIv == null) {
        break missingId;
      }

      missingId = "mmYesterdayParticipateUser";
      StrokeTextView mmYesterdayParticipateUser = (StrokeTextView) rootView.findViewById(R.id.mm_yesterdayParticipateUser);
      if (mmYesterdayParticipateUser == null) {
        break missingId;
      }

      missingId = "sDesc";
      StrokeTextView sDesc = (StrokeTextView) rootView.findViewById(R.id.s_desc);
      if (sDesc == null) {
        break missingId;
      }

      missingId = "swipeRefreshHeader";
      View swipeRefreshHeader = rootView.findViewById(R.id.swipe_refresh_header);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding only after it is known to exist. Whatever
      // LayoutSwipeHeaderBinding.bind does with the header's children runs here, before the
      // remaining lookups.
      LayoutSwipeHeaderBinding binding_swipeRefreshHeader = LayoutSwipeHeaderBinding.bind(swipeRefreshHeader);

      missingId = "swipeTarget";
      CoordinatorLayout swipeTarget = (CoordinatorLayout) rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missingId;
      }

      missingId = "swipeToLoadLayout";
      SwipeToLoadLayout swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      missingId = "tv";
      StrokeTextView tv = (StrokeTextView) rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      return new FragmentMakeMoneyBinding((RelativeLayout) rootView, linearLayout2, ll,
          mmAdMarquee, mmBanner, mmBar, mmLine, mmLine2, mmRank, mmRank2, mmRankIv1, mmRankIv2,
          mmRankIv3, mmStatus, mmTab, mmViewPager, mmYesterday, mmYesterdayIv,
          mmYesterdayParticipateUser, sDesc, binding_swipeRefreshHeader, swipeTarget,
          swipeToLoadLayout, tv);
    }
    // The message carries the field-style name set just before the failed lookup, such as
    // "mmAdMarquee", not the resource name mm_adMarquee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
