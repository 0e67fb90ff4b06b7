/*
 * Binds InvitationFriendActivity's six annotated view fields and its onViewClicked handler to the
 * layout. Starting from the activity window's decor view or a given root, it looks up each id and
 * throws when one is missing or has the wrong type. The five clickable views (cancel, WeChat,
 * circle, copy link and save) share onViewClicked, which tells them apart by id. They are kept in
 * fields so unbind can detach their listeners and null the activity's fields. A binding can be
 * unbound only once.
 */
package com.brarovik.maoku.ui.activity.me;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;

/**
 * Class: InvitationFriendActivity_ViewBinding
 */
public class InvitationFriendActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null check there uses it to reject a second call.
   */
  private InvitationFriendActivity target;

  private View view2131231085;

  private View view2131231094;

  private View view2131231086;

  private View view2131231093;

  private View view2131231092;

  public InvitationFriendActivity_ViewBinding(InvitationFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationFriendActivity_ViewBinding(final InvitationFriendActivity target, View source) {
    this.target = target;

    View view;
    target.ifBgImg = Utils.findRequiredViewAsType(source, R.id.if_bgImg, "field 'ifBgImg'", AppCompatImageView.class);
    target.ifHead = Utils.findRequiredViewAsType(source, R.id.if_head, "field 'ifHead'", AppCompatImageView.class);
    target.ifName = Utils.findRequiredViewAsType(source, R.id.if_name, "field 'ifName'", AppCompatTextView.class);
    target.ifInvitationCode = Utils.findRequiredViewAsType(source, R.id.if_invitationCode, "field 'ifInvitationCode'", AppCompatTextView.class);
    target.ifQrImg = Utils.findRequiredViewAsType(source, R.id.if_qrImg, "field 'ifQrImg'", AppCompatImageView.class);
    target.ifLayout = Utils.findRequiredViewAsType(source, R.id.if_layout, "field 'ifLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.if_cancel, "method 'onViewClicked'");
    view2131231085 = view;
    // Clicks are debounced: one that arrives before a runnable posted after the previous click has
    // run on the main thread is dropped, so a double tap on save starts one gallery write, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.if_wechat, "method 'onViewClicked'");
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.if_circle, "method 'onViewClicked'");
    view2131231086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.if_url, "method 'onViewClicked'");
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.if_save, "method 'onViewClicked'");
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationFriendActivity target = this.target;
    // Throws on a second unbind, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected even if the activity object lives on.
    target.ifBgImg = null;
    target.ifHead = null;
    target.ifName = null;
    target.ifInvitationCode = null;
    target.ifQrImg = null;
    target.ifLayout = null;

    // Detaching each listener breaks the link from the view back to target, which the anonymous
    // listeners hold.
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
  }
}
