/*
 * Connects MakeMoneyFragment to its inflated layout. The constructor looks up each annotated view
 * in the source view and assigns it to the fragment's field. It then attaches click listeners for
 * the four ids that route to onViewClicked. unbind undoes both steps and works only once;
 * afterwards, as before construction, the fragment's view fields are null.
 */
package com.brarovik.maoku.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.MarqueeView;
import com.brarovik.maoku.widget.textview.StrokeTextView;
import com.brarovik.maoku.widget.viewpager.banner.BannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MakeMoneyFragment_ViewBinding implements Unbinder
{
    /**
     * Non-null between construction and unbind. unbind uses null here to detect a second call.
     */
    private MakeMoneyFragment target;
    
    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View sDescView;
    private View yesterdayIvView;
    private View rank2View;
    private View rankView;
    
    public MakeMoneyFragment_ViewBinding(final MakeMoneyFragment target, final View source)
    {
        this.target = target;
        
        // The required lookups fail when an id is missing from the layout, and the typed variant
        // also checks the view's class. A mismatch therefore shows up at bind time rather than at
        // first use.
        target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
        target.mmAdMarquee = Utils.findRequiredViewAsType(source, R.id.mm_adMarquee, "field 'mmAdMarquee'", MarqueeView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mmBar = Utils.findRequiredViewAsType(source, R.id.mm_bar, "field 'mmBar'", AppBarLayout.class);
        target.mmBanner = Utils.findRequiredViewAsType(source, R.id.mm_banner, "field 'mmBanner'", BannerView.class);
        target.mmYesterday = Utils.findRequiredViewAsType(source, R.id.mm_yesterday, "field 'mmYesterday'", StrokeTextView.class);
        target.mmYesterdayParticipateUser = Utils.findRequiredViewAsType(source, R.id.mm_yesterdayParticipateUser, "field 'mmYesterdayParticipateUser'", StrokeTextView.class);
        target.mmRankIv1 = Utils.findRequiredViewAsType(source, R.id.mm_rankIv1, "field 'mmRankIv1'", AppCompatImageView.class);
        target.mmRankIv2 = Utils.findRequiredViewAsType(source, R.id.mm_rankIv2, "field 'mmRankIv2'", AppCompatImageView.class);
        target.mmRankIv3 = Utils.findRequiredViewAsType(source, R.id.mm_rankIv3, "field 'mmRankIv3'", AppCompatImageView.class);
        target.mmTab = Utils.findRequiredViewAsType(source, R.id.mm_tab, "field 'mmTab'", MagicIndicator.class);
        target.mmViewPager = Utils.findRequiredViewAsType(source, R.id.mm_viewPager, "field 'mmViewPager'", ViewPager.class);
        
        // Each clickable view gets a debouncing listener that passes the clicked view to
        // onViewClicked, which picks the action by its id.
        View view;
        view = Utils.findRequiredView(source, R.id.s_desc, "method 'onViewClicked'");
        sDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mm_yesterdayIv, "method 'onViewClicked'");
        yesterdayIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mm_rank2, "method 'onViewClicked'");
        rank2View = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mm_rank, "method 'onViewClicked'");
        rankView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
    }
    
    @Override
    public void unbind()
    {
        final MakeMoneyFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Nulling the fields releases the views from the fragment. The fragment's own null checks,
        // such as the one in refreshData, rely on this.
        target.ll = null;
        target.mmAdMarquee = null;
        target.swipeToLoadLayout = null;
        target.mmBar = null;
        target.mmBanner = null;
        target.mmYesterday = null;
        target.mmYesterdayParticipateUser = null;
        target.mmRankIv1 = null;
        target.mmRankIv2 = null;
        target.mmRankIv3 = null;
        target.mmTab = null;
        target.mmViewPager = null;
        
        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        sDescView.setOnClickListener(null);
        sDescView = null;
        yesterdayIvView.setOnClickListener(null);
        yesterdayIvView = null;
        rank2View.setOnClickListener(null);
        rank2View = null;
        rankView.setOnClickListener(null);
        rankView = null;
    }
}
