/*
 * Uses a default indeterminate ProgressBar as the loading view. ImageWatcher centres it on each
 * page, calls start when the page is built, and calls stop on either load result.
 */
package com.brarovik.maoku.widget.imagewatcher.helper;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.brarovik.maoku.widget.imagewatcher.ImageWatcher;

/**
 * 看图页加载中：页面中间一个转圈的进度条，加载完成后隐藏。
 */
public class LoadingUIProvider implements ImageWatcher.LoadingUIProvider {

    @Override
    public View initialView(Context context) {
        return new ProgressBar(context);
    }

    @Override
    public void start(View loadView) {
        loadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stop(View loadView) {
        loadView.setVisibility(View.GONE);
    }
}
