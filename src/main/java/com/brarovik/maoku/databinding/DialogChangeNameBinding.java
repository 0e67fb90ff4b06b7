/*
 * Binds the dialog_change_name layout, exposing an edit text, a save button, a title text view and
 * a close image under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * checks each id and returns a fully populated binding, or throws a NullPointerException naming
 * the first missing view. Each field is final and set once, so a binding always refers to the
 * views of the one tree it was bound to.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class DialogChangeNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is stored here; the entered text is read and changed on the view itself.
   */
  @NonNull
  public final AppCompatEditText changeNameEdit;

  @NonNull
  public final AppCompatButton changeNameSave;

  @NonNull
  public final AppCompatTextView changeNameTitle;

  @NonNull
  public final AppCompatImageView nameClose;

  private DialogChangeNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText changeNameEdit, @NonNull AppCompatButton changeNameSave,
      @NonNull AppCompatTextView changeNameTitle, @NonNull AppCompatImageView nameClose) {
    this.rootView = rootView;
    this.changeNameEdit = changeNameEdit;
    this.changeNameSave = changeNameSave;
    this.changeNameTitle = changeNameTitle;
    this.nameClose = nameClose;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and is not attached.
   */
  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNameBinding bind(@NonNull View rootView) {
    String missingName;
    // The ids are checked in the order edit, save, title, close. For a layout lacking both
    // change_name_save and name_close, the message names changeNameSave.
    missingId: {
      missingName = "changeNameEdit";
      AppCompatEditText changeNameEdit = rootView.findViewById(R.id.change_name_edit);
      if (changeNameEdit == null) {
        break missingId;
      }

      missingName = "changeNameSave";
      AppCompatButton changeNameSave = rootView.findViewById(R.id.change_name_save);
      if (changeNameSave == null) {
        break missingId;
      }

      missingName = "changeNameTitle";
      AppCompatTextView changeNameTitle = rootView.findViewById(R.id.change_name_title);
      if (changeNameTitle == null) {
        break missingId;
      }

      missingName = "nameClose";
      AppCompatImageView nameClose = rootView.findViewById(R.id.name_close);
      if (nameClose == null) {
        break missingId;
      }

      return new DialogChangeNameBinding((RelativeLayout) rootView, changeNameEdit, changeNameSave,
          changeNameTitle, nameClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
