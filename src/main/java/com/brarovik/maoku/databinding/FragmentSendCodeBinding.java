/*
 * Gives typed access to the four views of the send code fragment layout, an email input, its error
 * text, a send button and a layout container. Callers inflate through either inflate overload,
 * both of which end in bind, or call bind on a root they already have. bind finds the views in
 * declaration order and constructs the binding only when all four are present; otherwise it throws
 * with the name of the first one missing.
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

public final class FragmentSendCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the root passed to bind, so a non-LinearLayout root
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatTextView etEmailErr;

  /**
   * Although its name reads like a text view, it is found and typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvGoLogin;

  private FragmentSendCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatTextView etEmailErr, @NonNull LinearLayout tvGoLogin) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etEmail = etEmail;
    this.etEmailErr = etEmailErr;
    this.tvGoLogin = tvGoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true it must be
    // non-null, because the view is then added with addView.
    View root = inflater.inflate(R.layout.fragment_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCodeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this block to the throw, carrying the name set just before
    // it. Example: if et_email_err is missing, the message reads "Missing required view with ID:
    // etEmailErr" and tv_go_login is never searched.
    missingId: {
      missingId = "btnSendCode";
      AppCompatButton btnSendCode = rootView.findViewById(R.id.btn_send_code);
      if (btnSendCode == null) {
        break missingId;
      }

      missingId = "etEmail";
      AppCompatEditText etEmail = rootView.findViewById(R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      missingId = "etEmailErr";
      AppCompatTextView etEmailErr = rootView.findViewById(R.id.et_email_err);
      if (etEmailErr == null) {
        break missingId;
      }

      missingId = "tvGoLogin";
      LinearLayout tvGoLogin = rootView.findViewById(R.id.tv_go_login);
      if (tvGoLogin == null) {
        break missingId;
      }

      // Reached only after all four lookups have found their views.
      return new FragmentSendCodeBinding((LinearLayout) rootView, btnSendCode, etEmail, etEmailErr,
          tvGoLogin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
