/*
 * Keeps an activity's root content view sized to the visible window area, so a soft keyboard does
 * not cover it when the layout would not resize on its own. The constructor hooks a global-layout
 * listener on the first child of the content frame. On each layout pass,
 * possiblyResizeChildOfContent compares the visible height from computeUsableHeight with the last
 * value it saw. When the height has changed, it rewrites that child's layout height and requests a
 * new layout.
 */
package com.brarovik.maoku.commot.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android 输入法全屏模式 键盘遮挡问题的解决类
 */
public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static AndroidBug5497Workaround assistActivity(Activity activity) {
        return new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private Activity activity;

    private AndroidBug5497Workaround(Activity activity) {
        this.activity = activity;

        // Attaching the helper on API 21 and later also paints the navigation bar white.
        if (android.os.Build.VERSION.SDK_INT >= 21)
            activity.getWindow().setNavigationBarColor(Color.WHITE);

        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);

        // 监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> possiblyResizeChildOfContent());
        // The parent of this child is the content FrameLayout, which is why the cast to
        // FrameLayout.LayoutParams holds.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always resizes. After that
        // the child is resized only when the visible height changes, which keeps requestLayout
        // from re-triggering itself on every pass.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            int navigationBarHeight = 0;
            if (StatusBarUtils.isNavigationBarExist(activity)) {
                navigationBarHeight = StatusBarUtils.getNavigationBarHeight(activity);
            }

            // A gap of more than a quarter of the root height counts as a keyboard. For example,
            // with a root of 2000 and a visible height of 1200, the gap of 800 exceeds 500, so the
            // height becomes 1200. With a visible height of 1900, the gap of 100 leaves the height
            // at 2000 minus the navigation bar.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出，变化高度
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘弹回 变回原高度
                frameLayoutParams.height = usableHeightSansKeyboard - navigationBarHeight;
            }

            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        // 获取显示区域坐标
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int topHeight = rect.top;

        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // When the decor view and the child report the same frame top, this sum equals r.bottom,
        // the frame's bottom edge measured from the top of the screen.
        if (Build.VERSION.SDK_INT >= 19) {
            // 4.4 及以上加上顶部偏移
            return (r.bottom - r.top) + topHeight;
        }
        return r.bottom - r.top;
    }
}
