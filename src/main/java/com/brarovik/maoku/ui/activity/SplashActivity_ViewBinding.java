/*
 * Looks up sContent and sImg in SplashActivity's layout by id, casting each to its type, and
 * unbind sets them back to null. No click listeners are attached, so unbind only releases fields;
 * a second call throws IllegalStateException.
 */
package com.brarovik.maoku.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", RelativeLayout.class);
    target.sImg = Utils.findRequiredViewAsType(source, R.id.s_img, "field 'sImg'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sContent = null;
    target.sImg = null;
  }
}
