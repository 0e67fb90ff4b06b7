/*
 * Draws a corner ribbon: a filled band across the top-left corner, then the label rotated -45
 * degrees and centred on the band. The path and paints are reused on every draw, and setText turns
 * null into an empty label.
 */
package com.brarovik.maoku.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 斜角标签：左上角一条斜带，带上沿 -45° 写着标签文字。
 */
public class SlantedTextView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(0xFFFF4A4A);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // 斜带：从两边的 1/3 处到 2/3 处
        path.reset();
        // For a 90 by 90 view, the band runs from (30,0)-(60,0) on the top edge to (0,60)-(0,30)
        // on the left edge.
        path.moveTo(w / 3, 0);
        path.lineTo(w * 2 / 3, 0);
        path.lineTo(0, h * 2 / 3);
        path.lineTo(0, h / 3);
        path.close();
        canvas.drawPath(path, bgPaint);

        // The band's perpendicular width is a third of the shorter side over the square root of
        // two. For 90 that is about 21.2, so the text size is about 14.8.
        float band = (float) (Math.min(w, h) / 3 / Math.sqrt(2));
        textPaint.setTextSize(band * 0.7f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.save();
        canvas.translate(w / 4, h / 4);
        canvas.rotate(-45);
        // Moves the baseline down by half of ascent plus descent, so the text's vertical centre,
        // not its baseline, sits on the rotated midline.
        canvas.drawText(text, 0, -(fm.ascent + fm.descent) / 2, textPaint);
        canvas.restore();
    }
}
