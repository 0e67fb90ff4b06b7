/*
 * A TextView that joins announcement lines into one single-line string and scrolls it with the
 * platform marquee ellipsize. It repeats without end unless told to stop after one pass.
 */
package com.brarovik.maoku.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * 跑马灯：把几行公告连成一行，从右向左滚动。
 */
public class MarqueeView extends AppCompatTextView {

    /** 滚动一遍后停下 */
    public static final int REPET_ONCE = 1;
    /** 一遍接一遍不停地滚动 */
    public static final int REPET_CONTINUOUS = 2;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 means repeat without end, which matches REPET_CONTINUOUS.
        setMarqueeRepeatLimit(-1);
        setHorizontalFadingEdgeEnabled(false);
    }

    public void setRepetType(int repetType) {
        // Any value other than REPET_CONTINUOUS, not just REPET_ONCE, limits scrolling to one
        // pass.
        setMarqueeRepeatLimit(repetType == REPET_CONTINUOUS ? -1 : 1);
    }

    public void setContent(List<String> lines) {
        // Null clears the text. Lines are separated by a run of spaces.
        setText(lines == null ? "" : TextUtils.join("          ", lines));
        // 文字滚动需要 View 处于选中状态；先取消再选中，从头开始滚动
        setSelected(false);
        setSelected(true);
    }
}
