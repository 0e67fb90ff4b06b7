/*
 * Binds SheepExchangeDialog's views by id with ButterKnife and sends clicks on the exchange and
 * close views to onViewClicked through debouncing listeners. The close view has no field in the
 * dialog; it is kept here only so unbind can remove its listener.
 */
package com.brarovik.maoku.ui.dialog.sheep;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

public class SheepExchangeDialog_ViewBinding implements Unbinder {
    private SheepExchangeDialog target;
    private View view7f08034c;
    private View view7f08034a;

    public SheepExchangeDialog_ViewBinding(SheepExchangeDialog target) {
        // Searches the window's decor view, so the dialog's content must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public SheepExchangeDialog_ViewBinding(final SheepExchangeDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing or the view has another type, naming the
        // field in the message.
        target.seTitle = Utils.findRequiredViewAsType(source, R.id.se_title, "field 'seTitle'", StrokeTextView.class);
        target.seConditionsLl = Utils.findRequiredViewAsType(source, R.id.se_conditionsLl, "field 'seConditionsLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.se_exchange, "field 'seExchange' and method 'onViewClicked'");
        target.seExchange = Utils.castView(view, R.id.se_exchange, "field 'seExchange'", StrokeTextView.class);
        view7f08034c = view;
        // Debouncing drops a click that comes before the previous one is handled, so one double
        // tap cannot run the exchange listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.seIcon = Utils.findRequiredViewAsType(source, R.id.se_icon, "field 'seIcon'", AppCompatImageView.class);
        target.seAd = Utils.findRequiredViewAsType(source, R.id.se_ad, "field 'seAd'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.se_close, "method 'onViewClicked'");
        view7f08034a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SheepExchangeDialog target = this.target;
        if (target == null) {
            // Unbinding twice fails rather than passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.seTitle = null;
        target.seConditionsLl = null;
        target.seExchange = null;
        target.seIcon = null;
        target.seAd = null;

        view7f08034c.setOnClickListener(null);
        view7f08034c = null;
        view7f08034a.setOnClickListener(null);
        view7f08034a = null;
    }
}
