// Stand-in for MagicIndicator's ClipPagerTitleView: a text title drawn in its text colour, with the
// part the selection has reached drawn again in the clip colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A TextView here, where the library's class is a plain View that measures and draws its own text.
 */
public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private final Paint clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float clipPercent;
    private boolean leftToRight;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }

    public void setClipColor(int clipColor) {
        clipPaint.setColor(clipColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clipPercent <= 0f) return;
        String text = getText().toString();
        clipPaint.setTextSize(getPaint().getTextSize());
        clipPaint.setTypeface(getPaint().getTypeface());
        float w = getWidth();
        canvas.save();
        if (leftToRight) canvas.clipRect(0, 0, w * clipPercent, getHeight());
        else canvas.clipRect(w * (1f - clipPercent), 0, w, getHeight());
        canvas.drawText(text, (w - clipPaint.measureText(text)) / 2, getBaseline(), clipPaint);
        canvas.restore();
    }

    /** The clipped part starts at the left edge when fromLeft (the selection comes from the left). */
    private void clip(float percent, boolean fromLeft) {
        clipPercent = percent;
        leftToRight = fromLeft;
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // onSelected and onDeselected set the clip to full or none here; the library's leave both
        // empty and rely on onEnter and onLeave.
        clip(1f, true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        clip(0f, true);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        clip(1f - leavePercent, !leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        clip(enterPercent, leftToRight);
    }
}
