/*
 * Wires BonusRankActivity's annotated fields and back-button handler to views from its layout, and
 * undoes that in unbind. The one-argument constructor searches the activity's window decor view.
 * Each lookup throws when the id is absent or the view has the wrong type. The back view is kept
 * in a field so its listener can be removed later.
 */
package com.brarovik.maoku.ui.activity.makeMoney;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BonusRankActivity_ViewBinding implements Unbinder {
    private BonusRankActivity target;

    private View tBackView;

    public BonusRankActivity_ViewBinding(BonusRankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BonusRankActivity_ViewBinding(final BonusRankActivity target, View source) {
        this.target = target;

        View view;
        target.tTitle =
                Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
        target.rTab = Utils.findRequiredViewAsType(source, R.id.r_tab, "field 'rTab'", MagicIndicator.class);
        target.rViewPager =
                Utils.findRequiredViewAsType(source, R.id.r_viewPager, "field 'rViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
        tBackView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BonusRankActivity target = this.target;
        // A second unbind call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tTitle = null;
        target.rTab = null;
        target.rViewPager = null;

        tBackView.setOnClickListener(null);
        tBackView = null;
    }
}
