/*
 * Binds RankFragment's four view fields from the inflated layout and clears them again. The
 * constructor looks each id up in source and casts it to the field's type, and it fails with an
 * exception if a view is missing or of another type. unbind nulls the fields and may run only
 * once; a second call throws because target is already null.
 */
package com.brarovik.maoku.ui.fragment.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  public RankFragment_ViewBinding(RankFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.top_hot = Utils.findRequiredViewAsType(source, R.id.top_hot, "field 'top_hot'", AppCompatTextView.class);
    target.top_soaring = Utils.findRequiredViewAsType(source, R.id.top_soaring, "field 'top_soaring'", AppCompatTextView.class);
    target.topFragment = Utils.findRequiredViewAsType(source, R.id.top_fragment, "field 'topFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.top_hot = null;
    target.top_soaring = null;
    target.topFragment = null;
  }
}
