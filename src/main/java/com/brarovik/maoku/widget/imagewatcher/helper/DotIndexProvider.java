/*
 * Indicator for ImageWatcher. initialView creates the row of dots and must run before
 * onPageChanged, which reads the same LinearLayout. Each page change rebuilds the dots only when
 * the count differs, then recolours all of them.
 */
package com.brarovik.maoku.widget.imagewatcher.helper;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brarovik.maoku.widget.imagewatcher.ImageWatcher;

import java.util.List;

/**
 * 看图页底部的圆点指示器：每张图一个点，当前页为白色；只有一张图时不显示。
 */
public class DotIndexProvider implements ImageWatcher.IndexProvider {

    private LinearLayout dots;

    @Override
    public View initialView(Context context) {
        dots = new LinearLayout(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Gravity on the FrameLayout params places the row at the bottom centre of the watcher, 30
        // dp above its bottom edge.
        lp.bottomMargin = dp(context, 30);
        dots.setLayoutParams(lp);
        return dots;
    }

    @Override
    public void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList) {
        Context context = dots.getContext();
        // Existing dot views are reused across page changes; a list of a different size rebuilds
        // them.
        if (dots.getChildCount() != dataList.size()) {
            dots.removeAllViews();
            for (int i = 0; i < dataList.size(); i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(context, 7), dp(context, 7));
                lp.setMargins(dp(context, 4), 0, dp(context, 4), 0);
                dots.addView(new View(context), lp);
            }
        }
        dots.setVisibility(dataList.size() > 1 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Each dot gets a fresh oval. The current page is opaque white and the others are
            // white at reduced alpha.
            dot.setColor(i == position ? 0xFFFFFFFF : 0x66FFFFFF);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    private static int dp(Context context, int dp) {
        // Rounds to the nearest pixel. For example, 7 dp at density 2.75 gives 19.25 + 0.5 =
        // 19.75, which the cast makes 19.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
