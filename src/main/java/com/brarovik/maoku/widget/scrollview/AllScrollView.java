/*
 * A NestedScrollView that reports each scroll-offset change to one optional listener and never
 * scrolls by itself to bring a focused child into view. The overridden onScrollChanged runs the
 * parent's handling first, then passes this view with the new and old offsets to whatever listener
 * setScrollViewListener stored last.
 */
package com.brarovik.maoku.widget.scrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class AllScrollView extends NestedScrollView {

    /**
     * x and y are the new scroll offsets in pixels, and oldx and oldy are the offsets before this
     * change.
     */
    public interface ScrollViewListener{
        void onScrollChanged(AllScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public AllScrollView(Context context) {
        super(context);
    }

    public AllScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling behaves exactly as in the parent class.
        if(scrollViewListener!=null){
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * 返回 0，不自动滚动到获得焦点的子 View
     * */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
