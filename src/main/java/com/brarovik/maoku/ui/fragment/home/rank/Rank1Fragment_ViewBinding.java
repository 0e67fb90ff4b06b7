/*
 * Fills Rank1Fragment's list field from the view with id swipe_target and throws if that view is
 * missing or not a RecyclerView. unbind nulls the field, and unbinding twice throws.
 */
package com.brarovik.maoku.ui.fragment.home.rank;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class Rank1Fragment_ViewBinding implements Unbinder {
  private Rank1Fragment target;

  public Rank1Fragment_ViewBinding(Rank1Fragment target, View source) {
    this.target = target;

    target.hotList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'hotList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Rank1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotList = null;
  }
}
