/*
 * Links SheepShopActivity's annotated fields to views in its layout and routes clicks from three
 * views to its onViewClicked. Lookups run in the constructor, and each lookup fails with an
 * exception if a required view is absent or has the wrong type. The three views with listeners are
 * kept for unbind, which clears the activity's fields and detaches every listener.
 */
package com.brarovik.maoku.ui.activity.sheep;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SheepShopActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which treats null as "already unbound".
     */
    private SheepShopActivity target;

    /**
     * These three fields keep the views that received click listeners, so unbind can remove those
     * listeners.
     */
    private View view7f0803b7;
    private View view7f0803b6;
    private View view7f080388;

    @UiThread
    public SheepShopActivity_ViewBinding(SheepShopActivity target) {
        // Passing the decor view lets the lookup search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SheepShopActivity_ViewBinding(final SheepShopActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts; the quoted field name appears in the error
        // if either step fails.
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
        // t_rightIv fills a field and takes a click, so the plain View is looked up once and then
        // cast for the field, and the listener goes on that same view.
        view = Utils.findRequiredView(source, R.id.t_rightIv, "field 'tRightIv' and method 'onViewClicked'");
        target.tRightIv = Utils.castView(view, R.id.t_rightIv, "field 'tRightIv'", AppCompatImageView.class);
        view7f0803b7 = view;
        // The debouncing listener drops a click that comes before the previous one has been
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ssSpeed is public on the activity; the binding sets it the same way as the
        // package-private fields.
        target.ssSpeed = Utils.findRequiredViewAsType(source, R.id.ss_speed, "field 'ssSpeed'", StrokeTextView.class);
        target.ssTab = Utils.findRequiredViewAsType(source, R.id.ss_tab, "field 'ssTab'", MagicIndicator.class);
        target.ssViewPager = Utils.findRequiredViewAsType(source, R.id.ss_viewPager, "field 'ssViewPager'", ViewPager.class);
        // t_back and ss_detailedDes have no fields and are looked up only to attach listeners.
        view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
        view7f0803b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ss_detailedDes, "method 'onViewClicked'");
        view7f080388 = view;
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
        SheepShopActivity target = this.target;
        // Stops a repeated unbind before any of the nulled view references are used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tTitle = null;
        target.tRightIv = null;
        target.ssSpeed = null;
        target.ssTab = null;
        target.ssViewPager = null;

        // The anonymous listeners capture the activity, so removing them breaks the link from the
        // views back to it.
        view7f0803b7.setOnClickListener(null);
        view7f0803b7 = null;
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
        view7f080388.setOnClickListener(null);
        view7f080388 = null;
    }
}
