// Stand-in for SwipeToLoadLayout's com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout: base of the pull-to-refresh header that
// SwipeToLoadLayout shows above its target and drives through these callbacks.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshHeaderLayout extends FrameLayout {

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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

    public void onRefresh() {
    }

    public void onComplete() {
    }

    public void onReset() {
    }
}
