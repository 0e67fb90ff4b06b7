/*
 * Wraps the dialog_change_avatar layout: a RelativeLayout root and four image views, avatarClose,
 * changeAvatarAvatar, changeAvatarCamera and changeAvatarPhotoAlbum. The inflate overloads create
 * the tree and delegate to bind, the only place instances are created, so each binding holds four
 * non-null images. bind checks the ids in declaration order and throws a NullPointerException
 * naming the first image it cannot find.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class DialogChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatarClose;

  @NonNull
  public final AppCompatImageView changeAvatarAvatar;

  @NonNull
  public final AppCompatImageView changeAvatarCamera;

  @NonNull
  public final AppCompatImageView changeAvatarPhotoAlbum;

  /**
   * Private; bind is the only caller and has null-checked each argument before passing it.
   */
  private DialogChangeAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView avatarClose, @NonNull AppCompatImageView changeAvatarAvatar,
      @NonNull AppCompatImageView changeAvatarCamera,
      @NonNull AppCompatImageView changeAvatarPhotoAlbum) {
    this.rootView = rootView;
    this.avatarClose = avatarClose;
    this.changeAvatarAvatar = changeAvatarAvatar;
    this.changeAvatarCamera = changeAvatarCamera;
    this.changeAvatarPhotoAlbum = changeAvatarPhotoAlbum;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added to the
    // parent only after inflation, so bind still receives the RelativeLayout itself.
    View root = inflater.inflate(R.layout.dialog_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAvatarBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "avatarClose";
      AppCompatImageView avatarClose = rootView.findViewById(R.id.avatar_close);
      if (avatarClose == null) {
        break missingId;
      }

      missingName = "changeAvatarAvatar";
      AppCompatImageView changeAvatarAvatar = rootView.findViewById(R.id.change_avatar_avatar);
      if (changeAvatarAvatar == null) {
        break missingId;
      }

      missingName = "changeAvatarCamera";
      AppCompatImageView changeAvatarCamera = rootView.findViewById(R.id.change_avatar_camera);
      if (changeAvatarCamera == null) {
        break missingId;
      }

      missingName = "changeAvatarPhotoAlbum";
      // Resource id change_avatar_photo_album maps to field changeAvatarPhotoAlbum, and the
      // exception message reports the field form.
      AppCompatImageView changeAvatarPhotoAlbum =
          rootView.findViewById(R.id.change_avatar_photo_album);
      if (changeAvatarPhotoAlbum == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root element changes
      // type.
      return new DialogChangeAvatarBinding((RelativeLayout) rootView, avatarClose,
          changeAvatarAvatar, changeAvatarCamera, changeAvatarPhotoAlbum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
