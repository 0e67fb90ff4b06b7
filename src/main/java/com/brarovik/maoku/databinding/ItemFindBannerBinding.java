/*
 * Gives typed access to the item_find_banner layout, a RelativeLayout root containing a single
 * BannerView. Either inflate overload builds the tree and passes it to bind. bind fails with a
 * NullPointerException naming fbBanner if that view is absent.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.viewpager.banner.BannerView;

public final class ItemFindBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView fbBanner;

  private ItemFindBannerBinding(@NonNull RelativeLayout rootView, @NonNull BannerView fbBanner) {
    this.rootView = rootView;
    this.fbBanner = fbBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the banner item itself; addView runs only on request and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_find_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBannerBinding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by name.
    String missingId;
    // With a single lookup, the block either returns a binding or breaks to the throw with
    // missingId set to fbBanner.
    missingId: {
      missingId = "fbBanner";
      BannerView fbBanner = rootView.findViewById(R.id.fb_banner);
      if (fbBanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemFindBannerBinding((RelativeLayout) rootView, fbBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
