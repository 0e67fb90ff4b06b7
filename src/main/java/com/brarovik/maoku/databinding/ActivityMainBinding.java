/*
 * Gives typed access to the views of the activity_main layout: a bottom bar container, an
 * indicator image, four further image views, a NoScrollViewPager and a RelativeLayout with the ID
 * root. The inflate overloads create the view tree and pass its outer view to bind. bind resolves
 * all eight views by ID, in a fixed order, before constructing the binding. The first absent ID
 * aborts with an exception naming its field, so a binding never holds a null reference.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.viewpager.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's outer RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bBottomBar;

  @NonNull
  public final AppCompatImageView bBottomIndicator;

  @NonNull
  public final AppCompatImageView bChoice;

  @NonNull
  public final AppCompatImageView bGame;

  @NonNull
  public final AppCompatImageView bShareOutBonus;

  @NonNull
  public final AppCompatImageView bSheepfold;

  /**
   * Typed as the app's NoScrollViewPager, so the view under b_viewPager must be that class or a
   * subclass or bind fails with a ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager bViewPager;

  /**
   * Separate from rootView because it comes from a lookup of R.id.root. findViewById also checks
   * the view it is called on, so this is the same object as rootView only if the layout's outer
   * view carries that ID.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bBottomBar, @NonNull AppCompatImageView bBottomIndicator,
      @NonNull AppCompatImageView bChoice, @NonNull AppCompatImageView bGame,
      @NonNull AppCompatImageView bShareOutBonus, @NonNull AppCompatImageView bSheepfold,
      @NonNull NoScrollViewPager bViewPager, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.bBottomBar = bBottomBar;
    this.bBottomIndicator = bBottomIndicator;
    this.bChoice = bChoice;
    this.bGame = bGame;
    this.bShareOutBonus = bShareOutBonus;
    this.bSheepfold = bSheepfold;
    this.bViewPager = bViewPager;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's own root comes back; when attachToParent is true
   * the root is added by hand, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * missingId is updated before each lookup, so the break reaches the throw with the first absent
   * field's name. For example, with b_viewPager absent the message reads "Missing required view
   * with ID: bViewPager".
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "bBottomBar";
      RelativeLayout bBottomBar = rootView.findViewById(R.id.b_bottomBar);
      if (bBottomBar == null) {
        break missingId;
      }

      missingId = "bBottomIndicator";
      AppCompatImageView bBottomIndicator = rootView.findViewById(R.id.b_bottomIndicator);
      if (bBottomIndicator == null) {
        break missingId;
      }

      missingId = "bChoice";
      AppCompatImageView bChoice = rootView.findViewById(R.id.b_choice);
      if (bChoice == null) {
        break missingId;
      }

      missingId = "bGame";
      AppCompatImageView bGame = rootView.findViewById(R.id.b_game);
      if (bGame == null) {
        break missingId;
      }

      missingId = "bShareOutBonus";
      AppCompatImageView bShareOutBonus = rootView.findViewById(R.id.b_shareOutBonus);
      if (bShareOutBonus == null) {
        break missingId;
      }

      missingId = "bSheepfold";
      AppCompatImageView bSheepfold = rootView.findViewById(R.id.b_sheepfold);
      if (bSheepfold == null) {
        break missingId;
      }

      missingId = "bViewPager";
      NoScrollViewPager bViewPager = rootView.findViewById(R.id.b_viewPager);
      if (bViewPager == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both b_game and root reports bGame.
      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      // The cast requires the layout's outer view to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bBottomBar, bBottomIndicator,
          bChoice, bGame, bShareOutBonus, bSheepfold, bViewPager, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
