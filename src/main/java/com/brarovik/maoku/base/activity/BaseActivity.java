/*
 * Builds every screen through one fixed sequence in onCreate: it makes the status bar transparent,
 * sets dark icons, sets the shared layout, and then calls initView, obtainData and initEvent in
 * that order. The status bar helpers stay callable later to switch modes.
 */
package com.brarovik.maoku.base.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import com.brarovik.maoku.R;

/**
 * 界面基类：外壳布局 activity_base 的 base_contentRl 装入子类布局，再依次 initView、obtainData、initEvent
 */
public abstract class BaseActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar styling runs before setContentView, so the content frame may have no child yet,
        // and the fitsSystemWindows step below is then skipped.
        translucentStatusBar(true);
        setDarkStatusIcon(true);
        setContentView(R.layout.activity_base);
        initView();
        obtainData();
        initEvent();
    }

    public Context getContext() {
        return this;
    }

    /**
     * 沉浸状态栏
     **/
    protected void translucentStatusBar(boolean hideStatusBarBackground) {
        Window window = getWindow();
        // Without this flag the window does not draw the bar background, and the transparent
        // colour set below would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (hideStatusBarBackground) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // This call replaces all visibility flags, so setDarkStatusIcon must run after it, as
            // onCreate does. The flags let the layout extend under the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            // Stops the first child from padding itself below the bar, and asks for insets to be
            // applied again with that setting.
            mChildView.setFitsSystemWindows(false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * 设置深色标题栏
     *
     * @param isOffset 是字体变黑色
     */
    public void setDarkStatusIcon(boolean isOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Changes only the light-status-bar bit and keeps the layout flags set by
            // translucentStatusBar; below Android M nothing changes.
            int vis = decorView.getSystemUiVisibility();
            if (isOffset) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * 获取指定id的dimen大小
     */
    protected float getDimension(int id) {
        return getResources().getDimension(id);
    }
}
