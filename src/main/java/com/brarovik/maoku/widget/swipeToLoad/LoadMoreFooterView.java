/*
 * Footer for SwipeToLoadLayout's pull-up load: it switches between a prompt text, a progress bar
 * and a success icon as the library reports each phase. onPrepare hides the icon, and onMove shows
 * one of two prompts depending on whether the drag has passed a 50dp threshold. onLoadMore shows
 * the progress bar, onComplete swaps it for the icon, and onReset hides the icon again.
 */
package com.brarovik.maoku.widget.swipeToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.brarovik.maoku.R;

public class LoadMoreFooterView extends SwipeLoadMoreFooterLayout {

    private TextView tvLoadMore;
    private ImageView ivSuccess;
    private ProgressBar progressBar;
    /**
     * The threshold is read once, as pixels, when the view is constructed. The field initializer
     * runs after the super constructor, so getResources is already available.
     */
    private int mFooterHeight = getResources().getDimensionPixelOffset(R.dimen.dp50);

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist in the footer's inflated layout, because the callbacks below use
        // the views without null checks.
        tvLoadMore = findViewById(R.id.tvLoadMore);
        ivSuccess = findViewById(R.id.ivSuccess);
        progressBar = findViewById(R.id.progressbar);
    }

    @Override
    public void onPrepare() {
        ivSuccess.setVisibility(GONE);
    }

    @Override
    public void onMove(int i, boolean isComplete, boolean isAutoScroll) {
        // Once the load has completed, moves during the scroll back leave the text and the success
        // icon as they are.
        if (!isComplete) {
            ivSuccess.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            // The code negates i, so an upward pull arrives as a negative offset. Example with a
            // 100-pixel threshold: i = -120 shows the release prompt, and i = -60 shows the pull
            // prompt.
            if (-i >= mFooterHeight) {
                tvLoadMore.setText("释放加载更多");
            } else {
                tvLoadMore.setText("滑动加载更多");
            }
        }
    }

    @Override
    public void onLoadMore() {
        tvLoadMore.setText("加载更多");
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(GONE);
        ivSuccess.setVisibility(VISIBLE);
    }

    @Override
    public void onReset() {
        ivSuccess.setVisibility(GONE);
    }

    @Override
    public void onRelease() {

    }
}
