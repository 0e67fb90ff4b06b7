/*
 * Spaces the items of a linear RecyclerView by setting only top and bottom insets, so it suits
 * vertical lists. The first item gets spaceTop above and space below, the last item gets only
 * spaceBottom below, and every other item gets space below. The constructors default to a 1-pixel
 * gap, a transparent colour and no extra space at either end.
 */
package com.brarovik.maoku.widget.scrollview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleLinearDivider extends RecyclerView.ItemDecoration {

    private int space;
    private int spaceTop;
    private int spaceBottom;
    private int color;

    private Paint mPaint;

    public RecycleLinearDivider(){
        this(1);
    }

    public RecycleLinearDivider(int space){
        this(space, Color.TRANSPARENT, 0, 0);
    }

    public RecycleLinearDivider(int space, int spaceTop){
        this(space, Color.TRANSPARENT, spaceTop, 0);
    }

    public RecycleLinearDivider(int space, int spaceTop, int spaceBottom){
        this(space, Color.TRANSPARENT, spaceTop, spaceBottom);
    }

    public RecycleLinearDivider(int space, int color, int spaceTop, int spaceBottom){
        this.space = space;
        this.color = color;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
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
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)parent.getLayoutManager();
        // With no layout manager attached, outRect is left as passed in and the item gets no
        // spacing from this decoration.
        if (linearLayoutManager == null) return;
        int mItemCount = linearLayoutManager.getItemCount();
        // The position comes from the layout manager, and the count from the layout manager's own
        // item count.
        int position = linearLayoutManager.getPosition(view);
        // Example with 3 items, space 8, spaceTop 16 and spaceBottom 24: item 0 gets 16 above and
        // 8 below, item 1 gets 8 below, and item 2 gets 24 below. In a one-item list this first
        // branch wins, so that item gets spaceTop and space, never spaceBottom.
        if (position == 0) {
            outRect.set(0, spaceTop, 0, space);
        } else if (position == mItemCount - 1) {
            outRect.set(0, 0, 0, spaceBottom);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
