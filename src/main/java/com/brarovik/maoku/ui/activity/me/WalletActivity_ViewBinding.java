/*
 * Binds WalletActivity's six view fields from a root view and sends taps on the back and withdraw
 * views to onViewClicked. The constructor sets up the fields and listeners, and unbind undoes
 * them, at most once.
 */
package com.brarovik.maoku.ui.activity.me;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields; it is null afterwards.
     */
    private WalletActivity target;

    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View view7f0803b6;
    private View view7f0802d7;

    public WalletActivity_ViewBinding(WalletActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        // The title layout is bound as a plain View, so no type cast is checked for it.
        target.tTitleLayout = Utils.findRequiredView(source, R.id.t_titleLayout, "field 'tTitleLayout'");
        // The back view is both the tBack field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.t_back, "field 'tBack' and method 'onViewClicked'");
        target.tBack = Utils.castView(view, R.id.t_back, "field 'tBack'", AppCompatImageView.class);
        view7f0803b6 = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each required lookup throws if the id is absent or the view is of another type.
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
        target.mwMoney = Utils.findRequiredViewAsType(source, R.id.mw_money, "field 'mwMoney'", AppCompatTextView.class);
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // The withdraw view gets a listener but no field on the activity.
        view = Utils.findRequiredView(source, R.id.mw_sumbit, "method 'onViewClicked'");
        view7f0802d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tTitleLayout = null;
        target.tBack = null;
        target.tTitle = null;
        target.mwMoney = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;

        // Removing the listeners drops their reference to the activity.
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
        view7f0802d7.setOnClickListener(null);
        view7f0802d7 = null;
    }
}
