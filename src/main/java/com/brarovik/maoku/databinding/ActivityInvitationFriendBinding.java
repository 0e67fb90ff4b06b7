/*
 * Binds the activity_invitation_friend layout to thirteen typed view fields plus its LinearLayout
 * root, so callers reach each view without repeated lookups. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves every view by ID in declaration order, stops at
 * the first absent one and reports its field name. Otherwise it hands all references to the
 * private constructor, and the resulting object keeps only views from that single tree and never
 * changes them.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ActivityInvitationFriendBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; getRoot is the only way callers reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ifBgImg;

  @NonNull
  public final AppCompatTextView ifCancel;

  @NonNull
  public final AppCompatImageView ifCircle;

  @NonNull
  public final AppCompatImageView ifHead;

  @NonNull
  public final AppCompatTextView ifInvitationCode;

  @NonNull
  public final RelativeLayout ifLayout;

  @NonNull
  public final AppCompatTextView ifName;

  @NonNull
  public final AppCompatImageView ifQrImg;

  @NonNull
  public final AppCompatImageView ifSave;

  @NonNull
  public final AppCompatImageView ifUrl;

  @NonNull
  public final AppCompatImageView ifWechat;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Declared as a plain View, so any view class under R.id.view satisfies bind without a cast
   * failure; only its absence can fail.
   */
  @NonNull
  public final View view;

  /**
   * Private, and called only from bind once every lookup has returned a view, so each field is
   * non-null from construction on.
   */
  private ActivityInvitationFriendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ifBgImg, @NonNull AppCompatTextView ifCancel,
      @NonNull AppCompatImageView ifCircle, @NonNull AppCompatImageView ifHead,
      @NonNull AppCompatTextView ifInvitationCode, @NonNull RelativeLayout ifLayout,
      @NonNull AppCompatTextView ifName, @NonNull AppCompatImageView ifQrImg,
      @NonNull AppCompatImageView ifSave, @NonNull AppCompatImageView ifUrl,
      @NonNull AppCompatImageView ifWechat, @NonNull AppCompatTextView tv, @NonNull View view) {
    this.rootView = rootView;
    this.ifBgImg = ifBgImg;
    this.ifCancel = ifCancel;
    this.ifCircle = ifCircle;
    this.ifHead = ifHead;
    this.ifInvitationCode = ifInvitationCode;
    this.ifLayout = ifLayout;
    this.ifName = ifName;
    this.ifQrImg = ifQrImg;
    this.ifSave = ifSave;
    this.ifUrl = ifUrl;
    this.ifWechat = ifWechat;
    this.tv = tv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, for callers that add the root to a
   * window or container themselves.
   */
  @NonNull
  public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, and a non-null parent still supplies layout parameters. Attaching is then done by
   * hand, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and all its descendants, so an ID found anywhere in the tree
   * counts. missingId is set before each lookup, so a break reports the first absent view. For
   * example, if if_qrImg is missing, the seven earlier lookups succeed, the eighth breaks out, and
   * the message names ifQrImg even if later views are also missing.
   */
  @NonNull
  public static ActivityInvitationFriendBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "ifBgImg";
      AppCompatImageView ifBgImg = rootView.findViewById(R.id.if_bgImg);
      if (ifBgImg == null) {
        break missingId;
      }

      missingId = "ifCancel";
      AppCompatTextView ifCancel = rootView.findViewById(R.id.if_cancel);
      if (ifCancel == null) {
        break missingId;
      }

      missingId = "ifCircle";
      AppCompatImageView ifCircle = rootView.findViewById(R.id.if_circle);
      if (ifCircle == null) {
        break missingId;
      }

      missingId = "ifHead";
      AppCompatImageView ifHead = rootView.findViewById(R.id.if_head);
      if (ifHead == null) {
        break missingId;
      }

      missingId = "ifInvitationCode";
      AppCompatTextView ifInvitationCode = rootView.findViewById(R.id.if_invitationCode);
      if (ifInvitationCode == null) {
        break missingId;
      }

      missingId = "ifLayout";
      RelativeLayout ifLayout = rootView.findViewById(R.id.if_layout);
      if (ifLayout == null) {
        break missingId;
      }

      missingId = "ifName";
      AppCompatTextView ifName = rootView.findViewById(R.id.if_name);
      if (ifName == null) {
        break missingId;
      }

      missingId = "ifQrImg";
      AppCompatImageView ifQrImg = rootView.findViewById(R.id.if_qrImg);
      if (ifQrImg == null) {
        break missingId;
      }

      missingId = "ifSave";
      AppCompatImageView ifSave = rootView.findViewById(R.id.if_save);
      if (ifSave == null) {
        break missingId;
      }

      missingId = "ifUrl";
      AppCompatImageView ifUrl = rootView.findViewById(R.id.if_url);
      if (ifUrl == null) {
        break missingId;
      }

      missingId = "ifWechat";
      AppCompatImageView ifWechat = rootView.findViewById(R.id.if_wechat);
      if (ifWechat == null) {
        break missingId;
      }

      missingId = "tv";
      AppCompatTextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "view";
      // The result needs no narrowing to a subclass, so this lookup can fail only by returning
      // null.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view; the cast requires the layout's outer
      // view to be a LinearLayout.
      return new ActivityInvitationFriendBinding((LinearLayout) rootView, ifBgImg, ifCancel,
          ifCircle, ifHead, ifInvitationCode, ifLayout, ifName, ifQrImg, ifSave, ifUrl, ifWechat, tv,
          view);
    }
    // Reached only through a break, with missingId naming the failed field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
