/*
 * Binds the activity_rank_bonus layout to a MagicIndicator rTab and a ViewPager rViewPager under a
 * LinearLayout root. bind looks up rTab first, then rViewPager, and builds the binding only when
 * both exist. Otherwise it throws an exception naming the first absent one.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarovik.maoku.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRankBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator rTab;

  @NonNull
  public final ViewPager rViewPager;

  private ActivityRankBonusBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator rTab,
      @NonNull ViewPager rViewPager) {
    this.rootView = rootView;
    this.rTab = rTab;
    this.rViewPager = rViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's root, not the parent, comes back; attaching then
   * happens by hand and requires a non-null parent.
   */
  @NonNull
  public static ActivityRankBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBonusBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "rTab";
      MagicIndicator rTab = rootView.findViewById(R.id.r_tab);
      if (rTab == null) {
        break missingId;
      }

      missingId = "rViewPager";
      // Typed as the AndroidX ViewPager, so the view under r_viewPager must be that class or a
      // subclass or the assignment fails with a ClassCastException.
      ViewPager rViewPager = rootView.findViewById(R.id.r_viewPager);
      if (rViewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout's outer view to be
      // a LinearLayout.
      return new ActivityRankBonusBinding((LinearLayout) rootView, rTab, rViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
