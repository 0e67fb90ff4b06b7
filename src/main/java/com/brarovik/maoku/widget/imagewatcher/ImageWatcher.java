/*
 * Shows a list of image URIs full screen in a ViewPager on black, fading the whole view in and out
 * over 200 ms. show copies the list, installs a fresh adapter and starts the fade-in. Each page is
 * built on demand: the Loader fills its ImageView, and the LoadingUIProvider view covers it until
 * a load callback arrives. ImageWatcherHelper sets the package-private fields before the first
 * show, and they are read as pages are built. Every fade frame and the fade's end go to
 * OnStateChangedListener; the fade-out ends with the view GONE, and hide does nothing unless the
 * view is visible.
 */
package com.brarovik.maoku.widget.imagewatcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看图：黑底上分页显示图片，淡入显示、淡出隐藏；点击图片或按返回键关闭，长按回调。
 * 由 ImageWatcherHelper 创建并配置。
 */
public class ImageWatcher extends FrameLayout {

    /** 淡入完成，图片已显示 */
    public static final int STATE_ENTER_DISPLAYING = 3;
    /** 淡出完成，已隐藏 */
    public static final int STATE_EXIT_HIDING = 4;

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** 页码指示器 */
    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    /** 每页图片加载中的样式 */
    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    /**
     * Read in instantiateItem each time a page is built, so a change only affects pages created
     * afterwards. When null, a page keeps its loading view and gets no image.
     */
    Loader loader;
    /**
     * 0 means none, and then the loader's error drawable is shown instead.
     */
    int errorImageRes;
    LoadingUIProvider loadingUIProvider;
    OnPictureLongPressListener longPressListener;
    OnStateChangedListener stateChangedListener;
    private IndexProvider indexProvider;
    private View indexView;

    private final ViewPager viewPager;
    private final List<Uri> dataList = new ArrayList<>();

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // Starts GONE so hide does nothing until show. Being focusable in touch mode lets
        // requestFocus in show succeed, so the back key reaches onKeyDown.
        setVisibility(GONE);
        setFocusableInTouchMode(true);
        viewPager = new ViewPager(context);
        // Added first, so views added later, such as the index view and the helper's other view,
        // draw above the pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indexProvider != null) indexProvider.onPageChanged(ImageWatcher.this, position, dataList);
            }
        });
    }

    /**
     * Replaces any previous indicator view with the new provider's view. A null provider, or a
     * provider that returns null, leaves no indicator.
     */
    void setIndexProvider(IndexProvider indexProvider) {
        if (indexView != null) removeView(indexView);
        this.indexProvider = indexProvider;
        indexView = indexProvider == null ? null : indexProvider.initialView(getContext());
        if (indexView != null) addView(indexView);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void show(int position, List<Uri> urls) {
        // The list is copied, so later changes to the caller's list don't reach the pager. A new
        // adapter each time discards the pages built for the previous list.
        dataList.clear();
        dataList.addAll(urls);
        viewPager.setAdapter(new WatcherAdapter());
        viewPager.setCurrentItem(position, false);
        // Reported directly, so the indicator shows the starting page without waiting for a
        // page-selected event.
        if (indexProvider != null) indexProvider.onPageChanged(this, position, dataList);
        setVisibility(VISIBLE);
        requestFocus();
        fade(0f, 1f, STATE_ENTER_DISPLAYING);
    }

    public void hide() {
        if (getVisibility() == VISIBLE) fade(1f, 0f, STATE_EXIT_HIDING);
    }

    private void fade(float from, float to, int actionTag) {
        // Position, URI and page are captured once at the start. The URI is null when the list is
        // empty. The ImageView is null if that page hasn't been built: pages are found by the
        // Integer position tag set in instantiateItem, and the image is always child 0.
        int position = viewPager.getCurrentItem();
        Uri uri = position < dataList.size() ? dataList.get(position) : null;
        View page = viewPager.findViewWithTag(position);
        ImageView clicked = page == null ? null : (ImageView) ((ViewGroup) page).getChildAt(0);
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(200);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            setAlpha(value);
            if (stateChangedListener != null) stateChangedListener.onStateChangeUpdate(this, clicked, position, uri, value, actionTag);
            // Every frame goes to onStateChangeUpdate. Only the last frame (fraction 1) goes on to
            // hide the view and fire onStateChanged. For example, a hide sends values falling from
            // 1 to 0, then sets GONE, then reports STATE_EXIT_HIDING.
            if (a.getAnimatedFraction() < 1f) return;
            if (actionTag == STATE_EXIT_HIDING) setVisibility(GONE);
            if (stateChangedListener != null) stateChangedListener.onStateChanged(this, position, uri, actionTag);
        });
        animator.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the watcher is visible, so once it is hidden the key goes on
        // to the activity's usual handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE) {
            hide();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class WatcherAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is its own key object: instantiateItem returns it and destroyItem removes
            // it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = getContext();
            Uri uri = dataList.get(position);
            FrameLayout page = new FrameLayout(context);
            // The tag is how fade finds the current page. The ImageView must stay the first child
            // because fade reads getChildAt(0).
            page.setTag(position);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View loadView = loadingUIProvider == null ? null : loadingUIProvider.initialView(context);
            if (loadView != null) {
                page.addView(loadView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                loadingUIProvider.start(loadView);
            }
            page.setOnClickListener(v -> hide());
            page.setOnLongClickListener(v -> {
                if (longPressListener != null) longPressListener.onPictureLongPress(imageView, uri, position);
                // Returning true consumes the long press, so it isn't followed by the page's
                // click, which would hide the watcher.
                return true;
            });
            if (loader != null) {
                loader.load(context, uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        // Both outcomes stop the loading view first. The view is only started when
                        // the provider produced one, which is why the same null check is used
                        // here.
                        if (loadView != null) loadingUIProvider.stop(loadView);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (loadView != null) loadingUIProvider.stop(loadView);
                        if (errorImageRes != 0) imageView.setImageResource(errorImageRes);
                        else imageView.setImageDrawable(errorDrawable);
                    }
                });
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
