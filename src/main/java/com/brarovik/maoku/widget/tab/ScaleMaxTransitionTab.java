/*
 * A single-title pager tab whose text grows by mScaleValue times its size when selected and
 * shrinks back as the pager scrolls, while its colour blends between normal and selected. The
 * Builder gathers the settings. The constructor inflates the layout, applies the padding, bottom
 * margin and pixel text size, and posts a task that records the laid-out width and fully scales
 * the tab if it starts selected. onEnter and onLeave scale the text about its left edge, near the
 * bottom, and set the layout width to width × scale so the layout makes room for the larger text.
 * Until the width is recorded, only the colour changes.
 */
package com.brarovik.maoku.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ScaleMaxTransitionTab extends CommonPagerTitleView {

    private AppCompatTextView textView;

    private int mSelectedColor, mNormalColor;
    /**
     * Always false in this code, so every pivot x is 0; the right-edge pivot branches never run.
     */
    private boolean isAr;
    private float mScaleValue = 0f;
    /**
     * Stays at -1 until the posted task runs, and the checks for width > 0 skip scaling until
     * then. It is the unscaled width that every scale multiplies.
     */
    private int width = -1;

    /**
     * The last enterPercent that onEnter applied. The posted task sets it to 1 for the tab that
     * starts selected, so an onEnter with 1 does not reapply full scale.
     */
    private float lastPercent = 0f;

    private ScaleMaxTransitionTab(Context context){
        super(context);
    }

    private ScaleMaxTransitionTab(Context context, int padding, float yOffice, float textSize, float scaleValue, String title, int position, int selectedColor, int normalColor, boolean isSelect){
        super(context);
        mScaleValue = scaleValue;
        mSelectedColor = selectedColor;
        mNormalColor = normalColor;
        isAr = false;
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_scale_transition_tab, this, false);
        setContentView(root);

        textView = findViewById(R.id.title_tv);
        textView.setPaddingRelative(padding, 0, padding, 0);
        // The cast requires title_tv to sit directly inside a RelativeLayout in
        // view_scale_transition_tab.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        lp.bottomMargin = (int) yOffice;
        textView.setLayoutParams(lp);

        // The text size is already in pixels (the navigator passes it through getDime), so the PX
        // unit keeps it from being scaled again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(title);
        // Posting defers this until after layout, when getWidth returns the measured width instead
        // of 0.
        root.post(() -> {
            width = root.getWidth();

            Log.i("ScaleMaxTransitionTab", "width: " + width + "  " + position + " isSelect: " + isSelect + " mScaleValue: " + mScaleValue);
            if(isSelect){
                lastPercent = 1f;
                float x = isAr ? width : 0f;
                // Here the pivot y is the root height minus the bottom margin, for example 60 - 20
                // = 40, whereas onEnter and onLeave use the text view's own height.
                float y = root.getHeight() - yOffice;
                textView.setPivotX(x);
                textView.setPivotY(y);
                // With mScaleValue 0.15 the scale is 1.15, so a width of 100 gives a layout width
                // of 115.
                float scale = mScaleValue + 1f;
                textView.setScaleX(scale);
                textView.setScaleY(scale);

                ViewGroup.LayoutParams lp2 = textView.getLayoutParams();
                lp2.width = (int) (width * scale);
                textView.setLayoutParams(lp2);
            }
        });
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int color = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor);
        textView.setTextColor(color);

        if(width > 0){
            // Skips repeated percents, which avoids resetting the layout params, and so triggering
            // another layout pass, with values that have not changed.
            if(lastPercent != enterPercent){
                // Example: enterPercent 0.4 with mScaleValue 0.15 gives currentScale 0.06, so the
                // scale is 1.06 and a width of 100 becomes 106.
                float currentScale = enterPercent * mScaleValue;
                float x = isAr ? textView.getWidth() : 0f;
                float y = textView.getHeight();
                textView.setPivotX(x);
                textView.setPivotY(y);
                float scale = 1f + currentScale;
                textView.setScaleX(scale);
                textView.setScaleY(scale);

                ViewGroup.LayoutParams lp2 = textView.getLayoutParams();
                lp2.width = (int) (width * scale);
                textView.setLayoutParams(lp2);
                lastPercent = enterPercent;
            }
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int color = ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor);
        textView.setTextColor(color);

        if(width > 0){
            // Shrinks from full scale: leavePercent 0.4 with mScaleValue 0.15 gives 1 + 0.15 -
            // 0.06 = 1.09, and leavePercent 1 returns to 1.0. There is no repeat check here, and
            // lastPercent is left unchanged.
            float currentScale = leavePercent * mScaleValue;
            float x = isAr ? textView.getWidth() : 0f;
            float y = textView.getHeight();
            textView.setPivotX(x);
            textView.setPivotY(y);
            float scale = 1f + mScaleValue - currentScale;
            textView.setScaleX(scale);
            textView.setScaleY(scale);

            ViewGroup.LayoutParams lp2 = textView.getLayoutParams();
            lp2.width = (int) (width * scale);
            textView.setLayoutParams(lp2);
        }
    }

    /**
     * Defaults are a 16-pixel text size, no scaling, an empty title and a pair of preset colours.
     * The navigator sets no colours, so its tabs always use these defaults.
     */
    public static class Builder{

        private int padding = 0;
        private float yOffice = 0;

        private float textSize = 16;
        private float scaleValue = 0;
        private String title = "";
        private int position = 0;

        private int mSelectedColor = Color.parseColor("#ff1a1a1a");
        private int mNormalColor = Color.parseColor("#991a1a1a");

        private boolean isSelect = false;

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setYOffice(float yOffice) {
            this.yOffice = yOffice;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setScaleValue(float scaleValue) {
            this.scaleValue = scaleValue;
            return this;
        }

        /**
         * position is used only in the constructor's log message.
         */
        public Builder setTitle(String title, int position) {
            this.title = title;
            this.position = position;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            mSelectedColor = selectedColor;
            return this;
        }

        public Builder setNormalColor(int normalColor) {
            mNormalColor = normalColor;
            return this;
        }

        public Builder setSelect(boolean select) {
            isSelect = select;
            return this;
        }

        /**
         * Each call creates a new tab from the builder's current values.
         */
        public ScaleMaxTransitionTab builder(Context context){
            return new ScaleMaxTransitionTab(context, padding, yOffice, textSize, scaleValue, title, position, mSelectedColor, mNormalColor, isSelect);
        }
    }
}
