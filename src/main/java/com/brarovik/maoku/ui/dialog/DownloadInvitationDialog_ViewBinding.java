/*
 * Binds DownloadInvitationDialog's four annotated view fields for ButterKnife. The constructor
 * looks each id up in a source view and assigns it to the dialog. unbind nulls them again and may
 * run only once per binding.
 */
package com.brarovik.maoku.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class DownloadInvitationDialog_ViewBinding implements Unbinder {
  private DownloadInvitationDialog target;

  public DownloadInvitationDialog_ViewBinding(DownloadInvitationDialog target) {
    // With no source given, the dialog window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadInvitationDialog_ViewBinding(DownloadInvitationDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.di_code = Utils.findRequiredViewAsType(source, R.id.di_code, "field 'di_code'", AppCompatTextView.class);
    target.di_copy = Utils.findRequiredViewAsType(source, R.id.di_copy, "field 'di_copy'", AppCompatTextView.class);
    target.di_tip = Utils.findRequiredViewAsType(source, R.id.di_tip, "field 'di_tip'", AppCompatTextView.class);
    target.di_close = Utils.findRequiredViewAsType(source, R.id.di_close, "field 'di_close'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    DownloadInvitationDialog target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.di_code = null;
    target.di_copy = null;
    target.di_tip = null;
    target.di_close = null;
  }
}
