/*
 * Wires the sheepfold fragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's fields and sends clicks from five views to the fragment's single
 * onViewClicked handler. The five clickable views are also kept in this object's own fields,
 * because three of them have no field on the fragment and unbind needs every one of them to detach
 * its listener. The constructor must run against a view tree that already holds all these ids.
 * unbind undoes the constructor's work and may run only once.
 */
package com.brarovik.maoku.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.EnergyView;
import com.brarovik.maoku.widget.textview.StrokeTextView;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class SheepfoldFragment_ViewBinding implements Unbinder {
  private SheepfoldFragment target;

  /**
   * The clicked views are kept here rather than read back from the fragment, so unbind can still
   * reach them after the fragment's fields are nulled.
   */
  private View sGrassView;

  private View sGrassPlayDetailsView;

  private View sDescView;

  private View sLookBalanceView;

  private View sSpeedShopView;

  /**
   * Each required lookup fails with an exception that quotes its description string, so a layout
   * missing an id stops binding at that view.
   */
  public SheepfoldFragment_ViewBinding(final SheepfoldFragment target, View source) {
    this.target = target;

    View view;
    target.sBg = Utils.findRequiredViewAsType(source, R.id.s_bg, "field 'sBg'", AppCompatImageView.class);
    target.sScroll = Utils.findRequiredViewAsType(source, R.id.s_scroll, "field 'sScroll'", NestedScrollView.class);
    target.sWoolProductionSpeed = Utils.findRequiredViewAsType(source, R.id.s_woolProductionSpeed, "field 'sWoolProductionSpeed'", StrokeTextView.class);
    target.sTodayProduction = Utils.findRequiredViewAsType(source, R.id.s_todayProduction, "field 'sTodayProduction'", StrokeTextView.class);
    target.sTodayProductionSuper = Utils.findRequiredViewAsType(source, R.id.s_todayProductionSuper, "field 'sTodayProductionSuper'", StrokeTextView.class);
    target.sSheep = Utils.findRequiredViewAsType(source, R.id.s_sheep, "field 'sSheep'", AppCompatImageView.class);
    target.sEnergy = Utils.findRequiredViewAsType(source, R.id.s_energy, "field 'sEnergy'", EnergyView.class);
    target.sFeedingProTv = Utils.findRequiredViewAsType(source, R.id.s_feedingProTv, "field 'sFeedingProTv'", AppCompatTextView.class);
    target.sFeedingPro = Utils.findRequiredViewAsType(source, R.id.s_feedingPro, "field 'sFeedingPro'", ProgressBar.class);
    target.sFeedingTime = Utils.findRequiredViewAsType(source, R.id.s_feedingTime, "field 'sFeedingTime'", AppCompatTextView.class);
    target.sFeeding = Utils.findRequiredViewAsType(source, R.id.s_feeding, "field 'sFeeding'", AppCompatImageView.class);
    // The same view both fills a fragment field and takes a click listener, so it is looked up
    // once as a plain View and then cast; the description names both uses.
    view = Utils.findRequiredView(source, R.id.s_grass, "field 'sGrass' and method 'onViewClicked'");
    target.sGrass = Utils.castView(view, R.id.s_grass, "field 'sGrass'", StrokeTextView.class);
    sGrassView = view;
    // Butterknife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has been posted back, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, so onViewClicked must tell the sources apart
        // by the passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.sGrassList = Utils.findRequiredViewAsType(source, R.id.s_grassList, "field 'sGrassList'", RecyclerView.class);
    target.sSpeed = Utils.findRequiredViewAsType(source, R.id.s_speed, "field 'sSpeed'", AppCompatTextView.class);
    target.sSpeedList = Utils.findRequiredViewAsType(source, R.id.s_speedList, "field 'sSpeedList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.s_grassPlayDetails, "field 'sGrassPlayDetails' and method 'onViewClicked'");
    target.sGrassPlayDetails = Utils.castView(view, R.id.s_grassPlayDetails, "field 'sGrassPlayDetails'", StrokeTextView.class);
    sGrassPlayDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sGrassPlayContent = Utils.findRequiredViewAsType(source, R.id.s_grassPlayContent, "field 'sGrassPlayContent'", StrokeTextView.class);
    // This view is only a click source with no fragment field, so it is found but never cast.
    view = Utils.findRequiredView(source, R.id.s_desc, "method 'onViewClicked'");
    sDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_lookBalance, "method 'onViewClicked'");
    sLookBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_speedShop, "method 'onViewClicked'");
    sSpeedShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call meets the
    // null check and throws.
    SheepfoldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a torn-down hierarchy.
    target.sBg = null;
    target.sScroll = null;
    target.sWoolProductionSpeed = null;
    target.sTodayProduction = null;
    target.sTodayProductionSuper = null;
    target.sSheep = null;
    target.sEnergy = null;
    target.sFeedingProTv = null;
    target.sFeedingPro = null;
    target.sFeedingTime = null;
    target.sFeeding = null;
    target.sGrass = null;
    target.sGrassList = null;
    target.sSpeed = null;
    target.sSpeedList = null;
    target.sGrassPlayDetails = null;
    target.sGrassPlayContent = null;

    // The anonymous listeners capture the fragment, so they are removed from the kept views before
    // those references are dropped.
    sGrassView.setOnClickListener(null);
    sGrassView = null;
    sGrassPlayDetailsView.setOnClickListener(null);
    sGrassPlayDetailsView = null;
    sDescView.setOnClickListener(null);
    sDescView = null;
    sLookBalanceView.setOnClickListener(null);
    sLookBalanceView = null;
    sSpeedShopView.setOnClickListener(null);
    sSpeedShopView = null;
  }
}
