/*
 * Holds the views of the fragment_input_code layout: a LinearLayout root with a button, an error
 * text view, an image view, an email text view and the app's VerificationCodeInput widget. inflate
 * creates the tree and passes it to bind. bind looks up the five views in order and reaches the
 * private constructor only when all exist, so no field is null.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.VerificationCodeInput;

public final class FragmentInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendAgain;

  @NonNull
  public final AppCompatTextView etCodeErr;

  @NonNull
  public final AppCompatImageView ivReturnSendCode;

  @NonNull
  public final AppCompatTextView tvEmail;

  /**
   * Declared as VerificationCodeInput, so a view of another class under id verificationCodeInput
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final VerificationCodeInput verificationCodeInput;

  private FragmentInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendAgain, @NonNull AppCompatTextView etCodeErr,
      @NonNull AppCompatImageView ivReturnSendCode, @NonNull AppCompatTextView tvEmail,
      @NonNull VerificationCodeInput verificationCodeInput) {
    this.rootView = rootView;
    this.btnSendAgain = btnSendAgain;
    this.etCodeErr = etCodeErr;
    this.ivReturnSendCode = ivReturnSendCode;
    this.tvEmail = tvEmail;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent's layout params and hands bind the layout's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputCodeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its name in missingId.
    String missingId;
    missingId: {
      // Lookup order sets which name is reported. With tv_email and verificationCodeInput both
      // absent, the block exits at tvEmail and the message ends in tvEmail.
      AppCompatButton btnSendAgain = rootView.findViewById(R.id.btn_send_again);
      if (btnSendAgain == null) {
        missingId = "btnSendAgain";
        break missingId;
      }
      AppCompatTextView etCodeErr = rootView.findViewById(R.id.et_code_err);
      if (etCodeErr == null) {
        missingId = "etCodeErr";
        break missingId;
      }
      AppCompatImageView ivReturnSendCode = rootView.findViewById(R.id.iv_return_send_code);
      if (ivReturnSendCode == null) {
        missingId = "ivReturnSendCode";
        break missingId;
      }
      AppCompatTextView tvEmail = rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        missingId = "tvEmail";
        break missingId;
      }
      // This id is camel case, unlike the others here, so the reported name matches the id
      // exactly.
      VerificationCodeInput verificationCodeInput = rootView.findViewById(R.id.verificationCodeInput);
      if (verificationCodeInput == null) {
        missingId = "verificationCodeInput";
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInputCodeBinding((LinearLayout) rootView, btnSendAgain, etCodeErr,
          ivReturnSendCode, tvEmail, verificationCodeInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
