/*
 * A WebView that reports scroll deltas to one registered callback and offers a teardown routine
 * that blanks, detaches and destroys the view.
 */
package com.brarovik.maoku.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

public class BaseWebView extends WebView {
    private OnScrollChangedCallback mOnScrollChangedCallback;

    public BaseWebView(Context ctx) {
        super(ctx);
    }

    public BaseWebView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public BaseWebView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
    }

    public void destruction() {
        // Replaces the shown page with empty HTML before history is cleared and the view is
        // destroyed.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        setTag(null);
        clearHistory();
        //从父布局中移除
        ViewGroup parent = (ViewGroup) getParent();
        // Detaching before destroy() keeps the parent from holding a destroyed view; a view that
        // was never attached has no parent and is skipped.
        if (parent != null) {
            parent.removeView(this);
        }
        destroy();
    }

    //重写onScrollChanged, 滚动时回调滚动的偏移量
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Passes deltas, not positions: scrolling from y 100 to 140 reports dy 40, and scrolling
        // back up reports -40.
        if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(l - oldl, t - oldt);
    }

    //设置回调callback的onScrollChanged()
    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    /**
     * @function 监听滚动偏移量的回调接口
     */
    public interface OnScrollChangedCallback {
        public void onScroll(int dx, int dy);
    }
}
