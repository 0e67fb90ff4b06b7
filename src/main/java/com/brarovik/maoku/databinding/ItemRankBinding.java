/*
 * Wraps one inflated item_rank layout and keeps direct references to its eighteen descendant
 * views, so callers read fields instead of calling findViewById again. Both inflate overloads
 * build the view tree from R.layout.item_rank and pass its root to bind. bind looks up each child
 * by ID in a fixed order and only then calls the private constructor. If any lookup returns null,
 * bind throws a NullPointerException naming the first missing field, so no binding ever exists
 * with a null field.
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

public final class ItemRankBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is ConstraintLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rBottomCl;

  @NonNull
  public final AppCompatTextView rBtn;

  @NonNull
  public final AppCompatTextView rDes;

  @NonNull
  public final AppCompatTextView rGrass;

  @NonNull
  public final AppCompatImageView rIcon;

  @NonNull
  public final SlantedTextView rLab;

  @NonNull
  public final AppCompatTextView rName;

  @NonNull
  public final AppCompatTextView rRank;

  /**
   * The four rSendMoney views and the four rSendMoneyTv views are separate fields, each bound to
   * its own ID; nothing here links one to another, so their meaning comes only from the layout and
   * the code that fills them.
   */
  @NonNull
  public final AppCompatTextView rSendMoney1;

  @NonNull
  public final AppCompatTextView rSendMoney2;

  @NonNull
  public final AppCompatTextView rSendMoney3;

  @NonNull
  public final AppCompatTextView rSendMoney4;

  @NonNull
  public final AppCompatTextView rSendMoneyTv1;

  @NonNull
  public final AppCompatTextView rSendMoneyTv2;

  @NonNull
  public final AppCompatTextView rSendMoneyTv3;

  @NonNull
  public final AppCompatTextView rSendMoneyTv4;

  @NonNull
  public final RecyclerView rTagList;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rBottomCl,
      @NonNull AppCompatTextView rBtn, @NonNull AppCompatTextView rDes,
      @NonNull AppCompatTextView rGrass, @NonNull AppCompatImageView rIcon,
      @NonNull SlantedTextView rLab, @NonNull AppCompatTextView rName,
      @NonNull AppCompatTextView rRank, @NonNull AppCompatTextView rSendMoney1,
      @NonNull AppCompatTextView rSendMoney2, @NonNull AppCompatTextView rSendMoney3,
      @NonNull AppCompatTextView rSendMoney4, @NonNull AppCompatTextView rSendMoneyTv1,
      @NonNull AppCompatTextView rSendMoneyTv2, @NonNull AppCompatTextView rSendMoneyTv3,
      @NonNull AppCompatTextView rSendMoneyTv4, @NonNull RecyclerView rTagList,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.rBottomCl = rBottomCl;
    this.rBtn = rBtn;
    this.rDes = rDes;
    this.rGrass = rGrass;
    this.rIcon = rIcon;
    this.rLab = rLab;
    this.rName = rName;
    this.rRank = rRank;
    this.rSendMoney1 = rSendMoney1;
    this.rSendMoney2 = rSendMoney2;
    this.rSendMoney3 = rSendMoney3;
    this.rSendMoney4 = rSendMoney4;
    this.rSendMoneyTv1 = rSendMoneyTv1;
    this.rSendMoneyTv2 = rSendMoneyTv2;
    this.rSendMoneyTv3 = rSendMoneyTv3;
    this.rSendMoneyTv4 = rSendMoneyTv4;
    this.rTagList = rTagList;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy; adding it to a parent or removing
    // it affects the tree all fields live in.
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params suited to
    // that parent without attaching; attaching is done by hand below so the root returned here is
    // always the item's own root.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a freshly inflated tree is checked by exactly the same
    // lookups as an existing view.
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Each step first sets missingId and then looks up the view, so at any break the variable
    // already holds the name of the view that failed.
    missingId: {
      missingId = "rBottomCl";
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout, not only as direct children.
      ConstraintLayout rBottomCl = rootView.findViewById(R.id.r_bottomCl);
      if (rBottomCl == null) {
        break missingId;
      }

      missingId = "rBtn";
      AppCompatTextView rBtn = rootView.findViewById(R.id.r_btn);
      if (rBtn == null) {
        break missingId;
      }

      missingId = "rDes";
      AppCompatTextView rDes = rootView.findViewById(R.id.r_des);
      if (rDes == null) {
        break missingId;
      }

      missingId = "rGrass";
      AppCompatTextView rGrass = rootView.findViewById(R.id.r_grass);
      if (rGrass == null) {
        break missingId;
      }

      missingId = "rIcon";
      AppCompatImageView rIcon = rootView.findViewById(R.id.r_icon);
      if (rIcon == null) {
        break missingId;
      }

      missingId = "rLab";
      SlantedTextView rLab = rootView.findViewById(R.id.r_lab);
      if (rLab == null) {
        break missingId;
      }

      missingId = "rName";
      AppCompatTextView rName = rootView.findViewById(R.id.r_name);
      if (rName == null) {
        break missingId;
      }

      missingId = "rRank";
      AppCompatTextView rRank = rootView.findViewById(R.id.r_rank);
      if (rRank == null) {
        break missingId;
      }

      missingId = "rSendMoney1";
      AppCompatTextView rSendMoney1 = rootView.findViewById(R.id.r_sendMoney1);
      if (rSendMoney1 == null) {
        break missingId;
      }

      missingId = "rSendMoney2";
      AppCompatTextView rSendMoney2 = rootView.findViewById(R.id.r_sendMoney2);
      if (rSendMoney2 == null) {
        break missingId;
      }

      missingId = "rSendMoney3";
      AppCompatTextView rSendMoney3 = rootView.findViewById(R.id.r_sendMoney3);
      if (rSendMoney3 == null) {
        break missingId;
      }

      missingId = "rSendMoney4";
      AppCompatTextView rSendMoney4 = rootView.findViewById(R.id.r_sendMoney4);
      if (rSendMoney4 == null) {
        break missingId;
      }

      missingId = "rSendMoneyTv1";
      AppCompatTextView rSendMoneyTv1 = rootView.findViewById(R.id.r_sendMoneyTv1);
      if (rSendMoneyTv1 == null) {
        break missingId;
      }

      missingId = "rSendMoneyTv2";
      AppCompatTextView rSendMoneyTv2 = rootView.findViewById(R.id.r_sendMoneyTv2);
      if (rSendMoneyTv2 == null) {
        break missingId;
      }

      missingId = "rSendMoneyTv3";
      AppCompatTextView rSendMoneyTv3 = rootView.findViewById(R.id.r_sendMoneyTv3);
      if (rSendMoneyTv3 == null) {
        break missingId;
      }

      missingId = "rSendMoneyTv4";
      AppCompatTextView rSendMoneyTv4 = rootView.findViewById(R.id.r_sendMoneyTv4);
      if (rSendMoneyTv4 == null) {
        break missingId;
      }

      missingId = "rTagList";
      RecyclerView rTagList = rootView.findViewById(R.id.r_tagList);
      if (rTagList == null) {
        break missingId;
      }

      missingId = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      // Precondition: the root of item_rank must be a ConstraintLayout, or this cast throws
      // ClassCastException after all lookups have passed.
      return new ItemRankBinding((ConstraintLayout) rootView, rBottomCl, rBtn, rDes, rGrass, rIcon,
          rLab, rName, rRank, rSendMoney1, rSendMoney2, rSendMoney3, rSendMoney4, rSendMoneyTv1,
          rSendMoneyTv2, rSendMoneyTv3, rSendMoneyTv4, rTagList, relativeLayout);
    }
    // Reached only through a break; for example, if r_btn exists but r_des does not, the message
    // ends with "rDes" and no later view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
