/*
 * Draws a fully rounded background bar and, over it, a bar filled from the left whose width is the
 * current count's share of the maximum. Both setters clamp the count and redraw, and onDraw reuses
 * one RectF for both shapes.
 */
package com.brarovik.maoku.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角进度条。最大值用 long，可以直接放文件长度；当前值限制在 0 到最大值之间，最大值不大于 0 时不画进度。
 */
public class ProgressView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private long maxCount = 100;
    private long currentCount;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(0xFFEEEEEE);
        paint.setColor(0xFFFFCF41);
    }

    public void setMaxCount(long maxCount) {
        this.maxCount = maxCount;
        // Re-clamps the stored count against the new max, so a lower max shrinks the count too.
        setCurrentCount(currentCount);
    }

    public void setCurrentCount(long currentCount) {
        this.currentCount = Math.max(0, Math.min(currentCount, maxCount));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, bgPaint);
        if (maxCount > 0 && currentCount > 0) {
            // Computed in double so long byte counts cannot overflow. A width of 300, current 250
            // and max 1000 give a right edge of 75.
            rect.right = (float) ((double) getWidth() * currentCount / maxCount);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
