/*
 * Rejects any edit whose resulting text would break the money format.
 */
package com.brarovik.maoku.ui.listener;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只允许数字和一个小数点，小数最多 digits 位
 */
public class MoneyValueFilter implements InputFilter {

    private int digits = 2;

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.startsWith(".")) {
            return "";
        }
        int dot = result.indexOf('.');
        // With digits 2 and the text 1.2, typing 5 gives 1.25 and is kept. A further 6 gives
        // 1.256, three decimals, so the filter returns an empty string and the edit is dropped.
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > digits)) {
            return "";
        }
        // Returning null accepts the edit unchanged.
        return null;
    }
}
