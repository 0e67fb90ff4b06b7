/*
 * Gives typed access to the views of the fragment_sheepfold layout, so callers need no
 * findViewById calls of their own. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up twenty-nine views by id in a fixed order and builds the binding only when
 * every one is found; otherwise it throws, naming the first missing view. bind can also be called
 * directly on a tree that is already inflated. The fields are final, so a binding keeps pointing
 * at the views of the tree it was built from.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.EnergyView;
import com.brarovik.maoku.widget.textview.StrokeTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; once bind returns,
 * every public view field is final and non-null.
 */
public final class FragmentSheepfoldBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reachable only through getRoot, which returns it
   * with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatImageView sBg;

  @NonNull
  public final StrokeTextView sDesc;

  /**
   * Typed as the app's EnergyView, so the view at s_energy must be of that class, or the implicit
   * cast of findViewById's result in bind throws ClassCastException.
   */
  @NonNull
  public final EnergyView sEnergy;

  @NonNull
  public final AppCompatImageView sFeeding;

  @NonNull
  public final ProgressBar sFeedingPro;

  @NonNull
  public final AppCompatTextView sFeedingProTv;

  @NonNull
  public final StrokeTextView sFeedingTime;

  @NonNull
  public final StrokeTextView sGrass;

  @NonNull
  public final RecyclerView sGrassList;

  @NonNull
  public final StrokeTextView sGrassPlayContent;

  @NonNull
  public final StrokeTextView sGrassPlayDetails;

  @NonNull
  public final AppCompatTextView sLookBalance;

  @NonNull
  public final NestedScrollView sScroll;

  @NonNull
  public final AppCompatImageView sSheep;

  @NonNull
  public final StrokeTextView sSpeed;

  @NonNull
  public final RecyclerView sSpeedList;

  @NonNull
  public final AppCompatTextView sSpeedShop;

  /**
   * Held as a plain View, so any view class at s_status satisfies bind, and callers get only the
   * View methods unless they cast.
   */
  @NonNull
  public final View sStatus;

  @NonNull
  public final StrokeTextView sTodayProduction;

  @NonNull
  public final StrokeTextView sTodayProductionSuper;

  @NonNull
  public final StrokeTextView sWoolProductionSpeed;

  @NonNull
  public final StrokeTextView textView3;

  @NonNull
  public final StrokeTextView tv;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor only stores the references.
   */
  private FragmentSheepfoldBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull LinearLayout ll, @NonNull RelativeLayout ll2, @NonNull RelativeLayout rl,
      @NonNull AppCompatImageView sBg, @NonNull StrokeTextView sDesc, @NonNull EnergyView sEnergy,
      @NonNull AppCompatImageView sFeeding, @NonNull ProgressBar sFeedingPro,
      @NonNull AppCompatTextView sFeedingProTv, @NonNull StrokeTextView sFeedingTime,
      @NonNull StrokeTextView sGrass, @NonNull RecyclerView sGrassList,
      @NonNull StrokeTextView sGrassPlayContent, @NonNull StrokeTextView sGrassPlayDetails,
      @NonNull AppCompatTextView sLookBalance, @NonNull NestedScrollView sScroll,
      @NonNull AppCompatImageView sSheep, @NonNull StrokeTextView sSpeed,
      @NonNull RecyclerView sSpeedList, @NonNull AppCompatTextView sSpeedShop, @NonNull View sStatus,
      @NonNull StrokeTextView sTodayProduction, @NonNull StrokeTextView sTodayProductionSuper,
      @NonNull StrokeTextView sWoolProductionSpeed, @NonNull StrokeTextView textView3,
      @NonNull StrokeTextView tv, @NonNull View v, @NonNull View v2) {
    this.rootView = rootView;
    this.cl = cl;
    this.ll = ll;
    this.ll2 = ll2;
    this.rl = rl;
    this.sBg = sBg;
    this.sDesc = sDesc;
    this.sEnergy = sEnergy;
    this.sFeeding = sFeeding;
    this.sFeedingPro = sFeedingPro;
    this.sFeedingProTv = sFeedingProTv;
    this.sFeedingTime = sFeedingTime;
    this.sGrass = sGrass;
    this.sGrassList = sGrassList;
    this.sGrassPlayContent = sGrassPlayContent;
    this.sGrassPlayDetails = sGrassPlayDetails;
    this.sLookBalance = sLookBalance;
    this.sScroll = sScroll;
    this.sSheep = sSheep;
    this.sSpeed = sSpeed;
    this.sSpeedList = sSpeedList;
    this.sSpeedShop = sSpeedShop;
    this.sStatus = sStatus;
    this.sTodayProduction = sTodayProduction;
    this.sTodayProductionSuper = sTodayProductionSuper;
    this.sWoolProductionSpeed = sWoolProductionSpeed;
    this.textView3 = textView3;
    this.tv = tv;
    this.v = v;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, narrowed from View to RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentSheepfoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any parent
    // and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheepfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root gets layout parameters of the parent's
    // type. Attaching is left to the explicit addView, so bind runs on the same root in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_sheepfold, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds the expected ids, because findViewById searches rootView and all
   * its descendants, so the views may sit at any depth. The root must itself be a RelativeLayout,
   * or the final cast throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentSheepfoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      // missingId is set before each lookup, so a break always carries the name of the view that
      // just failed. That name is the camelCase field name, not the resource id: a tree lacking
      // s_feedingPro gets past cl through sFeedingPro's predecessors and ends with "Missing
      // required view with ID: sFeedingPro".
      missingId = "cl";
      ConstraintLayout cl = rootView.findViewById(R.id.cl);
      // Checking stops at the first absent view, so when several views are missing, only the
      // earliest in this order is named.
      if (cl == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "ll2";
      RelativeLayout ll2 = rootView.findViewById(R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "sBg";
      // Field names drop the s_ prefix and join the words, so s_bg is reported as sBg; to trace a
      // failure, map the reported name back to its snake_case id in the layout.
      AppCompatImageView sBg = rootView.findViewById(R.id.s_bg);
      if (sBg == null) {
        break missingId;
      }

      missingId = "sDesc";
      StrokeTextView sDesc = rootView.findViewById(R.id.s_desc);
      if (sDesc == null) {
        break missingId;
      }

      missingId = "sEnergy";
      EnergyView sEnergy = rootView.findViewById(R.id.s_energy);
      if (sEnergy == null) {
        break missingId;
      }

      missingId = "sFeeding";
      AppCompatImageView sFeeding = rootView.findViewById(R.id.s_feeding);
      if (sFeeding == null) {
        break missingId;
      }

      missingId = "sFeedingPro";
      // The assignment types each lookup, so a view found under s_feedingPro that is not a
      // ProgressBar throws ClassCastException here rather than a NullPointerException.
      ProgressBar sFeedingPro = rootView.findViewById(R.id.s_feedingPro);
      if (sFeedingPro == null) {
        break missingId;
      }

      missingId = "sFeedingProTv";
      AppCompatTextView sFeedingProTv = rootView.findViewById(R.id.s_feedingProTv);
      if (sFeedingProTv == null) {
        break missingId;
      }

      missingId = "sFeedingTime";
      StrokeTextView sFeedingTime = rootView.findViewById(R.id.s_feedingTime);
      if (sFeedingTime == null) {
        break missingId;
      }

      missingId = "sGrass";
      StrokeTextView sGrass = rootView.findViewById(R.id.s_grass);
      if (sGrass == null) {
        break missingId;
      }

      missingId = "sGrassList";
      RecyclerView sGrassList = rootView.findViewById(R.id.s_grassList);
      if (sGrassList == null) {
        break missingId;
      }

      missingId = "sGrassPlayContent";
      StrokeTextView sGrassPlayContent = rootView.findViewById(R.id.s_grassPlayContent);
      if (sGrassPlayContent == null) {
        break missingId;
      }

      missingId = "sGrassPlayDetails";
      StrokeTextView sGrassPlayDetails = rootView.findViewById(R.id.s_grassPlayDetails);
      if (sGrassPlayDetails == null) {
        break missingId;
      }

      missingId = "sLookBalance";
      AppCompatTextView sLookBalance = rootView.findViewById(R.id.s_lookBalance);
      if (sLookBalance == null) {
        break missingId;
      }

      missingId = "sScroll";
      NestedScrollView sScroll = rootView.findViewById(R.id.s_scroll);
      if (sScroll == null) {
        break missingId;
      }

      missingId = "sSheep";
      AppCompatImageView sSheep = rootView.findViewById(R.id.s_sheep);
      if (sSheep == null) {
        break missingId;
      }

      missingId = "sSpeed";
      StrokeTextView sSpeed = rootView.findViewById(R.id.s_speed);
      if (sSpeed == null) {
        break missingId;
      }

      missingId = "sSpeedList";
      RecyclerView sSpeedList = rootView.findViewById(R.id.s_speedList);
      if (sSpeedList == null) {
        break missingId;
      }

      missingId = "sSpeedShop";
      AppCompatTextView sSpeedShop = rootView.findViewById(R.id.s_speedShop);
      if (sSpeedShop == null) {
        break missingId;
      }

      missingId = "sStatus";
      // A plain View lookup, so only the view's absence can fail this step, never its class.
      View sStatus = rootView.findViewById(R.id.s_status);
      if (sStatus == null) {
        break missingId;
      }

      missingId = "sTodayProduction";
      StrokeTextView sTodayProduction = rootView.findViewById(R.id.s_todayProduction);
      if (sTodayProduction == null) {
        break missingId;
      }

      missingId = "sTodayProductionSuper";
      StrokeTextView sTodayProductionSuper = rootView.findViewById(R.id.s_todayProductionSuper);
      if (sTodayProductionSuper == null) {
        break missingId;
      }

      missingId = "sWoolProductionSpeed";
      StrokeTextView sWoolProductionSpeed = rootView.findViewById(R.id.s_woolProductionSpeed);
      if (sWoolProductionSpeed == null) {
        break missingId;
      }

      missingId = "textView3";
      StrokeTextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      missingId = "tv";
      StrokeTextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "v";
      View v = rootView.findViewById(R.id.v);
      if (v == null) {
        break missingId;
      }

      missingId = "v2";
      View v2 = rootView.findViewById(R.id.v2);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null; the cast to RelativeLayout is
      // the only check on the root's own type.
      return new FragmentSheepfoldBinding((RelativeLayout) rootView, cl, ll, ll2, rl, sBg, sDesc,
          sEnergy, sFeeding, sFeedingPro, sFeedingProTv, sFeedingTime, sGrass, sGrassList,
          sGrassPlayContent, sGrassPlayDetails, sLookBalance, sScroll, sSheep, sSpeed, sSpeedList,
          sSpeedShop, sStatus, sTodayProduction, sTodayProductionSuper, sWoolProductionSpeed,
          textView3, tv, v, v2);
    }
    // Reached only through a break. Throwing instead of returning null means callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
