/*
 * Base activity that places each screen's layout inside a shared parent layout, binds ButterKnife
 * views and requests storage permission during setup. setContentView inflates the given parent
 * layout, inflates setContentLayout() into its base_contentRl container, and only then binds, so
 * fields from both layouts resolve; the Unbinder is released in onDestroy. It also provides
 * status-bar spacing helpers, a reused loading dialog, and a full-screen image viewer built on
 * first use whose decoration layer is aligned to the system window insets.
 */
package com.brarovik.maoku.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarovik.maoku.R;
import com.brarovik.maoku.commot.utils.StatusBarUtils;
import com.brarovik.maoku.ui.dialog.LoadingDialog;
import com.brarovik.maoku.widget.imagewatcher.ImageWatcher;
import com.brarovik.maoku.widget.imagewatcher.ImageWatcherHelper;
import com.brarovik.maoku.widget.imagewatcher.helper.DecorationLayout;
import com.brarovik.maoku.widget.imagewatcher.helper.DotIndexProvider;
import com.brarovik.maoku.widget.imagewatcher.helper.GlideSimpleLoader;
import com.brarovik.maoku.widget.imagewatcher.helper.LoadingUIProvider;

import java.util.List;

/**
 * 加载通用判断条件
 */
public abstract class ToolbarBaseActivity extends PermissionsActivity {

    /**
     * The helper and the decoration layer are created together by initImageWatcher on the first
     * showPhoto call and then reused.
     */
    private ImageWatcherHelper iwHelper;
    private DecorationLayout layDecoration;


    private LoadingDialog progressDialog;
    private FrameLayout baseContentRl;
    private Unbinder bind;
    protected View rootView;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        //父布局
        rootView = getLayoutInflater().inflate(layoutResID, null);
        super.setContentView(rootView);

        // The parent layout must contain base_contentRl; otherwise findViewById returns null and
        // addView throws whenever a child layout is given.
        baseContentRl = findViewById(R.id.base_contentRl);
        // 0 means no child layout. setContentLayout is called twice here, so it must return the
        // same ID both times.
        if (setContentLayout() != 0) {
            // Inflating with attachToRoot false and then calling addView attaches the child
            // exactly once, using layout params generated by baseContentRl.
            View viewChild = getLayoutInflater().inflate(setContentLayout(), baseContentRl, false);
            baseContentRl.addView(viewChild);
        }

        // Binding runs after the child is inflated so that bound views in the child layout are
        // found; the storage permission request follows on every setContentView.
        bind = ButterKnife.bind(this, this);

        //默认文件存储读写权限
        requestPermissions(external, externals);

    }


    @Override
    protected void onDestroy() {
        // bind stays null if setContentView never ran.
        if (bind != null) {
            bind.unbind();
        }
        super.onDestroy();
    }


    /**
     * 显示状态栏占位view,并将其高度设为状态栏高度
     */
    protected void setStatusBar(int viewById) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            final View view = findViewById(viewById);
            view.setVisibility(View.VISIBLE);

            int wh = StatusBarUtils.getStatusHeight(getContext());
            // The height change is posted to the view's message queue, so it runs after the view
            // is attached and has layout params.
            view.post(() -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = wh;
                view.setLayoutParams(params);

            });
        }
    }


    /**
     * 状态栏布局(通过padding高度的方式,设置状态栏高度)
     */
    protected void setStatusBarPadding(int viewById) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            int wh = StatusBarUtils.getStatusHeight(getContext());
            // This replaces all padding: top becomes the status-bar height and left, right and
            // bottom become 0.
            findViewById(viewById).setPadding(0, wh, 0, 0);
        }
    }


    /**
     * 显示进度条
     *
     * @param msg           内容
     * @param canceled      触摸外部是否可取消
     * @param cancelableKey 返回键是否可取消
     */
    public void showProgress(String msg, boolean canceled, final boolean cancelableKey) {
        // One dialog is reused across calls, and its text and flags are refreshed each time.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getContext());
        }
        progressDialog.setCanceledOnTouchOutside(canceled);
        progressDialog.setText(msg);
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> progressDialog != null && progressDialog.isShowing() && keyCode == KeyEvent.KEYCODE_BACK && cancelableKey);

        // A dialog that is already showing is dismissed and shown again with the new settings.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
    }

    /**
     * 取消进度条
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }


    public void showPhoto(int position, List<Uri> imageUrls) {

        if (imageUrls == null) return;

        // The position is clamped into range: with 3 images, 5 becomes 2 and -1 becomes 0.
        if (position < 0) {
            position = 0;
        } else if (position >= imageUrls.size()) {
            position = imageUrls.size() - 1;
        }

        // The viewer is built lazily on the first call.
        if (layDecoration == null || iwHelper == null) {
            initImageWatcher();
        }

        iwHelper.show(position, imageUrls);

        // Runs after every show so that the decoration layer follows the current content insets.
        fitsSystemWindow();
    }


    private void initImageWatcher() {
        layDecoration = new DecorationLayout(this);
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(0)// 透明状态栏时的Y轴偏移值
                .setErrorImageRes(R.drawable.a_moren_fang)// 配置error图标
                .setOnPictureLongPressListener((v, uri, pos) -> {

                }) // 长按图片的回调，此处不做处理
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {

                    }

                    // Only actionTag 3 is acted on, and then only by a debug log.
                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {
                        //当前状态
                        if (actionTag == 3) {
                            Log.d("查看大图", "点击了图片 [" + position + "]" + uri);
                        }
                    }
                })
                .setOtherView(layDecoration)  // 查看图片时在 ImageWatcher 之上显示的其他view
                .addOnPageChangeListener(layDecoration)
                .setIndexProvider(new DotIndexProvider())// 指示器样式
                .setLoadingUIProvider(new LoadingUIProvider());// loading加载样式提供者


        // Links the decoration layer back to the helper it was registered on as the overlay and
        // page listener.
        layDecoration.attachImageWatcher(iwHelper);
    }

    private void fitsSystemWindow() {
        final View decorLayout = this.layDecoration;
        View contentView = findViewById(android.R.id.content);

        // If the first content child fits system windows, its padding is copied onto the
        // decoration layer; otherwise the insets are requested for the decoration layer directly.
        boolean needsOffset = true;
        if (contentView instanceof ViewGroup) {
            ViewGroup attachLayout = (ViewGroup) contentView;
            final View childOne = attachLayout.getChildAt(0);
            if (childOne != null && ViewCompat.getFitsSystemWindows(childOne)) {
                // ContentView is a fitSystemWindows
                decorLayout.setPadding(childOne.getPaddingLeft(),
                        childOne.getPaddingTop(),
                        childOne.getPaddingRight(),
                        childOne.getPaddingBottom());
                needsOffset = false;
            }
        }
        // ContentView is not a fitSystemWindows, invoke ViewCompat.requestApplyInsets()
        if (needsOffset) {
            ViewCompat.requestApplyInsets(decorLayout);
        }
    }


    protected void startActivity(Class claz) {
        // Convenience launch using an explicit Intent for the given activity class.
        startActivity(new Intent(this, claz));
    }


}
