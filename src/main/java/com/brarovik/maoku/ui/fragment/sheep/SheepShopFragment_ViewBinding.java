/*
 * Fills SheepShopFragment's swipeToLoadLayout, ssList and ssNoData fields from the views with ids
 * swipeToLoadLayout, swipe_target and ss_noData under the given root. It nulls all three on
 * unbind.
 */
package com.brarovik.maoku.ui.fragment.sheep;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;

public class SheepShopFragment_ViewBinding implements Unbinder {
  private SheepShopFragment target;

  public SheepShopFragment_ViewBinding(SheepShopFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The list is found by the id swipe_target, not by an id matching the name ssList.
    target.ssList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'ssList'", RecyclerView.class);
    target.ssNoData = Utils.findRequiredViewAsType(source, R.id.ss_noData, "field 'ssNoData'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SheepShopFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call; clearing the fields
    // afterwards drops the fragment's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.ssList = null;
    target.ssNoData = null;
  }
}
