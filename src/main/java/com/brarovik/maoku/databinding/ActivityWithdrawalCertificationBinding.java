/*
 * Binds the withdrawal certification screen's layout to typed fields: a button-like text, a
 * content text, an image, and a row holding two edit fields and its own button. inflate builds the
 * layout from its resource, and bind resolves the seven views by id in declaration order. The
 * binding is created only when every lookup succeeds. Otherwise the first missing view is named in
 * a NullPointerException, so a removed id in the layout fails when the screen binds.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ActivityWithdrawalCertificationBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView wcBtn;

  @NonNull
  public final AppCompatTextView wcContent;

  @NonNull
  public final AppCompatImageView wcImg;

  @NonNull
  public final AppCompatEditText wcZfbAccount;

  @NonNull
  public final AppCompatTextView wcZfbBtn;

  /**
   * The container around the account and name fields and their button; it is held as a view of its
   * own so callers can act on the whole group at once.
   */
  @NonNull
  public final LinearLayout wcZfbLl;

  @NonNull
  public final AppCompatEditText wcZfbName;

  private ActivityWithdrawalCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView wcBtn, @NonNull AppCompatTextView wcContent,
      @NonNull AppCompatImageView wcImg, @NonNull AppCompatEditText wcZfbAccount,
      @NonNull AppCompatTextView wcZfbBtn, @NonNull LinearLayout wcZfbLl,
      @NonNull AppCompatEditText wcZfbName) {
    this.rootView = rootView;
    this.wcBtn = wcBtn;
    this.wcContent = wcContent;
    this.wcImg = wcImg;
    this.wcZfbAccount = wcZfbAccount;
    this.wcZfbBtn = wcZfbBtn;
    this.wcZfbLl = wcZfbLl;
    this.wcZfbName = wcZfbName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters, and the branch
    // below attaches when asked.
    View root = inflater.inflate(R.layout.activity_withdrawal_certification, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalCertificationBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // Each step stores the field name before searching, so on any break missingId names the view
    // that came back null.
    missingView: {
      missingId = "wcBtn";
      AppCompatTextView wcBtn = rootView.findViewById(R.id.wc_btn);
      if (wcBtn == null) {
        break missingView;
      }

      missingId = "wcContent";
      AppCompatTextView wcContent = rootView.findViewById(R.id.wc_content);
      if (wcContent == null) {
        break missingView;
      }

      missingId = "wcImg";
      AppCompatImageView wcImg = rootView.findViewById(R.id.wc_img);
      if (wcImg == null) {
        break missingView;
      }

      missingId = "wcZfbAccount";
      // The assignment casts to AppCompatEditText, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatEditText wcZfbAccount = rootView.findViewById(R.id.wc_zfbAccount);
      if (wcZfbAccount == null) {
        break missingView;
      }

      missingId = "wcZfbBtn";
      AppCompatTextView wcZfbBtn = rootView.findViewById(R.id.wc_zfbBtn);
      if (wcZfbBtn == null) {
        break missingView;
      }

      missingId = "wcZfbLl";
      LinearLayout wcZfbLl = rootView.findViewById(R.id.wc_zfbLl);
      if (wcZfbLl == null) {
        break missingView;
      }

      missingId = "wcZfbName";
      AppCompatEditText wcZfbName = rootView.findViewById(R.id.wc_zfbName);
      if (wcZfbName == null) {
        break missingView;
      }

      // All seven lookups have succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityWithdrawalCertificationBinding((LinearLayout) rootView, wcBtn, wcContent,
          wcImg, wcZfbAccount, wcZfbBtn, wcZfbLl, wcZfbName);
    }
    // For example, if wc_btn, wc_content and wc_img are present but wc_zfbAccount is not, the
    // message ends with wcZfbAccount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
