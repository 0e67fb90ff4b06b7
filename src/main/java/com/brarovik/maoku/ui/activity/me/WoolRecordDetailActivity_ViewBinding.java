package com.brarovik.maoku.ui.activity.me;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

/**
 * Binds WoolRecordDetailActivity's five text views by id and routes clicks on the back view to
 * onViewClicked through a debouncing listener. The back view is kept in view7f0803b6 only so
 * unbind can remove that listener. unbind also clears the five fields and throws if it runs twice.
 */
public class WoolRecordDetailActivity_ViewBinding implements Unbinder {
  private WoolRecordDetailActivity target;

  private View view7f0803b6;

  public WoolRecordDetailActivity_ViewBinding(WoolRecordDetailActivity target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WoolRecordDetailActivity_ViewBinding(final WoolRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
    target.wrdNum = Utils.findRequiredViewAsType(source, R.id.wrd_num, "field 'wrdNum'", AppCompatTextView.class);
    target.wrdTime = Utils.findRequiredViewAsType(source, R.id.wrd_time, "field 'wrdTime'", AppCompatTextView.class);
    target.wrdAddress = Utils.findRequiredViewAsType(source, R.id.wrd_address, "field 'wrdAddress'", AppCompatTextView.class);
    target.wrdName = Utils.findRequiredViewAsType(source, R.id.wrd_name, "field 'wrdName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no View argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WoolRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tTitle = null;
    target.wrdNum = null;
    target.wrdTime = null;
    target.wrdAddress = null;
    target.wrdName = null;

    // Removing the listener releases the reference it holds to the activity.
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
  }
}
