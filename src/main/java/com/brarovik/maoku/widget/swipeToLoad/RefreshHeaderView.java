/*
 * Reacts to the swipe-to-load callbacks by toggling its child views. While dragging it shows the
 * arrow and flips it once the pull passes 50 dp. On refresh it swaps the arrow for the progress
 * bar, on complete it shows the success icon and the time, and on reset it returns to the arrow.
 * The rotated flag records where the arrow is headed, so it is animated only when the threshold is
 * crossed; complete and reset clear the flag.
 */
package com.brarovik.maoku.widget.swipeToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.brarovik.maoku.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Header for the swipe-to-load layout (layout_swipe_header): prompt text and arrow while pulling,
 * a progress bar while refreshing, a success icon and the refresh time when done.
 */
public class RefreshHeaderView extends SwipeRefreshHeaderLayout {

    private TextView tvRefresh;
    private TextView tvRefreshTime;
    private ImageView ivArrow;
    private ImageView ivSuccess;
    private ProgressBar progressBar;
    private boolean rotated = false;
    /**
     * Field initialisers run after the super constructor, so getResources is usable here. This is
     * the pull distance in pixels past which the prompt switches to the release wording.
     */
    private int mHeaderHeight = getResources().getDimensionPixelOffset(R.dimen.dp50);

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children come from the inflated layout, so these lookups must finish before any
        // callback uses them.
        tvRefresh = findViewById(R.id.tvRefresh);
        tvRefreshTime = findViewById(R.id.tvRefreshTime);
        ivArrow = findViewById(R.id.ivArrow);
        ivSuccess = findViewById(R.id.ivSuccess);
        progressBar = findViewById(R.id.progressbar);
    }

    @Override
    public void onPrepare() {
        ivSuccess.setVisibility(GONE);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean isAutoScroll) {
        // Moves after completion are ignored, so the success icon and text stay while the header
        // scrolls back.
        if (!isComplete) {
            ivArrow.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            ivSuccess.setVisibility(GONE);
            boolean over = y > mHeaderHeight;
            tvRefresh.setText(over ? "释放刷新" : "下拉刷新");
            // The arrow is animated only on a change. For example, a pull going from 49 to 51 dp
            // rotates it to 180 once, and pulling further doesn't restart the animation.
            if (over != rotated) {
                ivArrow.animate().rotation(over ? 180 : 0).start();
                rotated = over;
            }
        }
    }

    @Override
    public void onRefresh() {
        tvRefresh.setText("正在刷新");
        ivArrow.clearAnimation();
        ivArrow.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete() {
        rotated = false;
        ivSuccess.setVisibility(VISIBLE);
        // Rotation is set directly, without animation, so the next pull starts from 0.
        ivArrow.setRotation(0);
        progressBar.setVisibility(GONE);
        tvRefresh.setText("刷新完成");
        tvRefreshTime.setVisibility(VISIBLE);
        // Time of day only, as hours and minutes on a 24-hour clock.
        tvRefreshTime.setText("上次刷新 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
    }

    @Override
    public void onReset() {
        rotated = false;
        ivSuccess.setVisibility(GONE);
        ivArrow.setRotation(0);
        ivArrow.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onRelease() {

    }
}
