/*
 * Connects SetPsdFragment's view fields to the inflated layout. It routes clicks on the Done
 * button and on the return icon to onViewClicked through debouncing listeners. The constructor
 * fails if a required view is missing or has the wrong type. unbind clears the fields and
 * listeners.
 */
package com.brarovik.maoku.ui.fragment.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class SetPsdFragment_ViewBinding implements Unbinder {
    private SetPsdFragment target;

    /**
     * The two clicked views are kept so unbind can remove their listeners.
     */
    private View view7f080098;
    private View view7f080196;

    public SetPsdFragment_ViewBinding(final SetPsdFragment target, View source) {
        this.target = target;

        View view;
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", AppCompatTextView.class);
        target.etSetPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'etSetPassword'", AppCompatEditText.class);
        // Done is looked up once and serves both as the btnDone field and as the click source.
        view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", AppCompatButton.class);
        view7f080098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_return_input_code, "method 'onViewClicked'");
        view7f080196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SetPsdFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmail = null;
        target.etSetPassword = null;
        target.btnDone = null;

        view7f080098.setOnClickListener(null);
        view7f080098 = null;
        view7f080196.setOnClickListener(null);
        view7f080196 = null;
    }
}
