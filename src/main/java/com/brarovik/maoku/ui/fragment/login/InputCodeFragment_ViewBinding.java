/*
 * Wires an InputCodeFragment to its inflated layout. The constructor looks up each required view
 * under source, casts it and stores it in the fragment's fields. It also gives the return icon and
 * the send-again button a click listener that forwards to the fragment's onViewClicked. unbind
 * undoes this exactly once: it nulls the fragment's fields and detaches both listeners.
 */
package com.brarovik.maoku.ui.fragment.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.VerificationCodeInput;

public class InputCodeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a second call.
   */
  private InputCodeFragment target;

  /**
   * Kept only so unbind can remove the listener from the return icon.
   */
  private View view2131230900;

  /**
   * Kept only so unbind can remove the listener from the send-again button.
   */
  private View view2131231856;

  public InputCodeFragment_ViewBinding(final InputCodeFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the layout lacks the id, so a
    // missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_return_send_code, "field 'ivReturnSendCode' and method 'onViewClicked'");
    target.ivReturnSendCode = Utils.castView(view, R.id.iv_return_send_code, "field 'ivReturnSendCode'", AppCompatImageView.class);
    view2131230900 = view;
    // The debounced listener drops a repeat click that arrives before the main thread's next pass,
    // so a quick double tap calls onViewClicked once. Both clickable views route to the same
    // method, which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", AppCompatTextView.class);
    target.verificationCodeInput = Utils.findRequiredViewAsType(source, R.id.verificationCodeInput, "field 'verificationCodeInput'", VerificationCodeInput.class);
    target.etCodeErr = Utils.findRequiredViewAsType(source, R.id.et_code_err, "field 'etCodeErr'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_again, "field 'btnSendAgain' and method 'onViewClicked'");
    target.btnSendAgain = Utils.castView(view, R.id.btn_send_again, "field 'btnSendAgain'", AppCompatButton.class);
    view2131231856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputCodeFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturnSendCode = null;
    target.tvEmail = null;
    target.verificationCodeInput = null;
    target.etCodeErr = null;
    target.btnSendAgain = null;

    // Detaching the listeners removes the views' references back to the fragment through the
    // anonymous listeners.
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131231856.setOnClickListener(null);
    view2131231856 = null;
  }
}
