/*
 * Binds DividendsFragment's single RecyclerView from the layout, failing if it is missing. It
 * clears the field on unbind, which throws if called twice.
 */
package com.brarovik.maoku.ui.fragment.makeMoney;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class DividendsFragment_ViewBinding implements Unbinder {
    private DividendsFragment target;

    public DividendsFragment_ViewBinding(DividendsFragment target, View source) {
        this.target = target;

        target.dList = Utils.findRequiredViewAsType(source, R.id.d_list, "field 'dList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DividendsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dList = null;
    }
}
