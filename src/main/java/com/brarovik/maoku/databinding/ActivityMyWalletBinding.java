/*
 * Binds the activity_my_wallet layout, combining direct view references with nested bindings for
 * three included sub-layouts wrapped by LayoutSwipeFooterBinding, LayoutSwipeHeaderBinding and
 * LayoutTitleBinding. bind finds each view by ID in a fixed order. For an included sub-layout it
 * locates that sub-layout's outer view and builds the nested binding from it at once, before
 * moving on. The constructor receives the finished nested bindings, so callers reach views inside
 * an included sub-layout through fields such as tTitleLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ShadowLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView mwMoney;

  /**
   * Typed as the app's ShadowLayout, so the view under mw_sumbit must be that class or a subclass.
   */
  @NonNull
  public final ShadowLayout mwSumbit;

  /**
   * Held as a nested binding built from the view with ID swipe_load_more_footer, not as a raw
   * view.
   */
  @NonNull
  public final LayoutSwipeFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutSwipeHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Typed as the SwipeToLoadLayout library class; the resource ID here is written
   * swipeToLoadLayout, unlike the underscore-style IDs around it.
   */
  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final LayoutTitleBinding tTitleLayout;

  /**
   * Private; bind calls it only once all lookups and nested bindings have succeeded.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView mwMoney, @NonNull ShadowLayout mwSumbit,
      @NonNull LayoutSwipeFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutSwipeHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull LayoutTitleBinding tTitleLayout) {
    this.rootView = rootView;
    this.iv = iv;
    this.mwMoney = mwMoney;
    this.mwSumbit = mwSumbit;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tTitleLayout = tTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's own root is returned; attachToParent true then adds
   * it by hand and needs a non-null parent.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * missingId is set before each lookup so a break reports the first absent view. For example, if
   * mw_money is missing, only the lookup of iv has run, and the message reads "Missing required
   * view with ID: mwMoney".
   */
  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "iv";
      AppCompatImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "mwMoney";
      AppCompatTextView mwMoney = rootView.findViewById(R.id.mw_money);
      if (mwMoney == null) {
        break missingId;
      }

      missingId = "mwSumbit";
      ShadowLayout mwSumbit = rootView.findViewById(R.id.mw_sumbit);
      if (mwSumbit == null) {
        break missingId;
      }

      missingId = "swipeLoadMoreFooter";
      View swipeLoadMoreFooter = rootView.findViewById(R.id.swipe_load_more_footer);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The nested bind runs right away on the found subtree, so if it throws, the exception
      // propagates and the later lookups here never run.
      LayoutSwipeFooterBinding binding_swipeLoadMoreFooter = LayoutSwipeFooterBinding.bind(swipeLoadMoreFooter);

      missingId = "swipeRefreshHeader";
      View swipeRefreshHeader = rootView.findViewById(R.id.swipe_refresh_header);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // Built before swipe_target is looked up, so it follows the same ordering as the footer
      // binding.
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

      missingId = "tTitleLayout";
      View tTitleLayout = rootView.findViewById(R.id.t_titleLayout);
      if (tTitleLayout == null) {
        break missingId;
      }
      // Built last, just before construction, from the subtree under t_titleLayout.
      LayoutTitleBinding binding_tTitleLayout = LayoutTitleBinding.bind(tTitleLayout);

      // The cast requires the layout's outer view to be a ConstraintLayout.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, iv, mwMoney, mwSumbit,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          binding_tTitleLayout);
    }
    // Reached only through a break, naming the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
