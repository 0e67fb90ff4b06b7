/*
 * Binds the five views of AlertImgDialog by id into its fields, taking them from the dialog
 * window's decor view by default. unbind nulls those fields and can run only once per binding.
 */
package com.brarovik.maoku.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class AlertImgDialog_ViewBinding implements Unbinder {
  private AlertImgDialog target;

  @UiThread
  public AlertImgDialog_ViewBinding(AlertImgDialog target) {
    // The window's decor view serves as the root that the five ids are looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertImgDialog_ViewBinding(AlertImgDialog target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the stated type. The quoted field name
    // is used in the error message when it is not.
    target.aiTitle = Utils.findRequiredViewAsType(source, R.id.ai_title, "field 'aiTitle'", AppCompatTextView.class);
    target.aiContent = Utils.findRequiredViewAsType(source, R.id.ai_content, "field 'aiContent'", AppCompatTextView.class);
    target.aiBtn = Utils.findRequiredViewAsType(source, R.id.ai_btn, "field 'aiBtn'", AppCompatTextView.class);
    target.aiTopImg = Utils.findRequiredViewAsType(source, R.id.ai_topImg, "field 'aiTopImg'", AppCompatImageView.class);
    target.aiClose = Utils.findRequiredViewAsType(source, R.id.ai_close, "field 'aiClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AlertImgDialog target = this.target;
    // A second unbind call finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aiTitle = null;
    target.aiContent = null;
    target.aiBtn = null;
    target.aiTopImg = null;
    target.aiClose = null;
  }
}
