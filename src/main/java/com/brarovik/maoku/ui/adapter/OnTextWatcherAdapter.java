/*
 * Text watcher with empty before and after hooks that forwards each change to a simpler abstract
 * onTextChanged.
 */
package com.brarovik.maoku.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class OnTextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the length of the whole current text, not the count of changed characters: typing
        // "c" after "ab" gives a length of 3.
        onTextChanged(s, s.length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public abstract void onTextChanged(CharSequence s, int length);
}
