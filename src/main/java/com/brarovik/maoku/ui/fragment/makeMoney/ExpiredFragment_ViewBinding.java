/*
 * Connects ExpiredFragment's eList field to the RecyclerView with id e_list under the given root
 * view, and clears that field again on unbind.
 */
package com.brarovik.maoku.ui.fragment.makeMoney;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class ExpiredFragment_ViewBinding implements Unbinder {
  private ExpiredFragment target;

  public ExpiredFragment_ViewBinding(ExpiredFragment target, View source) {
    this.target = target;

    target.eList = Utils.findRequiredViewAsType(source, R.id.e_list, "field 'eList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpiredFragment target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eList = null;
  }
}
