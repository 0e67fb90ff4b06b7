package com.brarovik.maoku.ui.activity.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

/**
 * Wires WithdrawalCertificationActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks each id up under the source view, casts it to the field's declared
 * type and assigns it. The three clickable views get a debouncing listener that forwards to
 * onViewClicked, and they are also kept in fields so unbind can detach them. unbind nulls the
 * activity's fields and those listeners, and may run only once.
 */
public class WithdrawalCertificationActivity_ViewBinding implements Unbinder {
  private WithdrawalCertificationActivity target;

  private View view7f0804b1;

  private View view7f0804b5;

  private View view7f0803b6;

  public WithdrawalCertificationActivity_ViewBinding(WithdrawalCertificationActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalCertificationActivity_ViewBinding(final WithdrawalCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so layout ids
    // and field types must stay in step.
    target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", AppCompatTextView.class);
    target.wcImg = Utils.findRequiredViewAsType(source, R.id.wc_img, "field 'wcImg'", AppCompatImageView.class);
    target.wcContent = Utils.findRequiredViewAsType(source, R.id.wc_content, "field 'wcContent'", AppCompatTextView.class);
    // wc_btn fills a field and also receives the click listener, so the view is looked up once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.wc_btn, "field 'wcBtn' and method 'onViewClicked'");
    target.wcBtn = Utils.castView(view, R.id.wc_btn, "field 'wcBtn'", AppCompatTextView.class);
    view7f0804b1 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so fast taps do not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wcZfbAccount = Utils.findRequiredViewAsType(source, R.id.wc_zfbAccount, "field 'wcZfbAccount'", AppCompatEditText.class);
    target.wcZfbName = Utils.findRequiredViewAsType(source, R.id.wc_zfbName, "field 'wcZfbName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.wc_zfbBtn, "field 'wcZfbBtn' and method 'onViewClicked'");
    target.wcZfbBtn = Utils.castView(view, R.id.wc_zfbBtn, "field 'wcZfbBtn'", AppCompatTextView.class);
    view7f0804b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wcZfbLl = Utils.findRequiredViewAsType(source, R.id.wc_zfbLl, "field 'wcZfbLl'", LinearLayout.class);
    // t_back has no field and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.t_back, "method 'onViewClicked'");
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalCertificationActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tTitle = null;
    target.wcImg = null;
    target.wcContent = null;
    target.wcBtn = null;
    target.wcZfbAccount = null;
    target.wcZfbName = null;
    target.wcZfbBtn = null;
    target.wcZfbLl = null;

    // Clearing the listeners drops the references they hold to the activity.
    view7f0804b1.setOnClickListener(null);
    view7f0804b1 = null;
    view7f0804b5.setOnClickListener(null);
    view7f0804b5 = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
  }
}
