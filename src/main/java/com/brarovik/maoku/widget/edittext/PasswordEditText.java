/*
 * A six-digit password field that keeps the EditText's input handling but draws its own content:
 * six outlined boxes, with a dot in each box up to the text length. onDraw never calls the
 * superclass, so the typed digits are never shown, and the length filter caps input at six.
 */
package com.brarovik.maoku.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码框：6 个方格，每输入一位在对应格子里画一个圆点，不显示数字。
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(0xFFCCCCCC);
        dotPaint.setColor(0xFF1A1A1A);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each stroke is centred on its outline, so the boxes are inset by half the stroke width
        // to keep the outer edges inside the view.
        float half = boxPaint.getStrokeWidth() / 2;
        // With a 2-pixel stroke and a width of 302, each box is 50 pixels wide.
        float w = (getWidth() - 2 * half) / COUNT;
        float h = getHeight();
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < COUNT; i++) {
            rect.set(half + i * w, half, half + (i + 1) * w, h - half);
            canvas.drawRect(rect, boxPaint);
            if (i < length) canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(w, h) / 8, dotPaint);
        }
    }
}
