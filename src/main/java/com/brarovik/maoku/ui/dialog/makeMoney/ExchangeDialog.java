/*
 * A dialog that shows the dialog_exchange layout and closes when its e_close view is tapped; it
 * binds no data.
 */
package com.brarovik.maoku.ui.dialog.makeMoney;

import android.content.Context;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialog;

public class ExchangeDialog extends BaseDialog {

    public ExchangeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exchange;
    }

    @Override
    protected void initEvent() {
        // Closing is the only wired action, so the layout has to keep a view with the e_close id.
        findViewById(R.id.e_close).setOnClickListener(view -> dismiss());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }
}
