/*
 * A FrameLayout that paints a rounded card behind its children, with a soft drop shadow from the
 * paint's shadow layer. The card fills the area inside the padding, so the padding is the room the
 * shadow has to show in.
 */
package com.brarovik.maoku.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带阴影的容器：在内边距围成的区域画一块白色圆角底，四周投下柔和的阴影，子 View 画在其上。
 * 没有设置内边距时，留出阴影大小的内边距。
 */
public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // A corner radius of 8 dp in pixels. The shadow blurs over 5 dp and is shifted 1 dp down.
        radius = 8 * density;
        float shadow = 5 * density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadow, 0, density, 0x33000000);
        // 阴影只在软件绘制时生效
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A ViewGroup skips onDraw by default, so this turns it back on to paint the card.
        setWillNotDraw(false);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            // At density 3, this gives 15 pixels of padding on every side.
            int p = (int) shadow;
            setPadding(p, p, p, p);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
