/*
 * Connects SendWoolActivity's bound fields to views under a root and routes taps on the confirm
 * and back views to its onViewClicked. The constructor fills the fields and installs the
 * listeners. unbind later clears both, and it can run only once for each binding.
 */
package com.brarovik.maoku.ui.activity.me;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class SendWoolActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields; it is null after unbind.
     */
    private SendWoolActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners; the back view has no
     * field on the activity.
     */
    private View view7f0803b6;
    private View view7f0803b1;

    public SendWoolActivity_ViewBinding(SendWoolActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the content layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SendWoolActivity_ViewBinding(final SendWoolActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so the
        // layout and the fields must stay in step.
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
        target.swAddress = Utils.findRequiredViewAsType(source, R.id.sw_address, "field 'swAddress'", AppCompatEditText.class);
        target.swName = Utils.findRequiredViewAsType(source, R.id.sw_name, "field 'swName'", AppCompatEditText.class);
        target.swNum = Utils.findRequiredViewAsType(source, R.id.sw_num, "field 'swNum'", AppCompatEditText.class);
        target.swDesc = Utils.findRequiredViewAsType(source, R.id.sw_desc, "field 'swDesc'", AppCompatTextView.class);
        // A single lookup serves both as the swSure field and as the confirm click target.
        view = Utils.findRequiredView(source, R.id.sw_sure, "field 'swSure' and method 'onViewClicked'");
        target.swSure = Utils.castView(view, R.id.sw_sure, "field 'swSure'", AppCompatButton.class);
        view7f0803b1 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, which keeps a double tap from sending twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
        view7f0803b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendWoolActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tTitle = null;
        target.swAddress = null;
        target.swName = null;
        target.swNum = null;
        target.swDesc = null;
        target.swSure = null;

        // Removing the listeners drops their reference to the activity, which is held by the
        // anonymous classes.
        view7f0803b1.setOnClickListener(null);
        view7f0803b1 = null;
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
    }
}
