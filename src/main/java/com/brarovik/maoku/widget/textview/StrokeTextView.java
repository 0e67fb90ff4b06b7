/*
 * Draws the text twice. onDraw first paints the TextView's own Layout with the shared paint set to
 * a 2 dp round-joined stroke in a fixed colour. It then restores fill style and lets TextView draw
 * the text normally over it, so only the outer half of the stroke stays visible around the glyphs.
 */
package com.brarovik.maoku.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描边文字：先用描边色画一遍文字轮廓，再按文字颜色正常绘制。
 */
public class StrokeTextView extends AppCompatTextView {

    private static final int STROKE_COLOR = 0xFF7A4A12;
    private final float strokeWidth = getResources().getDisplayMetrics().density * 2;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Layout is null before the first layout pass, and then only the normal drawing happens.
        if (layout != null) {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(STROKE_COLOR);
            // 与 TextView 相同的位置：左内边距，顶部内边距加上垂直居中/居底的偏移
            int space = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            int offset = 0;
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            // Example: height 100 with extended paddings of 10 and 10 gives a space of 80. A
            // layout 40 high then gets an offset of 20 when centred and 40 at the bottom.
            if (layout.getHeight() < space) {
                if (gravity == Gravity.BOTTOM) offset = space - layout.getHeight();
                else if (gravity == Gravity.CENTER_VERTICAL) offset = (space - layout.getHeight()) / 2;
            }
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + offset);
            layout.draw(canvas);
            canvas.restore();
            // This is the paint TextView draws with, so fill style and zero width are restored
            // before super.onDraw.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }
}
