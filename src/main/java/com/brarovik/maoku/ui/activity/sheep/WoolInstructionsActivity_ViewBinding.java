/*
 * Attaches WoolInstructionsActivity's annotated views and sends clicks from the back view and the
 * yesterday icon to its onViewClicked. The constructor fills six fields and adds two listeners,
 * and keeps the two clicked views so unbind can detach them. unbind may run only once; it nulls
 * every field and listener reference.
 */
package com.brarovik.maoku.ui.activity.sheep;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WoolInstructionsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; unbind uses null to detect a repeat call.
     */
    private WoolInstructionsActivity target;

    /**
     * Only views with listeners are kept here; the six field views are cleared through the
     * activity instead.
     */
    private View view7f0803b6;
    private View view7f0804c0;

    @UiThread
    public WoolInstructionsActivity_ViewBinding(WoolInstructionsActivity target) {
        // The decor view is the search root, covering the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WoolInstructionsActivity_ViewBinding(final WoolInstructionsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
        // The three figure views are StrokeTextView, so a layout that uses a different class for
        // them fails here.
        target.wiYesterday = Utils.findRequiredViewAsType(source, R.id.wi_yesterday, "field 'wiYesterday'", StrokeTextView.class);
        target.wiCurProduction = Utils.findRequiredViewAsType(source, R.id.wi_curProduction, "field 'wiCurProduction'", StrokeTextView.class);
        target.wiCurConsumption = Utils.findRequiredViewAsType(source, R.id.wi_curConsumption, "field 'wiCurConsumption'", StrokeTextView.class);
        target.wiTab = Utils.findRequiredViewAsType(source, R.id.wi_tab, "field 'wiTab'", MagicIndicator.class);
        target.wiViewPager = Utils.findRequiredViewAsType(source, R.id.wi_viewPager, "field 'wiViewPager'", ViewPager.class);
        // Neither clickable view has a field in the activity, so only findRequiredView is used,
        // with no cast.
        view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
        view7f0803b6 = view;
        // A quick repeat click is ignored until the first has been processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The yesterday icon and the back view share onViewClicked, which receives the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.wi_yesterdayIv, "method 'onViewClicked'");
        view7f0804c0 = view;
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
        WoolInstructionsActivity target = this.target;
        // A second unbind throws instead of failing on the already-nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping its view tree reachable.
        target.tTitle = null;
        target.wiYesterday = null;
        target.wiCurProduction = null;
        target.wiCurConsumption = null;
        target.wiTab = null;
        target.wiViewPager = null;

        // Each listener captures the activity, so it is detached before the reference is dropped.
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
        view7f0804c0.setOnClickListener(null);
        view7f0804c0 = null;
    }
}
