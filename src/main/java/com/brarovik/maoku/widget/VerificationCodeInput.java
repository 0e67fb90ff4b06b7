/*
 * A row of six single-digit boxes added as child EditTexts, so child i is box i and check reads
 * them in order. Each box's watcher moves focus forward once it holds a digit and reports the
 * joined text. A delete in an empty box clears the previous box and moves back. The clearing flag
 * mutes the watchers during clear.
 */
package com.brarovik.maoku.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入：一排 6 个数字格，每格一位，填入后焦点跳到下一格，空格里按删除退回上一格。
 * 每次输入变化回调 onUnComplete，6 格都填满时回调 onComplete。
 */
public class VerificationCodeInput extends LinearLayout {

    public interface Listener {
        void onComplete(String content);

        void onUnComplete(String content);
    }

    private static final int BOX_COUNT = 6;

    private Listener listener;
    /**
     * True only inside clear, so the watchers skip focus moves and listener calls while every box
     * is emptied.
     */
    private boolean clearing;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < BOX_COUNT; i++) {
            final int index = i;
            EditText box = new AppCompatEditText(context);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * density);
            bg.setStroke((int) density, 0xFFCCCCCC);
            box.setBackground(bg);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per box. Another key press in a filled box is rejected and does not
            // spill into the next box.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (clearing) return;
                    // Filling index 2 moves focus to index 3. The last box keeps focus once
                    // filled.
                    if (s.length() > 0 && index < BOX_COUNT - 1) getChildAt(index + 1).requestFocus();
                    // Runs on every change, including a box being emptied, so the listener also
                    // hears about deletions.
                    check();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    EditText prev = (EditText) getChildAt(index - 1);
                    // Emptying the previous box fires its watcher, which reports the shorter code
                    // through check.
                    prev.setText("");
                    prev.requestFocus();
                    return true;
                }
                return false;
            });
            // Zero width with weight 1 shares the row equally. Each box is 48 dp high, with a 4 dp
            // margin on each side.
            LayoutParams lp = new LayoutParams(0, (int) (48 * density), 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            addView(box, lp);
        }
    }

    private void check() {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < BOX_COUNT; i++) {
            content.append(((EditText) getChildAt(i)).getText());
        }
        if (listener == null) return;
        // Each box holds at most one character, so six characters means every box is filled. For
        // example, 12345 calls onUnComplete and 123456 calls onComplete.
        if (content.length() == BOX_COUNT) {
            listener.onComplete(content.toString());
        } else {
            listener.onUnComplete(content.toString());
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enables or disables every box along with the row.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    /** 清空所有格子，焦点回到第一格 */
    public void clear() {
        clearing = true;
        for (int i = BOX_COUNT - 1; i >= 0; i--) {
            ((EditText) getChildAt(i)).setText("");
        }
        clearing = false;
        getChildAt(0).requestFocus();
    }
}
