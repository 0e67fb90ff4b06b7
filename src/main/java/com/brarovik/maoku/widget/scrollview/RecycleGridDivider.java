/*
 * Adds spacing around the items of a RecyclerView grid. getItemOffsets finds each item's column as
 * its adapter position modulo the span count. It leaves the first row without a top gap, gives
 * later rows a full gap above, and puts half a gap on the inner side of each column. The
 * constructors default to a 1-pixel gap and a transparent colour.
 */
package com.brarovik.maoku.widget.scrollview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private int space;
    private int color;

    private Paint mPaint;

    public RecycleGridDivider(){
        this(1);
    }

    public RecycleGridDivider(int space){
        this(space, Color.TRANSPARENT);
    }

    public RecycleGridDivider(int space, int color){
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint(){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Needs a GridLayoutManager, or the cast fails.
        GridLayoutManager lm = ((GridLayoutManager)parent.getLayoutManager());
        parent.getChildCount();
        int spanCount = lm.getSpanCount();
        // Integer division, so space 5 gives spaceHalf 2. Items in neighbouring columns are then 2
        // + 2 = 4 pixels apart, while rows are 5 apart.
        int spaceHalf = space / 2;
        int position = parent.getChildAdapterPosition(view);
        // 首行不留顶部间距，其余行顶部留 space；左右按所在列各留半个间距
        if (position < spanCount) {
            int p = position % spanCount;
            // With spanCount 1, every p is 0, so every item takes this branch and gets only a
            // right half gap.
            if (p == 0) {
                outRect.set(0, 0, spaceHalf, 0);
            } else if (p == spanCount - 1) {
                outRect.set(spaceHalf, 0, 0, 0);
            } else {
                outRect.set(spaceHalf, 0, spaceHalf, 0);

            }
        } else {
            int p = position % spanCount;
            if (p == 0) {
                outRect.set(0, space, spaceHalf, 0);
            } else if (p == spanCount - 1) {
                outRect.set(spaceHalf, space, 0, 0);
            } else {
                outRect.set(spaceHalf, space, spaceHalf, 0);

            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
