/*
 * A confirmation dialog showing one line of text with a confirm and a close button. Confirm
 * dismisses first, then runs the caller's listener.
 */
package com.brarovik.maoku.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialog;

/**
 * 确认支付宝账号和姓名
 */
public class ZFBDialog extends BaseDialog {

    private AppCompatTextView zfbName;
    private AppCompatTextView zfbBtn;
    private AppCompatImageView zfbClose;
    private View.OnClickListener onSure;

    public ZFBDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_zfb;
    }

    @Override
    protected void initView() {
        zfbName = findViewById(R.id.zfb_name);
        zfbBtn = findViewById(R.id.zfb_btn);
        zfbClose = findViewById(R.id.zfb_close);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        zfbClose.setOnClickListener(v -> dismiss());
        // The listener receives the confirm button as its view. If no listener was set, confirm
        // only closes.
        zfbBtn.setOnClickListener(v -> {
            dismiss();
            if (onSure != null) {
                onSure.onClick(v);
            }
        });
    }

    /**
     * Writes straight into the TextView found in initView, so call it only after initView has run.
     * Returns this for chaining.
     */
    public ZFBDialog setContent(String content, View.OnClickListener onSure) {
        zfbName.setText(content);
        this.onSure = onSure;
        return this;
    }
}
