// Stand-in for SwipeToLoadLayout's com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout: base of the load-more footer that
// SwipeToLoadLayout shows below its target and drives through these callbacks.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLoadMoreFooterLayout extends FrameLayout {

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A drag is starting. */
    public void onPrepare() {
    }

    /** The view has moved to offset y (negative for the footer); isComplete once loading is done. */
    public void onMove(int y, boolean isComplete, boolean automatic) {
    }

    /** The finger let go far enough to start loading. */
    public void onRelease() {
    }

    public void onLoadMore() {
    }

    public void onComplete() {
    }

    public void onReset() {
    }
}
