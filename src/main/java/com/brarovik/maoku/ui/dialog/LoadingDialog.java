/*
 * Plain Dialog showing a loading layout in the NoDialogStyle theme. It has an optional message
 * line that the setText overloads fill and reveal, and each returns the dialog for chaining.
 */
package com.brarovik.maoku.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarovik.maoku.R;

/**
 * <pre>
 *     desc   : 等待加载对话框
 * </pre>
 */
public class LoadingDialog extends Dialog {

    private TextView mTextView;

    public LoadingDialog(Context context) {
        super(context, R.style.NoDialogStyle);
        setContentView(R.layout.dialog_loading);
        // Stays null if the layout has no android.R.id.message view; both setText overloads then
        // do nothing.
        mTextView = findViewById(android.R.id.message);
    }

    public LoadingDialog setText(String text) {
        if (mTextView != null) {
            mTextView.setText(text);
            // The message view is made visible only once text is set.
            mTextView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public LoadingDialog setText(int resid) {
        if (mTextView != null) {
            mTextView.setText(resid);
            mTextView.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
