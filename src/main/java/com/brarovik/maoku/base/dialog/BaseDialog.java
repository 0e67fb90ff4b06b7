/*
 * Base for the app's dialogs. The constructor inflates the subclass layout and places and sizes
 * the window through overridable hooks. It then sets the cancel behaviour and runs initView and
 * initEvent. initData waits until the first show() and runs once per instance. show and dismiss
 * ignore repeated calls and report page start and end to MobclickAgent under toString(), so each
 * counted start pairs with one end.
 */
package com.brarovik.maoku.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovik.maoku.R;
import com.brarovik.maoku.commot.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseDialog extends Dialog {

    /**
     * Set on the first show, so initData runs once no matter how often the dialog is shown again.
     */
    private boolean isLoadData = false;

    public BaseDialog(Context context) {
        this(context, R.style.NoDialogStyle);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected View rootView;

    /**
     * Runs from the constructor, so the subclass hooks it calls run before the subclass's own
     * field initializers; those hooks must not rely on such fields.
     */
    private void init() {
        rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(rootView);

        Window window = getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = getDialogGravity();
        wlp.width = getDialogWight();
        wlp.height = getDialogHeight();
        window.setAttributes(wlp);

        setCanceledOnTouchOutside(getCanceledOnTouchOutside());

        // One hook drives both outside-touch and back-key cancelling, so overriding it to false
        // leaves the dialog closable only from code.
        setCancelable(getCanceledOnTouchOutside());

        initView();

        initEvent();

    }

    protected void setInterceptBack(boolean interceptBack) {
        // Returning true consumes the key event, so with interceptBack the back key is swallowed;
        // this replaces any earlier key listener.
        setOnKeyListener((dialog, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK && interceptBack);
    }

    protected boolean getCanceledOnTouchOutside() {
        return true;
    }

    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    protected int getDialogWight() {
        int screenWith = StatusBarUtils.getScreenWidth(getContext());
        // The default width is 80% of the screen, e.g. 1080 px gives 864.
        return (int) (screenWith * 0.8);
    }

    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    /**
     * MATCH_PARENT and WRAP_CONTENT pass through unchanged; any other value is read as a dimension
     * resource id.
     */
    protected float getDimension(int size) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return ViewGroup.LayoutParams.MATCH_PARENT;
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return ViewGroup.LayoutParams.WRAP_CONTENT;
        return getContext().getResources().getDimension(size);
    }

    public void setDialogHeight(int dialogHeight) {
        Window win = getWindow();
        WindowManager.LayoutParams wlp = win.getAttributes();
        // A raw pixel count is not a resource id, so the lookup throws and the catch uses the
        // value as pixels, e.g. setDialogHeight(600) sets 600 px.
        try {
            wlp.height = (int) getDimension(dialogHeight);
        } catch (Exception e) {
            wlp.height = dialogHeight;
        }
        win.setAttributes(wlp);
    }

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化数据，首次显示时调用
     */
    protected abstract void initData();

    /**
     * 设置事件，比如按钮的点击事件
     */
    protected abstract void initEvent();

    @Override
    public void show() {
        if (isShowing()) return;
        super.show();
        // Runs after super.show, so the window is already visible when initData starts.
        if (!isLoadData) {
            isLoadData = true;
            initData();
        }
        MobclickAgent.onPageStart(this.toString());
    }

    @Override
    public void dismiss() {
        // Returning early when hidden keeps onPageEnd from being reported without a matching
        // onPageStart.
        if (!isShowing()) return;
        super.dismiss();
        MobclickAgent.onPageEnd(this.toString());
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }
}
