/*
 * Binds SearchActivity's four view fields and sends clicks on the back and search icons to its
 * single onViewClicked(View), which tells them apart by view id. Each required view is looked up
 * by id in the source, and the lookup throws when the view is absent or of another type. The
 * one-argument constructor uses the window's decor view as the source. unbind clears the fields
 * and both listeners and refuses a second call.
 */
package com.brarovik.maoku.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can detach the back icon's listener.
   */
  private View searchBackView;

  /**
   * Kept so unbind can detach the search icon's listener.
   */
  private View searchRightIvView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", AppCompatEditText.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", RecyclerView.class);
    target.searchRealTime = Utils.findRequiredViewAsType(source, R.id.search_real_time, "field 'searchRealTime'", RecyclerView.class);
    target.searchNoData = Utils.findRequiredViewAsType(source, R.id.search_no_data, "field 'searchNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    searchBackView = view;
    // The clicked view p0 is passed on so the switch in onViewClicked can dispatch on its id;
    // quick repeated taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_right_iv, "method 'onViewClicked'");
    searchRightIvView = view;
    // Same handler as the back icon; onViewClicked runs a saved search for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchHistory = null;
    target.searchRealTime = null;
    target.searchNoData = null;

    // Removing the listeners drops their references to the activity.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchRightIvView.setOnClickListener(null);
    searchRightIvView = null;
  }
}
