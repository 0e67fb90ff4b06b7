/*
 * A dialog that inflates dialog_dividends_rank and whose only behavior is closing when its dr_dis
 * view is tapped; initView and initData add nothing.
 */
package com.brarovik.maoku.ui.dialog.makeMoney;

import android.content.Context;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialog;

public class DividendsRankDialog extends BaseDialog {
    public DividendsRankDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dividends_rank;
    }

    @Override
    protected void initEvent() {
        // The layout must contain a dr_dis view, or this lookup yields null and the call fails.
        findViewById(R.id.dr_dis).setOnClickListener(view -> dismiss());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
