/*
 * Moves a view by translationY in step with a RecyclerView's vertical scroll, keeping it between 0
 * and the dp85 offset. When scrolling stops, it snaps the view to one end with an animation.
 * onScrolled shifts the view and adds each scroll step to sumY, and onScrollStateChanged uses both
 * values to pick the end.
 */
package com.brarovik.maoku.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.maoku.R;

public class OnRankTranslationListener extends RecyclerView.OnScrollListener {

    private View view;
    /**
     * Largest translation in pixels, read from the dp85 dimension.
     */
    private int y;
    /**
     * Net vertical scroll since the listener was created; downward and upward dy values cancel
     * each other out.
     */
    private int sumY = 0;

    public OnRankTranslationListener(Context context, View view) {
        this.view = view;
        y = context.getResources().getDimensionPixelOffset(R.dimen.dp85);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Log.i("OnRankTranslation", "newState: " + newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            float translationY = view.getTranslationY();
            Log.i("OnRankTranslation", "translationY: " + translationY + "  y: " + sumY);
            // Snaps to 0 if the view is at most half way, or if the list is within 100 px of where
            // it started; otherwise it snaps to y. With y = 200, translation 150 and sumY 400, it
            // animates from 150 to 200.
            if (translationY <= y / 2f) {
                if (translationY == 0) return;
                animator((int) translationY, translationY, 0);
            } else {
                if (sumY <= 100) {
                    if (translationY == 0) return;
                    animator((int) translationY, translationY, 0);
                } else {
                    if (translationY == y) return;
                    animator((int) (y - translationY), translationY, y);
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        sumY += dy;

        float trans = view.getTranslationY();

        float translationY = trans + dy;

        // Scrolling down adds dy capped at y, e.g. y = 200, translation 150 and dy 80 give 200.
        // Scrolling up adds the negative dy unless the view is already at or below 0.
        if (dy > 0) {
            if (translationY > y) {
                translationY = y;
            }
            if (trans >= 0) {
                view.setTranslationY(translationY);
            } else {
                view.setTranslationY(0);
            }
        } else {
            if (trans <= 0) {
                view.setTranslationY(0);
            } else {
                view.setTranslationY(translationY);
            }
        }

    }

    private void animator(int dy, float start, float end) {
        // The duration in milliseconds equals the distance in pixels, so a 50 px snap lasts 50 ms.
        int t = dy >= 0 ? dy : 0;

        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", start, end);
        translationY.setDuration(t);
        translationY.start();

        translationY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (view != null) {
                    view.setTranslationY(end);
                }
                translationY.removeAllListeners();
            }
        });

    }

}
