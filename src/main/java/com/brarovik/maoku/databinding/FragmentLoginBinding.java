/*
 * Holds the views of the fragment_login layout: a LinearLayout root with a button, email and
 * password edit texts, and four text views. inflate builds the tree and passes it to bind. bind
 * checks seven ids in order and builds the instance through the private constructor only when all
 * are found, so each public final field is non-null.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatTextView etEmailErr;

  @NonNull
  public final AppCompatEditText etEnterEmail;

  @NonNull
  public final AppCompatEditText etEnterPassword;

  /**
   * Typed as AppCompatTextView; a different view class under iv_go_register throws
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView ivGoRegister;

  @NonNull
  public final AppCompatTextView tvForgotPsd;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatTextView etEmailErr, @NonNull AppCompatEditText etEnterEmail,
      @NonNull AppCompatEditText etEnterPassword, @NonNull AppCompatTextView ivGoRegister,
      @NonNull AppCompatTextView tvForgotPsd, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmailErr = etEmailErr;
    this.etEnterEmail = etEnterEmail;
    this.etEnterPassword = etEnterPassword;
    this.ivGoRegister = ivGoRegister;
    this.tvForgotPsd = tvForgotPsd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation gives bind the layout's own root, with parent used only for layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its name in missingId.
    String missingId;
    missingId: {
      // Order matters for the message. With et_enter_password and tv_title both absent, the block
      // exits at etEnterPassword, so the error ends in etEnterPassword.
      AppCompatButton btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        missingId = "btnLogin";
        break missingId;
      }
      // Ids et_email_err and et_enter_email also appear in the forgot-password binding. Each
      // binding searches only its own root, so the shared ids do not clash.
      AppCompatTextView etEmailErr = rootView.findViewById(R.id.et_email_err);
      if (etEmailErr == null) {
        missingId = "etEmailErr";
        break missingId;
      }
      AppCompatEditText etEnterEmail = rootView.findViewById(R.id.et_enter_email);
      if (etEnterEmail == null) {
        missingId = "etEnterEmail";
        break missingId;
      }
      AppCompatEditText etEnterPassword = rootView.findViewById(R.id.et_enter_password);
      if (etEnterPassword == null) {
        missingId = "etEnterPassword";
        break missingId;
      }
      AppCompatTextView ivGoRegister = rootView.findViewById(R.id.iv_go_register);
      if (ivGoRegister == null) {
        missingId = "ivGoRegister";
        break missingId;
      }
      AppCompatTextView tvForgotPsd = rootView.findViewById(R.id.tv_forgot_psd);
      if (tvForgotPsd == null) {
        missingId = "tvForgotPsd";
        break missingId;
      }
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // Reached only when all seven lookups succeeded; the cast then requires a LinearLayout root.
      return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, etEmailErr, etEnterEmail,
          etEnterPassword, ivGoRegister, tvForgotPsd, tvTitle);
    }
    // The message carries the field name, so a missing tv_forgot_psd is reported as tvForgotPsd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
