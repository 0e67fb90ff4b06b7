/*
 * Holds typed references to the views of the activity_wool_instructions layout so they are looked
 * up once. Either inflate overload builds the layout and hands the new root to bind. bind resolves
 * twelve child views by id and stores them with the root in one immutable instance. Because the
 * constructor is private, bind is the only way to create an instance, so every field of a returned
 * binding is non-null. A missing child stops construction with a NullPointerException naming that
 * child, and a root that is not a LinearLayout fails the cast in bind.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWoolInstructionsBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot typed as LinearLayout so the caller gets the
   * whole tree in one reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final StrokeTextView strokeTextView;

  @NonNull
  public final StrokeTextView tv;

  @NonNull
  public final StrokeTextView tv2;

  @NonNull
  public final StrokeTextView wiCurConsumption;

  @NonNull
  public final StrokeTextView wiCurProduction;

  @NonNull
  public final View wiLine;

  @NonNull
  public final View wiLine2;

  /**
   * The lookup is typed to MagicIndicator from the magicindicator library, so a different view
   * class under wi_tab fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MagicIndicator wiTab;

  @NonNull
  public final ViewPager wiViewPager;

  @NonNull
  public final StrokeTextView wiYesterday;

  @NonNull
  public final AppCompatImageView wiYesterdayIv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityWoolInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull StrokeTextView strokeTextView,
      @NonNull StrokeTextView tv, @NonNull StrokeTextView tv2,
      @NonNull StrokeTextView wiCurConsumption, @NonNull StrokeTextView wiCurProduction,
      @NonNull View wiLine, @NonNull View wiLine2, @NonNull MagicIndicator wiTab,
      @NonNull ViewPager wiViewPager, @NonNull StrokeTextView wiYesterday,
      @NonNull AppCompatImageView wiYesterdayIv) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.strokeTextView = strokeTextView;
    this.tv = tv;
    this.tv2 = tv2;
    this.wiCurConsumption = wiCurConsumption;
    this.wiCurProduction = wiCurProduction;
    this.wiLine = wiLine;
    this.wiLine2 = wiLine2;
    this.wiTab = wiTab;
    this.wiViewPager = wiViewPager;
    this.wiYesterday = wiYesterday;
    this.wiYesterdayIv = wiYesterdayIv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityWoolInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWoolInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred to the addView below, so the view returned here is the inflated root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_wool_instructions, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWoolInstructionsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, the break leaves the name of exactly
    // that view for the exception message.
    String missingName;
    // The labeled block lets any failed lookup jump straight to the throw, and only a full pass
    // reaches the return. Lookups run in a fixed order, so if both tv and wiTab were missing, the
    // message would name tv.
    missingId: {
      missingName = "linearLayout2";
      ConstraintLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      missingName = "strokeTextView";
      StrokeTextView strokeTextView = rootView.findViewById(R.id.strokeTextView);
      if (strokeTextView == null) {
        break missingId;
      }

      missingName = "tv";
      StrokeTextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingName = "tv2";
      StrokeTextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingName = "wiCurConsumption";
      // Resource ids such as wi_curConsumption differ from the camel-case field names, and
      // missingName always holds the field form, not the resource id.
      StrokeTextView wiCurConsumption = rootView.findViewById(R.id.wi_curConsumption);
      if (wiCurConsumption == null) {
        break missingId;
      }

      missingName = "wiCurProduction";
      StrokeTextView wiCurProduction = rootView.findViewById(R.id.wi_curProduction);
      if (wiCurProduction == null) {
        break missingId;
      }

      missingName = "wiLine";
      View wiLine = rootView.findViewById(R.id.wi_line);
      if (wiLine == null) {
        break missingId;
      }

      missingName = "wiLine2";
      View wiLine2 = rootView.findViewById(R.id.wi_line2);
      if (wiLine2 == null) {
        break missingId;
      }

      missingName = "wiTab";
      MagicIndicator wiTab = rootView.findViewById(R.id.wi_tab);
      if (wiTab == null) {
        break missingId;
      }

      missingName = "wiViewPager";
      ViewPager wiViewPager = rootView.findViewById(R.id.wi_viewPager);
      if (wiViewPager == null) {
        break missingId;
      }

      missingName = "wiYesterday";
      StrokeTextView wiYesterday = rootView.findViewById(R.id.wi_yesterday);
      if (wiYesterday == null) {
        break missingId;
      }

      missingName = "wiYesterdayIv";
      AppCompatImageView wiYesterdayIv = rootView.findViewById(R.id.wi_yesterdayIv);
      if (wiYesterdayIv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivityWoolInstructionsBinding((LinearLayout) rootView, linearLayout2,
          strokeTextView, tv, tv2, wiCurConsumption, wiCurProduction, wiLine, wiLine2, wiTab,
          wiViewPager, wiYesterday, wiYesterdayIv);
    }
    // Reached only through a break. For example, a layout lacking wi_viewPager yields "Missing
    // required view with ID: wiViewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
