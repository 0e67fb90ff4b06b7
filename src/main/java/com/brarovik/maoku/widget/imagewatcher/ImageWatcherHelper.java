/*
 * Builder that collects options for an ImageWatcher and creates the watcher lazily on the first
 * show. It copies every option into the watcher and attaches it at full size over the activity's
 * content view. Later shows reuse the same watcher, so options set after the first show are not
 * applied to it. hide forwards to the watcher and does nothing before the first show.
 */
package com.brarovik.maoku.widget.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置并显示 ImageWatcher：第一次 show 时把它铺满 Activity 的内容区，其他 View（setOtherView）盖在图片之上。
 */
public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher imageWatcher;
    private int translucentStatus;
    private int errorImageRes;
    private ImageWatcher.OnPictureLongPressListener longPressListener;
    private ImageWatcher.OnStateChangedListener stateChangedListener;
    private View otherView;
    private final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private ImageWatcher.IndexProvider indexProvider;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    /**
     * The only entry point, since the constructor is private. The loader is fixed here, and the
     * other options default to null or 0.
     */
    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** 透明状态栏时图片整体下移的距离 */
    public ImageWatcherHelper setTranslucentStatus(int translucentStatus) {
        this.translucentStatus = translucentStatus;
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        this.stateChangedListener = listener;
        return this;
    }

    public ImageWatcherHelper setOtherView(View otherView) {
        this.otherView = otherView;
        return this;
    }

    public ImageWatcherHelper addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
        return this;
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider loadingUIProvider) {
        this.loadingUIProvider = loadingUIProvider;
        return this;
    }

    public void show(int position, List<Uri> urls) {
        if (imageWatcher == null) {
            imageWatcher = new ImageWatcher(activity);
            imageWatcher.loader = loader;
            imageWatcher.errorImageRes = errorImageRes;
            imageWatcher.loadingUIProvider = loadingUIProvider;
            imageWatcher.longPressListener = longPressListener;
            imageWatcher.stateChangedListener = stateChangedListener;
            // Top padding moves the pager, indicator and other view down by translucentStatus
            // pixels. For example, 60 leaves a 60-pixel black strip above them.
            imageWatcher.setPadding(0, translucentStatus, 0, 0);
            // Called before the other view is added, so the indicator sits below it in drawing
            // order.
            imageWatcher.setIndexProvider(indexProvider);
            for (ViewPager.OnPageChangeListener listener : pageChangeListeners) {
                imageWatcher.addOnPageChangeListener(listener);
            }
            // Added after the pager and the indicator, so it draws on top of the images.
            if (otherView != null) imageWatcher.addView(otherView);
            // android.R.id.content is the activity's content root. Matching its size lets the
            // watcher cover everything placed there by setContentView.
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(imageWatcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Runs on every call and passes the new position and list to the existing watcher.
        imageWatcher.show(position, urls);
    }

    public void hide() {
        if (imageWatcher != null) imageWatcher.hide();
    }
}
