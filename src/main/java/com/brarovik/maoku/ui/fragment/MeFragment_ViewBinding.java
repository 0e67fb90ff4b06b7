/*
 * Connects MeFragment to its inflated layout. The constructor looks up eight views into the
 * fragment's fields and wires eleven clickable rows so each tap calls onViewClicked; unbind undoes
 * all of it. Each row view is kept in its own field so that unbind can remove its listener later.
 * The binding must be built from the fragment's root view before any bound field is used, and
 * unbind may run only once per binding.
 */
package com.brarovik.maoku.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.textview.StrokeTextView;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks a binding that was already
     * cleared.
     */
    private MeFragment target;

    /**
     * Clickable rows kept so unbind can detach their listeners; the fragment has no fields for
     * them.
     */
    private View loginBtnView;
    private View woolSumBtnView;
    private View meWalletBtnView;
    private View myFriendBtnView;
    private View invitationBtnView;
    private View certificationBtnView;
    private View materialBtnView;
    private View recyclingBtnView;
    private View organizationBtnView;
    private View downloadBtnView;
    private View settingsBtnView;

    /**
     * source is the root of the fragment's layout; each id looked up below must exist in it, or
     * construction fails.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType raises an error naming the given field text when the id is
        // missing or the view has another class, so a layout change shows up here rather than as a
        // later null.
        target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", AppCompatTextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", AppCompatTextView.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.m_head, "field 'mHead'", AppCompatImageView.class);
        target.mWoolSum = Utils.findRequiredViewAsType(source, R.id.m_woolSum, "field 'mWoolSum'", StrokeTextView.class);
        target.mWalletMoney = Utils.findRequiredViewAsType(source, R.id.m_walletMoney, "field 'mWalletMoney'", StrokeTextView.class);
        target.mFriendsDig = Utils.findRequiredViewAsType(source, R.id.m_friendsDig, "field 'mFriendsDig'", StrokeTextView.class);
        target.mFriendsHelp = Utils.findRequiredViewAsType(source, R.id.m_friendsHelp, "field 'mFriendsHelp'", StrokeTextView.class);
        target.mInvitationCode = Utils.findRequiredViewAsType(source, R.id.m_invitationCode, "field 'mInvitationCode'", StrokeTextView.class);

        // Click rows are looked up without a type cast, since only setOnClickListener is needed.
        view = Utils.findRequiredView(source, R.id.m_loginBtn, "method 'onViewClicked'");
        loginBtnView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one screen.
        // doClick passes the tapped view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_woolSumBtn, "method 'onViewClicked'");
        woolSumBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_meWalletBtn, "method 'onViewClicked'");
        meWalletBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_myFriendBtn, "method 'onViewClicked'");
        myFriendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_invitationBtn, "method 'onViewClicked'");
        invitationBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_certificationBtn, "method 'onViewClicked'");
        certificationBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_materialBtn, "method 'onViewClicked'");
        materialBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_recyclingBtn, "method 'onViewClicked'");
        recyclingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_organizationBtn, "method 'onViewClicked'");
        organizationBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_downloadBtn, "method 'onViewClicked'");
        downloadBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The last row. A row added to the fragment's OnClick list needs a matching lookup, field
        // and unbind step here.
        view = Utils.findRequiredView(source, R.id.m_settingsBtn, "method 'onViewClicked'");
        settingsBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the binding, normally when the fragment's view is destroyed. It clears the
     * fragment's view fields so the old layout can be collected, and it detaches the row
     * listeners, each of which holds the fragment.
     */
    @Override
    public void unbind() {
        MeFragment target = this.target;
        // A second call finds target null and throws, so the caller must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the steps below, so the guard above trips on any later call.
        this.target = null;

        target.mName = null;
        target.mPhone = null;
        target.mHead = null;
        target.mWoolSum = null;
        target.mWalletMoney = null;
        target.mFriendsDig = null;
        target.mFriendsHelp = null;
        target.mInvitationCode = null;

        // Removing each listener drops the anonymous listener's reference to the fragment before
        // the view field is nulled.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        woolSumBtnView.setOnClickListener(null);
        woolSumBtnView = null;
        meWalletBtnView.setOnClickListener(null);
        meWalletBtnView = null;
        myFriendBtnView.setOnClickListener(null);
        myFriendBtnView = null;
        invitationBtnView.setOnClickListener(null);
        invitationBtnView = null;
        certificationBtnView.setOnClickListener(null);
        certificationBtnView = null;
        materialBtnView.setOnClickListener(null);
        materialBtnView = null;
        recyclingBtnView.setOnClickListener(null);
        recyclingBtnView = null;
        organizationBtnView.setOnClickListener(null);
        organizationBtnView = null;
        downloadBtnView.setOnClickListener(null);
        downloadBtnView = null;
        settingsBtnView.setOnClickListener(null);
        settingsBtnView = null;
    }
}
