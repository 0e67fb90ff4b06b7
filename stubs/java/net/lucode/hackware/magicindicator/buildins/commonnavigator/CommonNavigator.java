// Stand-in for MagicIndicator's CommonNavigator: lays out the adapter's title views in a row
// (spread evenly in adjust mode, scrolling otherwise) over its indicator, and tells titles and
// indicator where the pager is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the library's notifyDataSetChanged and its scroll pivot, follow-touch, smooth-scroll and
 * indicator-on-top options, and is not an IPagerNavigator.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int leftPadding, rightPadding;
    private LinearLayout titleLayout;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    /** How far each title is selected, 0..1. */
    private float[] amounts = new float[0];
    private float lastScroll;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** Called when the navigator is put in its MagicIndicator. */
    public void build() {
        // MagicIndicator.setNavigator runs this here; in the library this setup is private and
        // runs when the navigator is attached.
        removeAllViews();
        FrameLayout container = new FrameLayout(getContext());
        if (adjustMode) {
            addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            scrollView.addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        titleLayout = new LinearLayout(getContext());
        titleLayout.setPadding(leftPadding, 0, rightPadding, 0);
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleLayout.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator != null) {
            container.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        container.addView(titleLayout, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        amounts = new float[count];
        if (count > 0) onPageSelected(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) return;
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            View v = titleLayout.getChildAt(i);
            bounds.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
        indicator.onPositionDataProvide(bounds);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        float[] next = new float[amounts.length];
        if (position < next.length) next[position] = 1f - positionOffset;
        if (position + 1 < next.length) next[position + 1] = positionOffset;
        float scroll = position + positionOffset;
        update(next, scroll >= lastScroll);
        lastScroll = scroll;
    }

    public void onPageSelected(int position) {
        if (indicator != null) indicator.onPageSelected(position);
        float[] next = new float[amounts.length];
        if (position < next.length) next[position] = 1f;
        update(next, position >= lastScroll);
        lastScroll = position;
        for (int i = 0; i < amounts.length; i++) {
            IPagerTitleView title = (IPagerTitleView) titleLayout.getChildAt(i);
            if (i == position) title.onSelected(i, amounts.length);
            else title.onDeselected(i, amounts.length);
        }
        // The strip scrolls only when a page is selected, to centre that title; the library's
        // navigator also follows the drag in onPageScrolled.
        if (scrollView != null && position < titleLayout.getChildCount()) {
            View v = titleLayout.getChildAt(position);
            scrollView.smoothScrollTo(v.getLeft() + v.getWidth() / 2 - scrollView.getWidth() / 2, 0);
        }
    }

    /**
     * Ignored here; the library passes the state on to its indicator.
     */
    public void onPageScrollStateChanged(int state) {
    }

    private void update(float[] next, boolean leftToRight) {
        for (int i = 0; i < next.length; i++) {
            if (next[i] == amounts[i]) continue;
            IPagerTitleView title = (IPagerTitleView) titleLayout.getChildAt(i);
            if (next[i] > amounts[i]) title.onEnter(i, next.length, next[i], leftToRight);
            else title.onLeave(i, next.length, 1f - next[i], leftToRight);
        }
        amounts = next;
    }
}
