/*
 * Connects SendCodeFragment to its layout. It assigns the number field, its error text, the send
 * button and the go-login row, and routes clicks on the last two to onViewClicked through
 * debounced listeners. unbind releases all of it once and throws if called again.
 */
package com.brarovik.maoku.ui.fragment.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class SendCodeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private SendCodeFragment target;

  private View view2131230878;

  private View view2131231883;

  public SendCodeFragment_ViewBinding(final SendCodeFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one call that throws if the id is absent or the view has
    // another type.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
    target.etEmailErr = Utils.findRequiredViewAsType(source, R.id.et_email_err, "field 'etEmailErr'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", AppCompatButton.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_login, "field 'tvGoLogin' and method 'onViewClicked'");
    // The go-login target is cast to LinearLayout, so the layout must use that type or a subclass
    // for this id, or binding throws.
    target.tvGoLogin = Utils.castView(view, R.id.tv_go_login, "field 'tvGoLogin'", LinearLayout.class);
    view2131231883 = view;
    // Debounced like the send button, so one quick double tap cannot both send and leave.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etEmailErr = null;
    target.btnSendCode = null;
    target.tvGoLogin = null;

    // Listeners are detached before the view references are dropped, because these fields are the
    // binding's only handles to those views.
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131231883.setOnClickListener(null);
    view2131231883 = null;
  }
}
