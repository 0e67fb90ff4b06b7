/*
 * Wires ForgotPsdFragment to its layout. Three view fields are looked up by id, and both the
 * send-code button and the back arrow get click listeners that forward to onViewClicked, which
 * tells them apart by view id. The listeners use ButterKnife's debouncing type, which drops a
 * second click that comes straight after the first. The two clicked views are kept so that unbind
 * can detach their listeners as well as null the fields. Calling unbind twice throws.
 */
package com.brarovik.maoku.ui.fragment.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

public class ForgotPsdFragment_ViewBinding implements Unbinder {
  private ForgotPsdFragment target;

  private View btnSendCodeView;

  private View ivReturnLoginView;

  public ForgotPsdFragment_ViewBinding(final ForgotPsdFragment target, View source) {
    this.target = target;

    View view;
    target.etEnterEmail = Utils.findRequiredViewAsType(source, R.id.et_enter_email, "field 'etEnterEmail'", AppCompatEditText.class);
    target.etEmailErr = Utils.findRequiredViewAsType(source, R.id.et_email_err, "field 'etEmailErr'", AppCompatTextView.class);
    // The send button is looked up once and serves both as the field and as a click target.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", AppCompatButton.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_login, "method 'onViewClicked'");
    ivReturnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPsdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEnterEmail = null;
    target.etEmailErr = null;
    target.btnSendCode = null;

    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    ivReturnLoginView.setOnClickListener(null);
    ivReturnLoginView = null;
  }
}
