/*
 * Calls the abstract onLoadMore when a RecyclerView comes to rest with its last item fully
 * visible, but only if the most recent scroll step moved toward the end. onScrolled records the
 * direction of each step, and onScrollStateChanged reads it once the state turns idle.
 */
package com.brarovik.maoku.widget.scrollview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadRecyclerListener extends RecyclerView.OnScrollListener {

    private boolean isSlidingUpward = false; //是否上拉

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Needs a LinearLayoutManager or one of its subclasses, because the cast fails for any
        // other manager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当前滑动状态为停止滑动，滑动到最后一项,且上拉动作
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1) && isSlidingUpward) {
            // 加载更多
            onLoadMore();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the last step counts, so a final small scroll back toward the start, where dy is
        // negative, prevents the load.
        isSlidingUpward = dy > 0;
    }

    /**
     * 加载更多
     */
    public abstract void onLoadMore();
}
