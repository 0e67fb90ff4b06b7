// Stand-in for SwipeToLoadLayout's com.aspsine.swipetoloadlayout.SwipeToLoadLayout: holds a
// refresh header, a target (the list) and a load-more footer; pulling the target down past the
// header's height refreshes, pushing it up past the footer's height loads more. setRefreshing(true)
// and setLoadingMore(true) call their listener after they return (posted to the main thread).
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final int IDLE = 0, REFRESHING = 1, LOADING_MORE = 2;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private SwipeRefreshHeaderLayout header;
    private SwipeLoadMoreFooterLayout footer;
    private View target;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled = true, dragging;
    private int state = IDLE, drag;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View v) {
        super.onViewAdded(v);
        // Children are sorted by type here, and the first other child becomes the target;
        // SwipeToLoadLayout itself finds them by the ids swipe_refresh_header, swipe_target and
        // swipe_load_more_footer.
        if (v instanceof SwipeRefreshHeaderLayout) header = (SwipeRefreshHeaderLayout) v;
        else if (v instanceof SwipeLoadMoreFooterLayout) footer = (SwipeLoadMoreFooterLayout) v;
        else if (target == null) target = v;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!refreshEnabled || state != IDLE) return;
            state = REFRESHING;
            if (header != null) {
                header.onMove(header.getMeasuredHeight(), false, true);
                header.onRefresh();
            }
            // The header jumps straight to its full height and the listener is posted at once,
            // without the scroll animation that SwipeToLoadLayout runs before it calls onRefresh.
            main.post(() -> {
                if (state == REFRESHING && refreshListener != null) refreshListener.onRefresh();
            });
        } else if (state == REFRESHING) {
            if (header != null) header.onComplete();
            // The reset here is immediate, while SwipeToLoadLayout scrolls the header back before
            // onReset.
            reset();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!loadMoreEnabled || state != IDLE) return;
            state = LOADING_MORE;
            if (footer != null) {
                footer.onMove(-footer.getMeasuredHeight(), false, true);
                footer.onLoadMore();
            }
            main.post(() -> {
                if (state == LOADING_MORE && loadMoreListener != null) loadMoreListener.onLoadMore();
            });
        } else if (state == LOADING_MORE) {
            if (footer != null) footer.onComplete();
            reset();
        }
    }

    private void reset() {
        state = IDLE;
        drag = 0;
        if (header != null) header.onReset();
        if (footer != null) footer.onReset();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        if (target != null) {
            measureChild(target, widthMeasureSpec, heightMeasureSpec);
            w = target.getMeasuredWidth();
            h = target.getMeasuredHeight();
        }
        w = resolveSize(w, widthMeasureSpec);
        h = resolveSize(h, heightMeasureSpec);
        setMeasuredDimension(w, h);
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int exactWidth = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        if (header != null) header.measure(exactWidth, unbounded);
        if (footer != null) footer.measure(exactWidth, unbounded);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Offsets take effect only through relayout, with no scrolling, so the header and footer
        // move in steps with the finger and jump on refresh, load or reset.
        int w = r - l, h = b - t;
        int offset = state == REFRESHING && header != null ? header.getMeasuredHeight()
                : state == LOADING_MORE && footer != null ? -footer.getMeasuredHeight() : drag;
        if (header != null) {
            header.layout(0, offset - header.getMeasuredHeight(), w, offset);
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (target != null) target.layout(0, offset, w, offset + h);
        if (footer != null) {
            footer.layout(0, h + offset, w, h + offset + footer.getMeasuredHeight());
            footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || state != IDLE || target == null) return false;
        float dy = ev.getY() - downY;
        return dy > touchSlop && refreshEnabled && !target.canScrollVertically(-1)
                || dy < -touchSlop && loadMoreEnabled && !target.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state != IDLE) return false;
                drag = (int) ((ev.getY() - downY) / 2);
                if (drag > 0 && (!refreshEnabled || header == null) || drag < 0 && (!loadMoreEnabled || footer == null)) drag = 0;
                if (!dragging && drag != 0) {
                    dragging = true;
                    if (drag > 0) header.onPrepare();
                    else footer.onPrepare();
                }
                if (drag > 0) header.onMove(drag, false, false);
                else if (drag < 0) footer.onMove(drag, false, false);
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int pulled = drag;
                drag = 0;
                if (pulled > 0 && pulled >= header.getMeasuredHeight()) {
                    header.onRelease();
                    setRefreshing(true);
                } else if (pulled < 0 && -pulled >= footer.getMeasuredHeight()) {
                    footer.onRelease();
                    setLoadingMore(true);
                } else if (pulled != 0) {
                    reset();
                }
                requestLayout();
                return true;
        }
        return false;
    }
}
