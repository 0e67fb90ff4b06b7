/*
 * Binds WithdrawalActivity's four view fields from a root view and routes taps on back and submit
 * to onViewClicked; unbind clears them, and can do so only once.
 */
package com.brarovik.maoku.ui.activity.me;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    private WithdrawalActivity target;

    /**
     * The clickable views are kept only so unbind can detach their listeners; neither has a field
     * on the activity.
     */
    private View view7f0803b6;
    private View view7f0802d6;

    public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is of another type.
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
        target.wSelMoneyList = Utils.findRequiredViewAsType(source, R.id.w_selMoneyList, "field 'wSelMoneyList'", RecyclerView.class);
        target.wCanMoney = Utils.findRequiredViewAsType(source, R.id.w_canMoney, "field 'wCanMoney'", AppCompatTextView.class);
        target.wDesc = Utils.findRequiredViewAsType(source, R.id.w_desc, "field 'wDesc'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
        view7f0803b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mw_submit, "method 'onViewClicked'");
        view7f0802d6 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tTitle = null;
        target.wSelMoneyList = null;
        target.wCanMoney = null;
        target.wDesc = null;

        // Removing the listeners drops their reference to the activity.
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
        view7f0802d6.setOnClickListener(null);
        view7f0802d6 = null;
    }
}
