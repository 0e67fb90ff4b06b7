/*
 * Banner built from layout_banner. setImages, setImageLoader and setOnBannerListener only store
 * values, and start applies them. start installs a fresh adapter, shows the default image when the
 * list is empty, builds one dot per image when there are two or more, and schedules autoPlay.
 * autoPlay advances one page every DELAY ms, wraps to the first page, and reposts itself while
 * there are at least two images. The page listener keeps the highlight on the selected page's dot.
 * Attaching to a window restarts the timer and detaching cancels it.
 */
package com.brarovik.maoku.widget.viewpager.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.viewpager.NoScrollViewPager;
import com.brarovik.maoku.widget.viewpager.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图（layout_banner）：图片分页显示，底部圆点指示当前页，start 后每 3 秒自动翻到下一张，点击图片回调其位置。
 */
public class BannerView extends FrameLayout {

    public interface OnBannerListener {
        void onBannerClick(int position);
    }

    private static final long DELAY = 3000;

    /**
     * This class doesn't call setScroll, so swiping stays enabled.
     */
    private final NoScrollViewPager viewPager;
    private final ImageView defaultImage;
    private final LinearLayout indicator;
    /**
     * Items are whatever the image loader accepts; they are passed to displayImage unchanged.
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Example with 3 images: from page 2, (2 + 1) % 3 = 0 wraps back to the first. With
            // fewer than two images the chain stops without reposting.
            if (images.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
                postDelayed(this, DELAY);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_banner, this);
        viewPager = findViewById(R.id.bannerViewPager);
        defaultImage = findViewById(R.id.bannerDefaultImage);
        indicator = findViewById(R.id.circleIndicator);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public BannerView setImages(List<?> list) {
        images.clear();
        // A null list clears the images. The list is copied, and nothing shown changes until start
        // is called.
        if (list != null) images.addAll(list);
        return this;
    }

    public BannerView setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public BannerView setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public BannerView start() {
        // Any pending step is cancelled first, so repeated start calls don't stack timers.
        removeCallbacks(autoPlay);
        viewPager.setAdapter(new BannerAdapter());
        // 没有图片时显示默认图
        defaultImage.setVisibility(images.isEmpty() ? VISIBLE : GONE);
        indicator.removeAllViews();
        // 只有一张图时不显示圆点
        for (int i = 0, size = images.size(); size > 1 && i < size; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(new View(getContext()), lp);
        }
        // Highlights the first dot to match the fresh adapter's first page; with no dots this does
        // nothing.
        selectDot(0);
        if (images.size() > 1) postDelayed(autoPlay, DELAY);
        return this;
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Each dot gets a fresh oval. The selected dot is opaque white and the others are
            // white at about half alpha.
            dot.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting means a reattach doesn't leave two chains running.
        removeCallbacks(autoPlay);
        if (images.size() > 1) postDelayed(autoPlay, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel. For example, 6 dp at density 1.5 gives 9 + 0.5 = 9.5, which
        // the cast makes 9.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Without a loader, pages are plain empty ImageViews and nothing is displayed.
            View view = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(position), view);
            view.setOnClickListener(v -> {
                // position is the page index, which is also the item's index in the list given to
                // setImages.
                if (listener != null) listener.onBannerClick(position);
            });
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
