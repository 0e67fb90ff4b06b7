/*
 * Overlay for the image watcher that holds a single close label in the top-start corner. A click
 * hides the watcher through the helper given to attachImageWatcher, and does nothing before that
 * call.
 */
package com.brarovik.maoku.widget.imagewatcher.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.brarovik.maoku.widget.imagewatcher.ImageWatcherHelper;

/**
 * 看图时盖在图片上的一层：左上角的关闭键关掉看图；系统栏的位置留作内边距（fitsSystemWindows）。
 */
public class DecorationLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ImageWatcherHelper helper;

    public DecorationLayout(Context context) {
        super(context);
        // System bar insets become padding, so the label isn't drawn under the status bar.
        setFitsSystemWindows(true);
        TextView close = new AppCompatTextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 12 dp in pixels, for example 36 at density 3; the cast truncates any fraction.
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        close.setPadding(p, p, p, p);
        close.setOnClickListener(v -> {
            if (helper != null) helper.hide();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /**
     * Must be called for the close label to work. The helper is kept until it is replaced.
     */
    public void attachImageWatcher(ImageWatcherHelper helper) {
        this.helper = helper;
    }

    // 翻页时这一层不变，关闭键对每一页都有效
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
