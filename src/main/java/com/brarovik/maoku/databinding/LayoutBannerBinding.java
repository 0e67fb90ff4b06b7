/*
 * Binds the layout_banner layout: a RelativeLayout root holding a container, a default image, a
 * NoScrollViewPager and a LinearLayout indicator row. inflate creates the views and hands the root
 * to bind. bind looks up each child by ID in a fixed order and either builds the binding or
 * throws. The fields are final and set once, so a binding stays tied to the views of one
 * inflation.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.viewpager.NoScrollViewPager;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final ImageView bannerDefaultImage;

  @NonNull
  public final NoScrollViewPager bannerViewPager;

  @NonNull
  public final LinearLayout circleIndicator;

  private LayoutBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull ImageView bannerDefaultImage,
      @NonNull NoScrollViewPager bannerViewPager, @NonNull LinearLayout circleIndicator) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerDefaultImage = bannerDefaultImage;
    this.bannerViewPager = bannerViewPager;
    this.circleIndicator = circleIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes be turned into the parent's
    // LayoutParams while inflate still returns the root. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so the break leaves it naming the first absent view.
    // For example, with both bannerDefaultImage and circleIndicator absent, the message ends in
    // bannerDefaultImage.
    missing: {
      missingId = "bannerContainer";
      RelativeLayout bannerContainer = rootView.findViewById(R.id.bannerContainer);
      if (bannerContainer == null) {
        break missing;
      }

      missingId = "bannerDefaultImage";
      ImageView bannerDefaultImage = rootView.findViewById(R.id.bannerDefaultImage);
      if (bannerDefaultImage == null) {
        break missing;
      }

      missingId = "bannerViewPager";
      NoScrollViewPager bannerViewPager = rootView.findViewById(R.id.bannerViewPager);
      if (bannerViewPager == null) {
        break missing;
      }

      missingId = "circleIndicator";
      LinearLayout circleIndicator = rootView.findViewById(R.id.circleIndicator);
      if (circleIndicator == null) {
        break missing;
      }

      return new LayoutBannerBinding((RelativeLayout) rootView, bannerContainer,
          bannerDefaultImage, bannerViewPager, circleIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
