/*
 * Binds the sheep shop screen's layout to typed fields: an included title bar, a container row, a
 * description text, a stroked speed label, a tab indicator and a ViewPager. inflate turns the
 * layout resource into a view tree and bind resolves the views by id in fixed order. The included
 * title bar is found by its include id and wrapped in a LayoutTitle2Binding. Any missing view ends
 * the lookups with a NullPointerException naming its field.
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
import com.brarovik.maoku.widget.textview.StrokeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySheepShopBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as ConstraintLayout, the type the root is cast to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title bar; its inner views are fields of
   * LayoutTitle2Binding.
   */
  @NonNull
  public final LayoutTitle2Binding include;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView ssDetailedDes;

  @NonNull
  public final StrokeTextView ssSpeed;

  /**
   * A MagicIndicator from the magicindicator library; the pairing with ssViewPager is made by
   * callers, not here.
   */
  @NonNull
  public final MagicIndicator ssTab;

  @NonNull
  public final ViewPager ssViewPager;

  private ActivitySheepShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitle2Binding include, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatTextView ssDetailedDes, @NonNull StrokeTextView ssSpeed,
      @NonNull MagicIndicator ssTab, @NonNull ViewPager ssViewPager) {
    this.rootView = rootView;
    this.include = include;
    this.linearLayout2 = linearLayout2;
    this.ssDetailedDes = ssDetailedDes;
    this.ssSpeed = ssSpeed;
    this.ssTab = ssTab;
    this.ssViewPager = ssViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySheepShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySheepShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only informs the root's layout parameters,
    // and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_sheep_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySheepShopBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // Each lookup first records its field name, so a break leaves missingId pointing at the view
    // that was not found.
    missingView: {
      missingId = "include";
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingView;
      }
      // The included root is bound before the next lookup, so any failure inside
      // LayoutTitle2Binding.bind surfaces before linearLayout2 is searched.
      LayoutTitle2Binding binding_include = LayoutTitle2Binding.bind(include);

      missingId = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingView;
      }

      missingId = "ssDetailedDes";
      AppCompatTextView ssDetailedDes = rootView.findViewById(R.id.ss_detailedDes);
      if (ssDetailedDes == null) {
        break missingView;
      }

      missingId = "ssSpeed";
      StrokeTextView ssSpeed = rootView.findViewById(R.id.ss_speed);
      if (ssSpeed == null) {
        break missingView;
      }

      missingId = "ssTab";
      MagicIndicator ssTab = rootView.findViewById(R.id.ss_tab);
      if (ssTab == null) {
        break missingView;
      }

      missingId = "ssViewPager";
      ViewPager ssViewPager = rootView.findViewById(R.id.ss_viewPager);
      if (ssViewPager == null) {
        break missingView;
      }

      // All six lookups have succeeded here, so every field passed in is non-null.
      return new ActivitySheepShopBinding((ConstraintLayout) rootView, binding_include, linearLayout2,
          ssDetailedDes, ssSpeed, ssTab, ssViewPager);
    }
    // For example, if include and linearLayout2 exist but ss_detailedDes does not, the message
    // ends with ssDetailedDes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
