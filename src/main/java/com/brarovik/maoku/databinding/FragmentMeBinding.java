/*
 * Binds the fragment_me layout, whose top element is a NestedScrollView, to an object with one
 * final field per required child view. Either inflate overload creates the tree and hands it to
 * bind. bind finds all twenty-four children by ID and casts each to its field type. It then builds
 * the binding through the private constructor, or throws on the first child it cannot find. The
 * class keeps only references, so any text, click listener or visibility change is made by callers
 * directly on these fields.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ShadowLayout;
import com.brarovik.maoku.widget.textview.StrokeTextView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * This is the scroll container itself. The child fields below live somewhere inside it, and bind
   * finds them regardless of how they are nested under the scroll view's content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StrokeTextView mCertificationBtn;

  @NonNull
  public final StrokeTextView mDownloadBtn;

  @NonNull
  public final StrokeTextView mFriendsDig;

  @NonNull
  public final StrokeTextView mFriendsHelp;

  @NonNull
  public final AppCompatImageView mHead;

  @NonNull
  public final RelativeLayout mInvitationBtn;

  @NonNull
  public final StrokeTextView mInvitationCode;

  @NonNull
  public final ConstraintLayout mLoginBtn;

  @NonNull
  public final StrokeTextView mMaterialBtn;

  @NonNull
  public final ConstraintLayout mMeWalletBtn;

  @NonNull
  public final ConstraintLayout mMyFriendBtn;

  /**
   * mName and mPhone are typed as AppCompatTextView, not StrokeTextView like most text fields
   * here. The casts in bind therefore require those exact classes or their subclasses under m_name
   * and m_phone.
   */
  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final StrokeTextView mOrganizationBtn;

  @NonNull
  public final AppCompatTextView mPhone;

  @NonNull
  public final StrokeTextView mRecyclingBtn;

  @NonNull
  public final StrokeTextView mSettingsBtn;

  @NonNull
  public final View mStatus;

  @NonNull
  public final StrokeTextView mWalletMoney;

  @NonNull
  public final StrokeTextView mWoolSum;

  @NonNull
  public final ConstraintLayout mWoolSumBtn;

  /**
   * sl is found under R.id.sl and cast to ShadowLayout.
   */
  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final StrokeTextView strokeTextView2;

  @NonNull
  public final StrokeTextView strokeTextView3;

  @NonNull
  public final StrokeTextView strokeTextView4;

  private FragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull StrokeTextView mCertificationBtn, @NonNull StrokeTextView mDownloadBtn,
      @NonNull StrokeTextView mFriendsDig, @NonNull StrokeTextView mFriendsHelp,
      @NonNull AppCompatImageView mHead, @NonNull RelativeLayout mInvitationBtn,
      @NonNull StrokeTextView mInvitationCode, @NonNull ConstraintLayout mLoginBtn,
      @NonNull StrokeTextView mMaterialBtn, @NonNull ConstraintLayout mMeWalletBtn,
      @NonNull ConstraintLayout mMyFriendBtn, @NonNull AppCompatTextView mName,
      @NonNull StrokeTextView mOrganizationBtn, @NonNull AppCompatTextView mPhone,
      @NonNull StrokeTextView mRecyclingBtn, @NonNull StrokeTextView mSettingsBtn,
      @NonNull View mStatus, @NonNull StrokeTextView mWalletMoney, @NonNull StrokeTextView mWoolSum,
      @NonNull ConstraintLayout mWoolSumBtn, @NonNull ShadowLayout sl,
      @NonNull StrokeTextView strokeTextView2, @NonNull StrokeTextView strokeTextView3,
      @NonNull StrokeTextView strokeTextView4) {
    this.rootView = rootView;
    this.mCertificationBtn = mCertificationBtn;
    this.mDownloadBtn = mDownloadBtn;
    this.mFriendsDig = mFriendsDig;
    this.mFriendsHelp = mFriendsHelp;
    this.mHead = mHead;
    this.mInvitationBtn = mInvitationBtn;
    this.mInvitationCode = mInvitationCode;
    this.mLoginBtn = mLoginBtn;
    this.mMaterialBtn = mMaterialBtn;
    this.mMeWalletBtn = mMeWalletBtn;
    this.mMyFriendBtn = mMyFriendBtn;
    this.mName = mName;
    this.mOrganizationBtn = mOrganizationBtn;
    this.mPhone = mPhone;
    this.mRecyclingBtn = mRecyclingBtn;
    this.mSettingsBtn = mSettingsBtn;
    this.mStatus = mStatus;
    this.mWalletMoney = mWalletMoney;
    this.mWoolSum = mWoolSum;
    this.mWoolSumBtn = mWoolSumBtn;
    this.sl = sl;
    this.strokeTextView2 = strokeTextView2;
    this.strokeTextView3 = strokeTextView3;
    this.strokeTextView4 = strokeTextView4;
  }

  /**
   * Returns the NestedScrollView that bind was given, the single view to add to a container or
   * hand back as the screen's content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach. The caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way the inflater returns the new NestedScrollView
    // itself, not parent, and bind can search it and cast it.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // If attachToParent is true while parent is null, addView is called on null. So parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView from fragment_me, or a view with the same type and child
   * IDs. The final cast in the return fails for any other root class.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by field name.
    String missingId;
    // Leaving the labeled block early by break skips the return and falls through to the throw.
    // missingId then still holds the name of the lookup that failed.
    missingId: {
      missingId = "mCertificationBtn";
      StrokeTextView mCertificationBtn = (StrokeTextView) rootView.findViewById(R.id.m_certificationBtn);
      if (mCertificationBtn == null) {
        break missingId;
      }

      missingId = "mDownloadBtn";
      StrokeTextView mDownloadBtn = (StrokeTextView) rootView.findViewById(R.id.m_downloadBtn);
      if (mDownloadBtn == null) {
        break missingId;
      }

      missingId = "mFriendsDig";
      StrokeTextView mFriendsDig = (StrokeTextView) rootView.findViewById(R.id.m_friendsDig);
      if (mFriendsDig == null) {
        break missingId;
      }

      missingId = "mFriendsHelp";
      StrokeTextView mFriendsHelp = (StrokeTextView) rootView.findViewById(R.id.m_friendsHelp);
      if (mFriendsHelp == null) {
        break missingId;
      }

      missingId = "mHead";
      AppCompatImageView mHead = (AppCompatImageView) rootView.findViewById(R.id.m_head);
      if (mHead == null) {
        break missingId;
      }

      missingId = "mInvitationBtn";
      // mInvitationBtn is a RelativeLayout, not a text view. A different container type under
      // m_invitationBtn would throw ClassCastException here.
      RelativeLayout mInvitationBtn = (RelativeLayout) rootView.findViewById(R.id.m_invitationBtn);
      if (mInvitationBtn == null) {
        break missingId;
      }

      missingId = "mInvitationCode";
      StrokeTextView mInvitationCode = (StrokeTextView) rootView.findViewById(R.id.m_invitationCode);
      if (mInvitationCode == null) {
        break missingId;
      }

      missingId = "mLoginBtn";
      ConstraintLayout mLoginBtn = (ConstraintLayout) rootView.findViewById(R.id.m_loginBtn);
      if (mLoginBtn == null) {
        break missingId;
      }

      missingId = "mMaterialBtn";
      StrokeTextView mMaterialBtn = (StrokeTextView) rootView.findViewById(R.id.m_materialBtn);
      if (mMaterialBtn == null) {
        break missingId;
      }

      missingId = "mMeWalletBtn";
      ConstraintLayout mMeWalletBtn = (ConstraintLayout) rootView.findViewById(R.id.m_meWalletBtn);
      if (mMeWalletBtn == null) {
        break missingId;
      }

      missingId = "mMyFriendBtn";
      ConstraintLayout mMyFriendBtn = (ConstraintLayout) rootView.findViewById(R.id.m_myFriendBtn);
      if (mMyFriendBtn == null) {
        break missingId;
      }

      missingId = "mName";
      AppCompatTextView mName = (AppCompatTextView) rootView.findViewById(R.id.m_name);
      if (mName == null) {
        break missingId;
      }

      missingId = "mOrganizationBtn";
      StrokeTextView mOrganizationBtn = (StrokeTextView) rootView.findViewById(R.id.m_organizationBtn);
      if (mOrganizationBtn == null) {
        break missingId;
      }

      missingId = "mPhone";
      AppCompatTextView mPhone = (AppCompatTextView) rootView.findViewById(R.id.m_phone);
      if (mPhone == null) {
        break missingId;
      }

      missingId = "mRecyclingBtn";
      StrokeTextView mRecyclingBtn = (StrokeTextView) rootView.findViewById(R.id.m_recyclingBtn);
      if (mRecyclingBtn == null) {
        break missingId;
      }

      missingId = "mSettingsBtn";
      StrokeTextView mSettingsBtn = (StrokeTextView) rootView.findViewById(R.id.m_settingsBtn);
      if (mSettingsBtn == null) {
        break missingId;
      }

      missingId = "mStatus";
      // mStatus is taken as a plain View with no cast, so its only requirement is that some view
      // carries the m_status ID.
      View mStatus = rootView.findViewById(R.id.m_status);
      if (mStatus == null) {
        break missingId;
      }

      missingId = "mWalletMoney";
      StrokeTextView mWalletMoney = (StrokeTextView) rootView.findViewById(R.id.m_walletMoney);
      if (mWalletMoney == null) {
        break missingId;
      }

      missingId = "mWoolSum";
      StrokeTextView mWoolSum = (StrokeTextView) rootView.findViewById(R.id.m_woolSum);
      if (mWoolSum == null) {
        break missingId;
      }

      missingId = "mWoolSumBtn";
      ConstraintLayout mWoolSumBtn = (ConstraintLayout) rootView.findViewById(R.id.m_woolSumBtn);
      if (mWoolSumBtn == null) {
        break missingId;
      }

      missingId = "sl";
      ShadowLayout sl = (ShadowLayout) rootView.findViewById(R.id.sl);
      if (sl == null) {
        break missingId;
      }

      missingId = "strokeTextView2";
      // The last three lookups use IDs identical to their field names. The earlier ones drop the
      // underscore after the m prefix, so m_walletMoney becomes mWalletMoney.
      StrokeTextView strokeTextView2 = (StrokeTextView) rootView.findViewById(R.id.strokeTextView2);
      if (strokeTextView2 == null) {
        break missingId;
      }

      missingId = "strokeTextView3";
      StrokeTextView strokeTextView3 = (StrokeTextView) rootView.findViewById(R.id.strokeTextView3);
      if (strokeTextView3 == null) {
        break missingId;
      }

      missingId = "strokeTextView4";
      StrokeTextView strokeTextView4 = (StrokeTextView) rootView.findViewById(R.id.strokeTextView4);
      if (strokeTextView4 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all child lookups passed. A wrong
      // root type is therefore reported only when every child exists.
      return new FragmentMeBinding((NestedScrollView) rootView, mCertificationBtn, mDownloadBtn,
          mFriendsDig, mFriendsHelp, mHead, mInvitationBtn, mInvitationCode, mLoginBtn, mMaterialBtn,
          mMeWalletBtn, mMyFriendBtn, mName, mOrganizationBtn, mPhone, mRecyclingBtn, mSettingsBtn,
          mStatus, mWalletMoney, mWoolSum, mWoolSumBtn, sl, strokeTextView2, strokeTextView3,
          strokeTextView4);
    }
    // Only the first missing name is reported. For example, if m_head and sl were both absent, the
    // message ends with "mHead", and sl is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
