/*
 * Binds ExchangeFragment's RecyclerView from the inflated layout, failing if it is missing. It
 * nulls the field on unbind, which throws if called a second time.
 */
package com.brarovik.maoku.ui.fragment.makeMoney;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class ExchangeFragment_ViewBinding implements Unbinder {
    private ExchangeFragment target;

    public ExchangeFragment_ViewBinding(ExchangeFragment target, View source) {
        this.target = target;

        target.eList = Utils.findRequiredViewAsType(source, R.id.e_list, "field 'eList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExchangeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eList = null;
    }
}
