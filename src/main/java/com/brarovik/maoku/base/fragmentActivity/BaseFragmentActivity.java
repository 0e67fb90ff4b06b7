/*
 * Base for fragment activities that sets up an edge-to-edge window with dark status icons,
 * inflates the subclass layout and binds its views with ButterKnife. It then runs the subclass
 * hooks initView, obtainData and initEvent in that order. While running, it hides the soft
 * keyboard when a press lands outside the focused EditText, finishes the activity on any touch
 * that no view consumes, and fades on pause. Every resource lookup resets the configuration to
 * defaults, and one reusable loading dialog is driven by showProgress and dismissProgress.
 */
package com.brarovik.maoku.base.fragmentActivity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarovik.maoku.R;
import com.brarovik.maoku.commot.utils.CommonUtils;
import com.brarovik.maoku.ui.dialog.LoadingDialog;
import com.orhanobut.logger.Logger;

public abstract class BaseFragmentActivity extends FragmentActivity {

    /**
     * Created on the first showProgress call and reused afterwards; null until then, which
     * dismissProgress tolerates.
     */
    private LoadingDialog progressDialog;
    /**
     * Handle returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder bind;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags go on before the layout is set. At this point the content frame has no
        // child yet, so translucentStatusBar skips its fits-system-windows step.
        init();
        setContentView(setContentLayout());
        // Binding must follow setContentView so the annotated views exist; the subclass hooks
        // below run after it and can use them.
        bind = ButterKnife.bind(this,this);
        initView();
        obtainData();
        initEvent();
    }

    private void init() {
        translucentStatusBar(true);
        setDarkStatusIcon(true);
    }

    protected abstract void initEvent();

    protected abstract void obtainData();

    protected abstract void initView();

    protected abstract int setContentLayout();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no view in the hierarchy consumed reach here, and each of them closes
        // the activity and is reported as handled.
        finish();
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//点击输入框以外的区域时，隐藏键盘
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // 自定义的 隐藏方法
                CommonUtils.hideSoftKeyboard(this);
            }
        }
        // The event is passed on whether or not the keyboard was hidden, so the tapped view still
        // receives it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断触摸点是否在当前输入框之外
     */
    private boolean isShouldHideInput(View view, MotionEvent event) {
        // Only an EditText focus counts; any other view or a null focus means no hide. Bounds come
        // from the window position plus the view size, and the test is strict: for an EditText at
        // (100, 200) sized 300 by 80, a press at x 100 or y 280 lies on the edge and counts as
        // outside.
        if ((view != null) && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Applies the fade animations to the transition that accompanies pausing.
        overridePendingTransition(R.anim.alpha_show, R.anim.alpha_gone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate.
        bind.unbind();
    }

    @Override
    public void onLowMemory() {
        Logger.e("内存不足");
        System.gc();
        super.onLowMemory();
    }

    @Override
    public Resources getResources() {
        // Every call, including those made through getDimension, resets the shared Resources to a
        // default Configuration, so values such as font scale stay at their defaults whatever the
        // system settings are.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    /**
     * 沉浸状态栏
     **/
    protected void translucentStatusBar(boolean hideStatusBarBackground) {
        Window window = getWindow();
        // The bar-background flag is needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (hideStatusBarBackground) {
            // With true, the translucent flag is cleared, the bar is painted transparent, and the
            // layout flags let content draw beneath the status bar. setSystemUiVisibility replaces
            // all UI bits, so setDarkStatusIcon must run afterwards, as init does.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // With false, the system's translucent status overlay is used and the UI flags are
            // reset to visible.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        // Child 0 is the subclass layout once setContentView has run; turning off its
        // fits-system-windows and re-requesting insets keeps it from being padded below the bar.
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * 设置深色标题栏
     * @param isOffset 是字体变黑色
     */
    public void setDarkStatusIcon(boolean isOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//设置状态栏黑色字体
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Reads the current flags and toggles only the light-status-bar bit, so the layout
                // flags set by translucentStatusBar survive; below API 23 nothing changes.
                int vis = decorView.getSystemUiVisibility();
                if (isOffset) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    protected void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The alpha applies to the whole activity window, and the params must be set back for the
        // change to show.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }

    /**
     * 获取dimens % 获取指定id的dimen大小
     *
     * @param id dimen值的id
     * @return 大小
     */
    protected float getDimension(int id) {
        // Goes through the overridden getResources, so this call also resets the configuration.
        return getResources().getDimension(id);
    }


    /**
     * 显示加载框
     */
    public void showProgress(String text, boolean can, boolean canceloutside) {
        // Each call updates the outside-touch setting, the text and the key handling of the one
        // shared dialog.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this.getContext());
        }
        // can controls cancelling by touching outside the dialog, while canceloutside controls
        // Back: when it is true, the listener consumes Back while the dialog shows, so Back does
        // not close it.
        progressDialog.setCanceledOnTouchOutside(can);
        progressDialog.setText(text);
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> progressDialog != null && progressDialog.isShowing() && keyCode == KeyEvent.KEYCODE_BACK && canceloutside);
        // A visible dialog is dismissed before show, so a repeated call re-shows the same dialog.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
    }

    /**
     * 隐藏加载框
     */
    public void dismissProgress() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public Context getContext() {
        // Returns the activity itself, which serves as the dialog's context.
        return this;
    }
}
