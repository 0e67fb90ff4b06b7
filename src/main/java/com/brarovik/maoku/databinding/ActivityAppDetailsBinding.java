/*
 * Binds the activity_app_details layout to typed fields, so callers can reach its views without
 * looking each one up by ID. A caller either uses an inflate overload, which inflates the layout
 * and then delegates to bind, or calls bind directly on a tree that is already inflated. bind
 * looks up every required view by resource ID in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that carries that view's field name. On success the
 * found views go through the private constructor into final fields, so a returned binding never
 * holds a partly bound layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ProgressView;
import com.brarovik.maoku.widget.flowlayout.TagFlowLayout;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, because the
 * constructor is private, and every reference in one instance comes from the same inflated tree.
 */
public final class ActivityAppDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to RelativeLayout in bind. It is kept private and reached
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adAppDes;

  @NonNull
  public final ConstraintLayout adAppbarRl;

  @NonNull
  public final AppCompatImageView adBack;

  @NonNull
  public final AppCompatTextView adCopyInvitationCode;

  /**
   * Only found by ID here. bind sets no adapter or layout manager on it, and a RecyclerView shows
   * no items until it has both.
   */
  @NonNull
  public final RecyclerView adCoverList;

  @NonNull
  public final AppCompatTextView adDevelopers;

  @NonNull
  public final AppCompatTextView adDownload;

  @NonNull
  public final AppCompatTextView adEmail;

  @NonNull
  public final AppCompatTextView adGrass;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatTextView adInvitationCode;

  @NonNull
  public final AppCompatTextView adLable;

  @NonNull
  public final AppCompatTextView adName;

  @NonNull
  public final RelativeLayout adPlayDes;

  /**
   * A ProgressView, a project widget class. The view declared under ad_recommendedProgress must be
   * that class or a subclass of it.
   */
  @NonNull
  public final ProgressView adRecommendedProgress;

  @NonNull
  public final AppCompatTextView adRecommendedTv;

  @NonNull
  public final NestedScrollView adScroll;

  @NonNull
  public final AppCompatImageView adSearch;

  @NonNull
  public final AppCompatImageView adShare;

  @NonNull
  public final AppCompatTextView adSize;

  /**
   * A TagFlowLayout from the project's flowlayout package. bind only locates it and gives it no
   * tags or data.
   */
  @NonNull
  public final TagFlowLayout adTag;

  @NonNull
  public final AppCompatTextView adText;

  @NonNull
  public final AppCompatTextView adTitle;

  @NonNull
  public final AppCompatTextView adWebsite;

  @NonNull
  public final AppCompatTextView detailsOpen;

  @NonNull
  public final AppCompatImageView detailsWish;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  private ActivityAppDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adAppDes, @NonNull ConstraintLayout adAppbarRl,
      @NonNull AppCompatImageView adBack, @NonNull AppCompatTextView adCopyInvitationCode,
      @NonNull RecyclerView adCoverList, @NonNull AppCompatTextView adDevelopers,
      @NonNull AppCompatTextView adDownload, @NonNull AppCompatTextView adEmail,
      @NonNull AppCompatTextView adGrass, @NonNull AppCompatImageView adIcon,
      @NonNull AppCompatTextView adInvitationCode, @NonNull AppCompatTextView adLable,
      @NonNull AppCompatTextView adName, @NonNull RelativeLayout adPlayDes,
      @NonNull ProgressView adRecommendedProgress, @NonNull AppCompatTextView adRecommendedTv,
      @NonNull NestedScrollView adScroll, @NonNull AppCompatImageView adSearch,
      @NonNull AppCompatImageView adShare, @NonNull AppCompatTextView adSize,
      @NonNull TagFlowLayout adTag, @NonNull AppCompatTextView adText,
      @NonNull AppCompatTextView adTitle, @NonNull AppCompatTextView adWebsite,
      @NonNull AppCompatTextView detailsOpen, @NonNull AppCompatImageView detailsWish,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rl, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3) {
    this.rootView = rootView;
    this.adAppDes = adAppDes;
    this.adAppbarRl = adAppbarRl;
    this.adBack = adBack;
    this.adCopyInvitationCode = adCopyInvitationCode;
    this.adCoverList = adCoverList;
    this.adDevelopers = adDevelopers;
    this.adDownload = adDownload;
    this.adEmail = adEmail;
    this.adGrass = adGrass;
    this.adIcon = adIcon;
    this.adInvitationCode = adInvitationCode;
    this.adLable = adLable;
    this.adName = adName;
    this.adPlayDes = adPlayDes;
    this.adRecommendedProgress = adRecommendedProgress;
    this.adRecommendedTv = adRecommendedTv;
    this.adScroll = adScroll;
    this.adSearch = adSearch;
    this.adShare = adShare;
    this.adSize = adSize;
    this.adTag = adTag;
    this.adText = adText;
    this.adTitle = adTitle;
    this.adWebsite = adWebsite;
    this.detailsOpen = detailsOpen;
    this.detailsWish = detailsWish;
    this.ll = ll;
    this.rl = rl;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * Returns the exact root that was passed to bind. When the binding came from inflate, that root
   * is the freshly inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. The parent, when given, still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, bind throws while the inflated
    // root is already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the end throws ClassCastException.
   * findViewById searches the root and all of its descendants, so nested views are found from this
   * one starting point.
   */
  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // The labeled block acts as a single exit. Every failed check breaks out to the throw below
    // it, and only the path on which all thirty-two lookups succeed reaches the return inside the
    // block.
    missingId: {
      // id and missingName are set before each lookup. When a break fires, they still describe the
      // view that was not found.
      id = R.id.ad_appDes;
      missingName = "adAppDes";
      RelativeLayout adAppDes = rootView.findViewById(id);
      if (adAppDes == null) {
        break missingId;
      }

      id = R.id.ad_appbarRl;
      missingName = "adAppbarRl";
      ConstraintLayout adAppbarRl = rootView.findViewById(id);
      if (adAppbarRl == null) {
        break missingId;
      }

      id = R.id.ad_back;
      missingName = "adBack";
      // Example: if the layout lacks ad_back, the first two lookups succeed and missingName
      // becomes "adBack". This lookup then yields null, and bind throws "Missing required view
      // with ID: adBack" without searching for any later view.
      AppCompatImageView adBack = rootView.findViewById(id);
      if (adBack == null) {
        break missingId;
      }

      id = R.id.ad_copyInvitationCode;
      missingName = "adCopyInvitationCode";
      AppCompatTextView adCopyInvitationCode = rootView.findViewById(id);
      if (adCopyInvitationCode == null) {
        break missingId;
      }

      id = R.id.ad_coverList;
      missingName = "adCoverList";
      RecyclerView adCoverList = rootView.findViewById(id);
      if (adCoverList == null) {
        break missingId;
      }

      id = R.id.ad_developers;
      missingName = "adDevelopers";
      AppCompatTextView adDevelopers = rootView.findViewById(id);
      if (adDevelopers == null) {
        break missingId;
      }

      id = R.id.ad_download;
      missingName = "adDownload";
      AppCompatTextView adDownload = rootView.findViewById(id);
      if (adDownload == null) {
        break missingId;
      }

      id = R.id.ad_email;
      missingName = "adEmail";
      AppCompatTextView adEmail = rootView.findViewById(id);
      if (adEmail == null) {
        break missingId;
      }

      id = R.id.ad_grass;
      missingName = "adGrass";
      AppCompatTextView adGrass = rootView.findViewById(id);
      if (adGrass == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      missingName = "adIcon";
      AppCompatImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_invitationCode;
      missingName = "adInvitationCode";
      AppCompatTextView adInvitationCode = rootView.findViewById(id);
      if (adInvitationCode == null) {
        break missingId;
      }

      id = R.id.ad_lable;
      missingName = "adLable";
      AppCompatTextView adLable = rootView.findViewById(id);
      if (adLable == null) {
        break missingId;
      }

      id = R.id.ad_name;
      missingName = "adName";
      AppCompatTextView adName = rootView.findViewById(id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.ad_playDes;
      missingName = "adPlayDes";
      RelativeLayout adPlayDes = rootView.findViewById(id);
      if (adPlayDes == null) {
        break missingId;
      }

      id = R.id.ad_recommendedProgress;
      missingName = "adRecommendedProgress";
      // The generic findViewById result is checked against ProgressView on assignment. A view of
      // an unrelated class under this ID therefore throws ClassCastException rather than reaching
      // the null check.
      ProgressView adRecommendedProgress = rootView.findViewById(id);
      if (adRecommendedProgress == null) {
        break missingId;
      }

      id = R.id.ad_recommendedTv;
      missingName = "adRecommendedTv";
      AppCompatTextView adRecommendedTv = rootView.findViewById(id);
      if (adRecommendedTv == null) {
        break missingId;
      }

      id = R.id.ad_scroll;
      missingName = "adScroll";
      NestedScrollView adScroll = rootView.findViewById(id);
      if (adScroll == null) {
        break missingId;
      }

      id = R.id.ad_search;
      missingName = "adSearch";
      AppCompatImageView adSearch = rootView.findViewById(id);
      if (adSearch == null) {
        break missingId;
      }

      id = R.id.ad_share;
      missingName = "adShare";
      AppCompatImageView adShare = rootView.findViewById(id);
      if (adShare == null) {
        break missingId;
      }

      id = R.id.ad_size;
      missingName = "adSize";
      AppCompatTextView adSize = rootView.findViewById(id);
      if (adSize == null) {
        break missingId;
      }

      id = R.id.ad_tag;
      missingName = "adTag";
      TagFlowLayout adTag = rootView.findViewById(id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.ad_text;
      missingName = "adText";
      AppCompatTextView adText = rootView.findViewById(id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.ad_title;
      missingName = "adTitle";
      AppCompatTextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_website;
      missingName = "adWebsite";
      AppCompatTextView adWebsite = rootView.findViewById(id);
      if (adWebsite == null) {
        break missingId;
      }

      id = R.id.details_open;
      missingName = "detailsOpen";
      AppCompatTextView detailsOpen = rootView.findViewById(id);
      if (detailsOpen == null) {
        break missingId;
      }

      id = R.id.details_wish;
      missingName = "detailsWish";
      AppCompatImageView detailsWish = rootView.findViewById(id);
      if (detailsWish == null) {
        break missingId;
      }

      id = R.id.ll;
      missingName = "ll";
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      missingName = "rl";
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv;
      missingName = "tv";
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      missingName = "tv1";
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      missingName = "tv2";
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      missingName = "tv3";
      AppCompatTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of the wrong type is therefore
      // reported only when every child view was found.
      return new ActivityAppDetailsBinding((RelativeLayout) rootView, adAppDes, adAppbarRl, adBack,
          adCopyInvitationCode, adCoverList, adDevelopers, adDownload, adEmail, adGrass, adIcon,
          adInvitationCode, adLable, adName, adPlayDes, adRecommendedProgress, adRecommendedTv,
          adScroll, adSearch, adShare, adSize, adTag, adText, adTitle, adWebsite, detailsOpen,
          detailsWish, ll, rl, tv, tv1, tv2, tv3);
    }
    // Reached only through a break. The message is the fixed prefix joined to the field name
    // recorded just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
