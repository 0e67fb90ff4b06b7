/*
 * Binds LoginFragment's seven view fields from the inflated layout. Clicks on the register link,
 * the login button and the forgot-password link all go to its single onViewClicked. Each lookup
 * fails fast with an IllegalStateException naming the field if the layout lacks the id. unbind may
 * run only once: it nulls the fragment's fields, detaches the three listeners and throws on a
 * second call.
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

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private LoginFragment target;

  /**
   * This field and the two after it hold the clickable views only so unbind can detach their
   * listeners.
   */
  private View view2131231302;

  private View view2131230874;

  private View view2131231882;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_go_register, "field 'ivGoRegister' and method 'onViewClicked'");
    target.ivGoRegister = Utils.castView(view, R.id.iv_go_register, "field 'ivGoRegister'", AppCompatTextView.class);
    view2131231302 = view;
    // Debounced, so a second click before the main thread's next pass is dropped and a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step, and no reference to
    // them is kept here.
    target.etEnterEmail = Utils.findRequiredViewAsType(source, R.id.et_enter_email, "field 'etEnterEmail'", AppCompatEditText.class);
    target.etEnterPassword = Utils.findRequiredViewAsType(source, R.id.et_enter_password, "field 'etEnterPassword'", AppCompatEditText.class);
    target.tvEmailErr = Utils.findRequiredViewAsType(source, R.id.et_email_err, "field 'tvEmailErr'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_psd, "field 'tvForgotPsd' and method 'onViewClicked'");
    target.tvForgotPsd = Utils.castView(view, R.id.tv_forgot_psd, "field 'tvForgotPsd'", AppCompatTextView.class);
    view2131231882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Guards against a double release, which would otherwise hit the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoRegister = null;
    target.etEnterEmail = null;
    target.etEnterPassword = null;
    target.tvEmailErr = null;
    target.btnLogin = null;
    target.tvForgotPsd = null;
    target.tvTitle = null;

    // Detaching removes the anonymous listeners' references to the fragment, so a released
    // fragment is not reachable through these views.
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231882.setOnClickListener(null);
    view2131231882 = null;
  }
}
