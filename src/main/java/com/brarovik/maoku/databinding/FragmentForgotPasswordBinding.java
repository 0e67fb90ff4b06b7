/*
 * Holds the views of the fragment_forgot_password layout: a LinearLayout root with a button, an
 * error text view, an email edit text and an image view. inflate builds the tree and passes it to
 * bind. bind looks up the four views in a fixed order and reaches the private constructor only
 * when all were found, so an instance never holds a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final AppCompatTextView etEmailErr;

  @NonNull
  public final AppCompatEditText etEnterEmail;

  @NonNull
  public final AppCompatImageView ivReturnLogin;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull AppCompatTextView etEmailErr,
      @NonNull AppCompatEditText etEnterEmail, @NonNull AppCompatImageView ivReturnLogin) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etEmailErr = etEmailErr;
    this.etEnterEmail = etEnterEmail;
    this.ivReturnLogin = ivReturnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent's layout params and lets bind receive the layout's own root.
    // A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its name in missingId.
    String missingId;
    missingId: {
      // Lookup order fixes which name is reported. If both et_email_err and iv_return_login are
      // absent, the block exits at etEmailErr and the message reads Missing required view with ID:
      // etEmailErr.
      AppCompatButton btnSendCode = rootView.findViewById(R.id.btn_send_code);
      if (btnSendCode == null) {
        missingId = "btnSendCode";
        break missingId;
      }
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
      AppCompatImageView ivReturnLogin = rootView.findViewById(R.id.iv_return_login);
      if (ivReturnLogin == null) {
        missingId = "ivReturnLogin";
        break missingId;
      }
      // Reached only when all four lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, btnSendCode, etEmailErr,
          etEnterEmail, ivReturnLogin);
    }
    // The reported name is the field name, such as btnSendCode for id btn_send_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
