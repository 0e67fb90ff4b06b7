/*
 * Holds the views of the fragment_home layout: a ConstraintLayout root with an image view, a text
 * view, a plain View, a MagicIndicator tab strip and a ViewPager. inflate builds the tree and
 * hands it to bind. bind finds the five views in a fixed order and builds the instance only if
 * none is missing. The fields are public and final, so callers read them directly.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarovik.maoku.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hDownloadManagerTv;

  @NonNull
  public final AppCompatTextView hSearchTv;

  /**
   * Typed as plain View, so any view class with id h_status is accepted.
   */
  @NonNull
  public final View hStatus;

  @NonNull
  public final MagicIndicator hTab;

  @NonNull
  public final ViewPager hViewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView hDownloadManagerTv, @NonNull AppCompatTextView hSearchTv,
      @NonNull View hStatus, @NonNull MagicIndicator hTab, @NonNull ViewPager hViewPager) {
    this.rootView = rootView;
    this.hDownloadManagerTv = hDownloadManagerTv;
    this.hSearchTv = hSearchTv;
    this.hStatus = hStatus;
    this.hTab = hTab;
    this.hViewPager = hViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is attached below only when requested, and a
    // non-null parent is then needed.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its name in missingId.
    String missingId;
    missingId: {
      // Lookup order decides the reported name. With both h_searchTv and h_viewPager absent, the
      // block exits at hSearchTv and the message ends in hSearchTv.
      AppCompatImageView hDownloadManagerTv = rootView.findViewById(R.id.h_downloadManagerTv);
      if (hDownloadManagerTv == null) {
        missingId = "hDownloadManagerTv";
        break missingId;
      }
      AppCompatTextView hSearchTv = rootView.findViewById(R.id.h_searchTv);
      if (hSearchTv == null) {
        missingId = "hSearchTv";
        break missingId;
      }
      View hStatus = rootView.findViewById(R.id.h_status);
      if (hStatus == null) {
        missingId = "hStatus";
        break missingId;
      }
      MagicIndicator hTab = rootView.findViewById(R.id.h_tab);
      if (hTab == null) {
        missingId = "hTab";
        break missingId;
      }
      ViewPager hViewPager = rootView.findViewById(R.id.h_viewPager);
      if (hViewPager == null) {
        missingId = "hViewPager";
        break missingId;
      }
      // Reached only with all five views found; the cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, hDownloadManagerTv, hSearchTv,
          hStatus, hTab, hViewPager);
    }
    // The message holds the field name, such as hViewPager for id h_viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
