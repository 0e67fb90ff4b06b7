/*
 * Shows a static explanation dialog in the NoDialogStyle theme whose only behaviour is closing
 * when its button is tapped.
 */
package com.brarovik.maoku.ui.dialog.sheep;

import android.content.Context;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialog;

/**
 * 什么是草
 */
public class WhatIsGrassDialog extends BaseDialog {

    public WhatIsGrassDialog(Context context) {
        super(context, R.style.NoDialogStyle);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Needs the layout already set on the dialog; a missing a_btn id makes this call throw.
        findViewById(R.id.a_btn).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_what_is_grass;
    }
}
