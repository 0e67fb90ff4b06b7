/*
 * Binds the item_find_class2_2 layout to typed fields so callers can reach its 18 child views
 * without their own lookups. Each inflate overload turns the layout resource into a view tree and
 * hands its root to bind, which is public and can also be called on a tree that already exists.
 * bind resolves each id in a fixed order. It builds the instance through the private constructor
 * only if every lookup succeeds, and otherwise throws with the name of the first absent view.
 * Every field is final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.SlantedTextView;

/**
 * Implementation of the {@link ViewBinding} interface that will be used by non-generated code
 * that wants to access Android View system objects in a generic way.
 */
public final class ItemFindClass22Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind fills it by casting the
   * view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the fc2_root id and held apart from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fc2Root;

  @NonNull
  public final ConstraintLayout fcBottomCl;

  @NonNull
  public final AppCompatTextView fcBtn;

  @NonNull
  public final AppCompatTextView fcDes;

  @NonNull
  public final AppCompatTextView fcGrass;

  @NonNull
  public final AppCompatImageView fcIcon;

  /**
   * Uses the app's own SlantedTextView class, so the view under fc_lab in the layout has to be
   * that class for bind to assign it.
   */
  @NonNull
  public final SlantedTextView fcLab;

  @NonNull
  public final AppCompatTextView fcName;

  /**
   * The money views come in four numbered pairs, fcSendMoneyN and fcSendMoneyTvN; bind looks up
   * all four of the first group before any of the second.
   */
  @NonNull
  public final AppCompatTextView fcSendMoney1;

  @NonNull
  public final AppCompatTextView fcSendMoney2;

  @NonNull
  public final AppCompatTextView fcSendMoney3;

  @NonNull
  public final AppCompatTextView fcSendMoney4;

  @NonNull
  public final AppCompatTextView fcSendMoneyTv1;

  @NonNull
  public final AppCompatTextView fcSendMoneyTv2;

  @NonNull
  public final AppCompatTextView fcSendMoneyTv3;

  @NonNull
  public final AppCompatTextView fcSendMoneyTv4;

  /**
   * Only the RecyclerView reference is bound here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView fcTagList;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so bind is the only way to build an instance; the references are stored unchecked
   * because bind has already rejected any null lookup.
   */
  private ItemFindClass22Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fc2Root, @NonNull ConstraintLayout fcBottomCl,
      @NonNull AppCompatTextView fcBtn, @NonNull AppCompatTextView fcDes,
      @NonNull AppCompatTextView fcGrass, @NonNull AppCompatImageView fcIcon,
      @NonNull SlantedTextView fcLab, @NonNull AppCompatTextView fcName,
      @NonNull AppCompatTextView fcSendMoney1, @NonNull AppCompatTextView fcSendMoney2,
      @NonNull AppCompatTextView fcSendMoney3, @NonNull AppCompatTextView fcSendMoney4,
      @NonNull AppCompatTextView fcSendMoneyTv1, @NonNull AppCompatTextView fcSendMoneyTv2,
      @NonNull AppCompatTextView fcSendMoneyTv3, @NonNull AppCompatTextView fcSendMoneyTv4,
      @NonNull RecyclerView fcTagList, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.fc2Root = fc2Root;
    this.fcBottomCl = fcBottomCl;
    this.fcBtn = fcBtn;
    this.fcDes = fcDes;
    this.fcGrass = fcGrass;
    this.fcIcon = fcIcon;
    this.fcLab = fcLab;
    this.fcName = fcName;
    this.fcSendMoney1 = fcSendMoney1;
    this.fcSendMoney2 = fcSendMoney2;
    this.fcSendMoney3 = fcSendMoney3;
    this.fcSendMoney4 = fcSendMoney4;
    this.fcSendMoneyTv1 = fcSendMoneyTv1;
    this.fcSendMoneyTv2 = fcSendMoneyTv2;
    this.fcSendMoneyTv3 = fcSendMoneyTv3;
    this.fcSendMoneyTv4 = fcSendMoneyTv4;
    this.fcTagList = fcTagList;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater cannot resolve the
   * root's layout parameters against a container.
   */
  @NonNull
  public static ItemFindClass22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView;
   * with false the caller places the returned root itself.
   */
  @NonNull
  public static ItemFindClass22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters suited
    // to the parent and leaves attachment to the next step.
    View root = inflater.inflate(R.layout.item_find_class2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true and a required view is missing,
    // the exception comes with the root already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all 18 ids. For example, if fc_btn and fc_name
   * are both absent, the first two lookups succeed, the third breaks out, and the message ends in
   * fcBtn; fcName is never reached.
   */
  @NonNull
  public static ItemFindClass22Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its binding name.
    int id;
    // Set before each lookup so that, on a break, it still names the view that was just looked
    // for.
    String missingName;
    // The block's only normal exit is the return at its end; every break falls through to the
    // throw below it.
    missingId: {
      id = R.id.fc2_root;
      missingName = "fc2Root";
      ConstraintLayout fc2Root = rootView.findViewById(id);
      if (fc2Root == null) {
        break missingId;
      }

      id = R.id.fc_bottomCl;
      missingName = "fcBottomCl";
      ConstraintLayout fcBottomCl = rootView.findViewById(id);
      if (fcBottomCl == null) {
        break missingId;
      }

      id = R.id.fc_btn;
      missingName = "fcBtn";
      AppCompatTextView fcBtn = rootView.findViewById(id);
      if (fcBtn == null) {
        break missingId;
      }

      id = R.id.fc_des;
      missingName = "fcDes";
      AppCompatTextView fcDes = rootView.findViewById(id);
      if (fcDes == null) {
        break missingId;
      }

      id = R.id.fc_grass;
      missingName = "fcGrass";
      AppCompatTextView fcGrass = rootView.findViewById(id);
      if (fcGrass == null) {
        break missingId;
      }

      id = R.id.fc_icon;
      missingName = "fcIcon";
      AppCompatImageView fcIcon = rootView.findViewById(id);
      if (fcIcon == null) {
        break missingId;
      }

      id = R.id.fc_lab;
      missingName = "fcLab";
      SlantedTextView fcLab = rootView.findViewById(id);
      if (fcLab == null) {
        break missingId;
      }

      id = R.id.fc_name;
      missingName = "fcName";
      AppCompatTextView fcName = rootView.findViewById(id);
      if (fcName == null) {
        break missingId;
      }

      id = R.id.fc_sendMoney1;
      missingName = "fcSendMoney1";
      AppCompatTextView fcSendMoney1 = rootView.findViewById(id);
      if (fcSendMoney1 == null) {
        break missingId;
      }

      id = R.id.fc_sendMoney2;
      missingName = "fcSendMoney2";
      AppCompatTextView fcSendMoney2 = rootView.findViewById(id);
      if (fcSendMoney2 == null) {
        break missingId;
      }

      id = R.id.fc_sendMoney3;
      missingName = "fcSendMoney3";
      AppCompatTextView fcSendMoney3 = rootView.findViewById(id);
      if (fcSendMoney3 == null) {
        break missingId;
      }

      id = R.id.fc_sendMoney4;
      missingName = "fcSendMoney4";
      AppCompatTextView fcSendMoney4 = rootView.findViewById(id);
      if (fcSendMoney4 == null) {
        break missingId;
      }

      id = R.id.fc_sendMoneyTv1;
      missingName = "fcSendMoneyTv1";
      AppCompatTextView fcSendMoneyTv1 = rootView.findViewById(id);
      if (fcSendMoneyTv1 == null) {
        break missingId;
      }

      id = R.id.fc_sendMoneyTv2;
      missingName = "fcSendMoneyTv2";
      AppCompatTextView fcSendMoneyTv2 = rootView.findViewById(id);
      if (fcSendMoneyTv2 == null) {
        break missingId;
      }

      id = R.id.fc_sendMoneyTv3;
      missingName = "fcSendMoneyTv3";
      AppCompatTextView fcSendMoneyTv3 = rootView.findViewById(id);
      if (fcSendMoneyTv3 == null) {
        break missingId;
      }

      id = R.id.fc_sendMoneyTv4;
      missingName = "fcSendMoneyTv4";
      AppCompatTextView fcSendMoneyTv4 = rootView.findViewById(id);
      if (fcSendMoneyTv4 == null) {
        break missingId;
      }

      id = R.id.fc_tagList;
      missingName = "fcTagList";
      RecyclerView fcTagList = rootView.findViewById(id);
      if (fcTagList == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      missingName = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other view type, and this happens
      // only after all 18 lookups have succeeded.
      return new ItemFindClass22Binding((ConstraintLayout) rootView, fc2Root, fcBottomCl, fcBtn,
          fcDes, fcGrass, fcIcon, fcLab, fcName, fcSendMoney1, fcSendMoney2, fcSendMoney3,
          fcSendMoney4, fcSendMoneyTv1, fcSendMoneyTv2, fcSendMoneyTv3, fcSendMoneyTv4, fcTagList,
          relativeLayout);
    }
    // The message carries the binding field name, not the resource id held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
