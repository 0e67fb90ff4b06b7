/*
 * Wires GrassDialog to its layout with ButterKnife: it looks up each view by id, casts it into the
 * dialog's fields, and routes clicks on the left, right and close views to onViewClicked through
 * debouncing listeners. It keeps those three clickable views so unbind can detach their listeners
 * and clear every field.
 */
package com.brarovik.maoku.ui.dialog.sheep;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

public class GrassDialog_ViewBinding implements Unbinder {
    private GrassDialog target;
    private View view7f080153;
    private View view7f080155;
    private View view7f080150;

    public GrassDialog_ViewBinding(GrassDialog target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must
        // already be in place or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public GrassDialog_ViewBinding(final GrassDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing, and the cast variants also throw if
        // the view is of another type; the description string names the field in that error.
        target.gTitle = Utils.findRequiredViewAsType(source, R.id.g_title, "field 'gTitle'", StrokeTextView.class);
        target.gContent = Utils.findRequiredViewAsType(source, R.id.g_content, "field 'gContent'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.g_left, "field 'gLeft' and method 'onViewClicked'");
        target.gLeft = Utils.castView(view, R.id.g_left, "field 'gLeft'", AppCompatTextView.class);
        view7f080153 = view;
        // Debouncing ignores a click that arrives before the previous one has been handled, so a
        // quick double tap does not dismiss and invoke the caller's listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.g_right, "field 'gRight' and method 'onViewClicked'");
        target.gRight = Utils.castView(view, R.id.g_right, "field 'gRight'", AppCompatTextView.class);
        view7f080155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gAd = Utils.findRequiredViewAsType(source, R.id.g_ad, "field 'gAd'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.g_close, "field 'gClose' and method 'onViewClicked'");
        target.gClose = Utils.castView(view, R.id.g_close, "field 'gClose'", AppCompatImageView.class);
        view7f080150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GrassDialog target = this.target;
        if (target == null) {
            // A second unbind counts as misuse and fails instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.gTitle = null;
        target.gContent = null;
        target.gLeft = null;
        target.gRight = null;
        target.gAd = null;
        target.gClose = null;

        view7f080153.setOnClickListener(null);
        view7f080153 = null;
        view7f080155.setOnClickListener(null);
        view7f080155 = null;
        view7f080150.setOnClickListener(null);
        view7f080150 = null;
    }
}
