/*
 * Gathers typed references to the four views of the set password fragment layout: a done button, a
 * password input, an image view and an email text view. Both inflate overloads inflate that layout
 * and pass the result to bind, which can also be called directly on an already inflated root. bind
 * finds the views in declaration order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException that names the missing field.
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

public final class FragmentSetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view, so a root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatEditText etSetPassword;

  @NonNull
  public final AppCompatImageView ivReturnInputCode;

  @NonNull
  public final AppCompatTextView tvEmail;

  /**
   * Private, so within this class instances come from bind after each view has been checked for
   * null.
   */
  private FragmentSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatEditText etSetPassword,
      @NonNull AppCompatImageView ivReturnInputCode, @NonNull AppCompatTextView tvEmail) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etSetPassword = etSetPassword;
    this.ivReturnInputCode = ivReturnInputCode;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the view is attached by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The name is set before each lookup and break goes straight to the throw, so only the first
    // missing view is reported. Example: if both iv_return_input_code and tv_email are missing,
    // the message ends with ivReturnInputCode.
    missingId: {
      missingId = "btnDone";
      AppCompatButton btnDone = rootView.findViewById(R.id.btn_done);
      if (btnDone == null) {
        break missingId;
      }

      missingId = "etSetPassword";
      AppCompatEditText etSetPassword = rootView.findViewById(R.id.et_set_password);
      if (etSetPassword == null) {
        break missingId;
      }

      missingId = "ivReturnInputCode";
      AppCompatImageView ivReturnInputCode = rootView.findViewById(R.id.iv_return_input_code);
      if (ivReturnInputCode == null) {
        break missingId;
      }

      missingId = "tvEmail";
      AppCompatTextView tvEmail = rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      // Reached only after all four lookups have found their views.
      return new FragmentSetPasswordBinding((LinearLayout) rootView, btnDone, etSetPassword,
          ivReturnInputCode, tvEmail);
    }
    // The message uses the field name, such as etSetPassword, rather than the resource name
    // et_set_password.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
