/*
 * An on-screen number pad inflated from a layout whose first child holds rows of key views. The
 * constructor maps each TextView key to a key code once, from its label. Each press then sends a
 * down event and an up event to whichever view holds focus in the window.
 */
package com.brarovik.maoku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarovik.maoku.R;

/**
 * 数字键盘（view_customer_keyboard）：按键上写的数字或“删除”作为按键事件发给当前有焦点的输入框，
 * 如同屏的 PasswordEditText。
 */
public class CustomerKeyboard extends LinearLayout {

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_customer_keyboard, this);
        ViewGroup rows = (ViewGroup) getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (!(row.getChildAt(j) instanceof TextView)) continue;
                String key = ((TextView) row.getChildAt(j)).getText().toString();
                // A one-character label becomes KEYCODE_0 plus its digit, so 7 gives KEYCODE_7.
                // Any longer label, such as the delete key, sends KEYCODE_DEL.
                int keyCode = key.length() == 1 ? KeyEvent.KEYCODE_0 + (key.charAt(0) - '0') : KeyEvent.KEYCODE_DEL;
                row.getChildAt(j).setOnClickListener(v -> press(keyCode));
            }
        }
    }

    private void press(int keyCode) {
        View focus = getRootView().findFocus();
        // With nothing focused, the press is dropped.
        if (focus == null) return;
        focus.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        focus.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
