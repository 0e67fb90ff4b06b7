/*
 * Connects WoolSumActivity's widget fields to views looked up in its layout, and sends clicks from
 * four views to the activity's onViewClicked. The constructor fills the fields and sets the click
 * listeners. The four clickable views are kept so that unbind can detach them later. After unbind,
 * neither the binding nor the views hold the activity.
 */
package com.brarovik.maoku.ui.activity.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;

public class WoolSumActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private WoolSumActivity target;

    /**
     * These four fields keep the views that received listeners, so unbind can remove those exact
     * listeners without looking the views up again.
     */
    private View view7f0804ce;
    private View view7f0803b6;
    private View view7f0804cd;
    private View view7f0804cf;

    @UiThread
    public WoolSumActivity_ViewBinding(WoolSumActivity target) {
        // Searches the window's decor view, so any view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WoolSumActivity_ViewBinding(final WoolSumActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found or the view is not an AppCompatTextView; the quoted text
        // names the field in that error.
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
        target.wsWoolSum = Utils.findRequiredViewAsType(source, R.id.ws_woolSum, "field 'wsWoolSum'", AppCompatTextView.class);
        // This view is both a field and a click target, so it is looked up once as a plain View,
        // then cast for the field, and the uncast view keeps the listener.
        view = Utils.findRequiredView(source, R.id.ws_exchangeAddress, "field 'wsExchangeAddress' and method 'onViewClicked'");
        target.wsExchangeAddress = Utils.castView(view, R.id.ws_exchangeAddress, "field 'wsExchangeAddress'", AppCompatTextView.class);
        view7f0804ce = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // The back view gets a click handler only; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
        view7f0803b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ws_exchange, "method 'onViewClicked'");
        view7f0804cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ws_giving, "method 'onViewClicked'");
        view7f0804cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WoolSumActivity target = this.target;
        // Calling unbind twice fails here instead of dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be collected while the activity object is still
        // alive.
        target.tTitle = null;
        target.wsWoolSum = null;
        target.wsExchangeAddress = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;

        // Each listener captures target, so it is removed; otherwise the views would still reach
        // the activity.
        view7f0804ce.setOnClickListener(null);
        view7f0804ce = null;
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
        view7f0804cd.setOnClickListener(null);
        view7f0804cd = null;
        view7f0804cf.setOnClickListener(null);
        view7f0804cf = null;
    }
}
