/*
 * Binds FriendActivity's five annotated fields and routes clicks on four views to its single
 * onViewClicked handler. The clicked view is passed along so the handler can switch on its id.
 * Lookups go through the window decor view by default and throw when an id is missing or the view
 * has the wrong type. The clickable views are kept in fields so unbind can detach their listeners
 * after clearing the target's fields.
 */
package com.brarovik.maoku.ui.activity.me;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FriendActivity_ViewBinding implements Unbinder {
    private FriendActivity target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View tRightTvView;
    private View tBackView;
    private View fDetailedDesView;
    private View fSubmitView;

    public FriendActivity_ViewBinding(FriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FriendActivity_ViewBinding(final FriendActivity target, View source) {
        this.target = target;

        View view;
        target.tTitle =
                Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
        // This view is both a bound field and a click source, so it is found once and then cast,
        // rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.t_rightTv, "field 'tRightTv' and method 'onViewClicked'");
        target.tRightTv =
                Utils.castView(view, R.id.t_rightTv, "field 'tRightTv'", AppCompatTextView.class);
        tRightTvView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fSpeed = Utils.findRequiredViewAsType(source, R.id.f_speed, "field 'fSpeed'",
                StrokeTextView.class);
        target.fTab = Utils.findRequiredViewAsType(source, R.id.f_tab, "field 'fTab'", MagicIndicator.class);
        target.fViewPager =
                Utils.findRequiredViewAsType(source, R.id.f_viewPager, "field 'fViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
        tBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.f_detailedDes, "method 'onViewClicked'");
        fDetailedDesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.f_submit, "method 'onViewClicked'");
        fSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FriendActivity target = this.target;
        // Calling unbind twice fails here, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tTitle = null;
        target.tRightTv = null;
        target.fSpeed = null;
        target.fTab = null;
        target.fViewPager = null;

        // Removing the listeners drops their captured reference to the activity.
        tRightTvView.setOnClickListener(null);
        tRightTvView = null;
        tBackView.setOnClickListener(null);
        tBackView = null;
        fDetailedDesView.setOnClickListener(null);
        fDetailedDesView = null;
        fSubmitView.setOnClickListener(null);
        fSubmitView = null;
    }
}
