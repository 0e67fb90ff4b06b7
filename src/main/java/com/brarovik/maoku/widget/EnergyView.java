/*
 * Builds floating, clickable bubbles inside a RelativeLayout, one per slot index from 0 to 4. The
 * public addView turns the slot's fractional x and y into pixel offsets from the view's current
 * size, waiting for layout with post when the size is still zero. The private addView builds the
 * bubble as a vertical column of a square labelled icon over a smaller date line. It then attaches
 * the bubble with the placement rules from getLayout and starts a looping vertical bob. Each call
 * adds a new child, so repeating an index stacks bubbles in the same spot.
 */
package com.brarovik.maoku.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;

public class EnergyView extends RelativeLayout {

    private static final String TAG = "EnergyView";
    /**
     * Per-slot fractions of width (x) and height (y), indexed like slots; an index outside 0 to 4
     * throws ArrayIndexOutOfBoundsException here. Only slot 4's pair affects placement, since
     * getLayout ignores t and l for slots 0 to 3.
     */
    private float[] x = new float[]{0.02f, 0.18f, 0.46f, 0.7f, 0.75f};
    private float[] y = new float[]{0.65f, 0.35f, 0.1f, 0.35f, 0.65f};

    public EnergyView(Context context) {
        this(context,null);
    }

    public EnergyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EnergyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addView(int index, String time, String date, OnClickListener listener) {
        float topY = y[index];
        float leftX = x[index];
        int height = getHeight();
        int width = getWidth();
        // Before the first layout pass both sizes are 0. The lambda re-reads getHeight and
        // getWidth when it runs instead of using these zeros. Example for slot 4 in a 1000 by 400
        // view: t = 400 × 0.65 = 260 and l = 1000 × 0.75 = 750.
        if (height > 0 && width > 0) {
            addView(index, height * topY, width * leftX, time, date, listener);
        } else {
            post(() -> addView(index, getHeight() * topY, getWidth() * leftX, time, date, listener));
        }
    }

    /**
     * t and l are the slot's top and start in pixels; getLayout(index, t, l) places the bubble.
     */
    private void addView(int index, float t, float l, String time, String date, OnClickListener listener) {
        Log.i(TAG, "l: " + l + "    t: " + t);
        LinearLayout currentLayout = new LinearLayout(getContext());
        currentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        currentLayout.setOrientation(LinearLayout.VERTICAL);

        AppCompatTextView tipsTV = new AppCompatTextView(getContext());
        tipsTV.setBackgroundResource(R.drawable.ic_maoxiangongchang_dexiaocao);
        tipsTV.setGravity(Gravity.CENTER);
        // getDimension already returns pixels, so the size is applied in PX units to avoid scaling
        // it a second time.
        tipsTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp15));
        tipsTV.setText(time);
        tipsTV.setTextColor(Color.WHITE);
        int width = (int) getResources().getDimension(R.dimen.dp38);
        // Width and height share one value, so the icon stays square.
        currentLayout.addView(tipsTV, new LinearLayout.LayoutParams(width, width));

        AppCompatTextView timeTV = new AppCompatTextView(getContext());
        timeTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp12));
        timeTV.setText(date);
        timeTV.setPaddingRelative(0, (int) getResources().getDimension(R.dimen.dp5), 0, 0);
        timeTV.setTextColor(Color.WHITE);
        currentLayout.addView(timeTV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        addView(currentLayout, getLayout(index, t, l));

        // The listener is set on the whole column, so tapping either the icon or the date line
        // triggers it.
        currentLayout.setOnClickListener(listener);

        startAnimator(currentLayout);
    }

    /**
     * 上下浮动
     */
    private void startAnimator(View currentLayout) {
        float offset = getResources().getDimension(R.dimen.dp4);
        // Keyframes 0, -offset, offset, 0 give three equal linear segments: up, down through rest,
        // back to rest. Because the cycle ends at 0, RESTART loops without a jump.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(currentLayout, "translationY", 0f, -offset, offset, 0f);
        // The random term lies in [0, 300) and is cut to a long, so each bubble's period is 2000
        // to 2299 ms. This keeps bubbles added together from bobbing in step.
        animatorY.setDuration((long) (Math.random() * 300) + 2000);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorY.setRepeatMode(ObjectAnimator.RESTART);
        animatorY.setInterpolator(new LinearInterpolator());
        animatorY.start();
    }

    private RelativeLayout.LayoutParams getLayout(int index, float t, float l) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Each of the five slots gets its own rules; slot 4 stands at its share of x and y, t and l.
        switch (index) {
            case 0:
                params.addRule(ALIGN_PARENT_START);
                params.setMarginStart(getResources().getDimensionPixelOffset(R.dimen.dp30));
                params.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp58);
                break;
            case 1:
                params.addRule(CENTER_HORIZONTAL);
                params.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp7);
                break;
            case 2:
                params.addRule(ALIGN_PARENT_END);
                params.setMarginEnd(getResources().getDimensionPixelOffset(R.dimen.dp73));
                params.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp16);
                break;
            case 3:
                params.addRule(ALIGN_PARENT_END);
                params.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp68);
                break;
            case 4:
                params.setMarginStart((int) l);
                // The int casts drop the fraction, so 260.9 px becomes 260. An unknown index
                // leaves plain WRAP_CONTENT params, which RelativeLayout puts at the top-start
                // corner.
                params.topMargin = (int) t;
                break;
        }
        return params;
    }
}
