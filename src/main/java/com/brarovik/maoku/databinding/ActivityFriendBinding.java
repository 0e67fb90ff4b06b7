/*
 * Binds the activity_friend layout, rooted in a ConstraintLayout, to typed fields. These include a
 * MagicIndicator, project widget classes, and a nested binding for an included sub-layout. inflate
 * inflates without attaching, optionally adds the root to parent, and delegates to bind. bind
 * looks up views in a fixed order and throws a NullPointerException named after the first missing
 * one. The view under R.id.include is not stored as is; it is handed to LayoutTitle3Binding.bind,
 * and the include field holds the resulting nested binding.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ShadowLayout;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fDetailedDes;

  /**
   * StrokeTextView and ShadowLayout are project widget classes. The views declared under f_speed
   * and f_submit must be those classes or subclasses of them.
   */
  @NonNull
  public final StrokeTextView fSpeed;

  @NonNull
  public final ShadowLayout fSubmit;

  /**
   * A MagicIndicator from the net.lucode.hackware library. bind only finds it and does not connect
   * it to fViewPager.
   */
  @NonNull
  public final MagicIndicator fTab;

  @NonNull
  public final ViewPager fViewPager;

  /**
   * Not a View but the binding built from the included layout's root. The views inside the
   * included layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutTitle3Binding include;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView tv1;

  private ActivityFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fDetailedDes, @NonNull StrokeTextView fSpeed,
      @NonNull ShadowLayout fSubmit, @NonNull MagicIndicator fTab, @NonNull ViewPager fViewPager,
      @NonNull LayoutTitle3Binding include, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.fDetailedDes = fDetailedDes;
    this.fSpeed = fSpeed;
    this.fSubmit = fSubmit;
    this.fTab = fTab;
    this.fViewPager = fViewPager;
    this.include = include;
    this.linearLayout2 = linearLayout2;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.f_detailedDes;
      missingName = "fDetailedDes";
      AppCompatTextView fDetailedDes = rootView.findViewById(id);
      if (fDetailedDes == null) {
        break missingId;
      }

      id = R.id.f_speed;
      missingName = "fSpeed";
      StrokeTextView fSpeed = rootView.findViewById(id);
      if (fSpeed == null) {
        break missingId;
      }

      id = R.id.f_submit;
      missingName = "fSubmit";
      ShadowLayout fSubmit = rootView.findViewById(id);
      if (fSubmit == null) {
        break missingId;
      }

      id = R.id.f_tab;
      missingName = "fTab";
      MagicIndicator fTab = rootView.findViewById(id);
      if (fTab == null) {
        break missingId;
      }

      id = R.id.f_viewPager;
      missingName = "fViewPager";
      ViewPager fViewPager = rootView.findViewById(id);
      if (fViewPager == null) {
        break missingId;
      }

      id = R.id.include;
      missingName = "include";
      // The included root is first found as a plain View, so the null check can report "include"
      // before the nested bind runs.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before linearLayout2 and tv1 are looked up. Its result, not
      // the raw include view, is what goes to the constructor below.
      LayoutTitle3Binding binding_include = LayoutTitle3Binding.bind(include);

      id = R.id.linearLayout2;
      missingName = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      missingName = "tv1";
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: binding_include fills the include slot
      // between fViewPager and linearLayout2.
      return new ActivityFriendBinding((ConstraintLayout) rootView, fDetailedDes, fSpeed, fSubmit,
          fTab, fViewPager, binding_include, linearLayout2, tv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
