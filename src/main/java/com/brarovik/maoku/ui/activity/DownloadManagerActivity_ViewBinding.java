/*
 * Binds DownloadManagerActivity's title, edit, cancel, delete, select-all and list views by id.
 * Clicks on edit, cancel, delete and back go to its onViewClicked(View), which tells them apart by
 * id. Clickable views are kept so unbind can detach their listeners. unbind may run only once and
 * leaves the activity's view fields null.
 */
package com.brarovik.maoku.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class DownloadManagerActivity_ViewBinding implements Unbinder {
    private DownloadManagerActivity target;

    private View view7f0800f7;
    private View view7f0800f5;
    private View view7f0800f6;
    private View view7f0803b6;

    /**
     * Searches from the window's decor view, so the activity's layout must be set before this
     * runs.
     */
    public DownloadManagerActivity_ViewBinding(DownloadManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong type throws IllegalStateException naming the field,
     * leaving the fields bound before it in place.
     */
    public DownloadManagerActivity_ViewBinding(final DownloadManagerActivity target, View source) {
        this.target = target;

        View view;
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.download_edit, "field 'downloadEdit' and method 'onViewClicked'");
        target.downloadEdit = Utils.castView(view, R.id.download_edit, "field 'downloadEdit'", AppCompatTextView.class);
        view7f0800f7 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // finished dispatching; all four clickable views share the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_cancel, "field 'downloadCancel' and method 'onViewClicked'");
        target.downloadCancel = Utils.castView(view, R.id.download_cancel, "field 'downloadCancel'", AppCompatTextView.class);
        view7f0800f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_delete, "field 'downloadDelete' and method 'onViewClicked'");
        target.downloadDelete = Utils.castView(view, R.id.download_delete, "field 'downloadDelete'", AppCompatTextView.class);
        view7f0800f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.downloadAll = Utils.findRequiredViewAsType(source, R.id.download_all, "field 'downloadAll'", AppCompatCheckBox.class);
        target.downloadApps = Utils.findRequiredViewAsType(source, R.id.download_apps, "field 'downloadApps'", RecyclerView.class);
        // The back view has no field on the activity; it is looked up only to attach the listener
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
        view7f0803b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws. The target is dropped first, then the fields are nulled and the four
     * listeners are removed through the stored views.
     */
    @Override
    public void unbind() {
        DownloadManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tTitle = null;
        target.downloadEdit = null;
        target.downloadCancel = null;
        target.downloadDelete = null;
        target.downloadAll = null;
        target.downloadApps = null;

        view7f0800f7.setOnClickListener(null);
        view7f0800f7 = null;
        view7f0800f5.setOnClickListener(null);
        view7f0800f5 = null;
        view7f0800f6.setOnClickListener(null);
        view7f0800f6 = null;
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
    }
}
