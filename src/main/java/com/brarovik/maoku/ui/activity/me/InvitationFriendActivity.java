/*
 * Shows an invite poster for the signed-in user and lets them save or share it. obtainData loads a
 * background picture from the network and fetches the profile. getUserInfo fills in the avatar,
 * name and invite code and renders a QR code for the share link carrying that code. Only once the
 * background has loaded is the poster layout shown and isSuc set, which enables saving; a save
 * snapshots the layout into a bitmap and writes it to the gallery on a separate thread. The WeChat
 * and copy buttons build the same link from whatever code holds at the moment of the click.
 */
package com.brarovik.maoku.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.UserBean;
import com.brarovik.maoku.commot.utils.BitmapUtils;
import com.brarovik.maoku.commot.utils.TimeUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.commot.utils.UIUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.user.UserInfoCallback;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.wxapi.WX;

/**
 * desc   : 邀请好友
 */
public class InvitationFriendActivity extends ToolbarBaseActivity implements UserInfoCallback {

    @BindView(R.id.if_bgImg)
    AppCompatImageView ifBgImg;
    @BindView(R.id.if_head)
    AppCompatImageView ifHead;
    @BindView(R.id.if_name)
    AppCompatTextView ifName;
    @BindView(R.id.if_invitationCode)
    AppCompatTextView ifInvitationCode;
    @BindView(R.id.if_qrImg)
    AppCompatImageView ifQrImg;
    @BindView(R.id.if_layout)
    RelativeLayout ifLayout;

    private UserModel userModel;
    private boolean isSuc = false;//图片是否已加载成功
    private Bitmap qrBitmap;//二维码图片
    private String code = "";//邀请码


    /**
     * Starts the screen only when Const.isLogin returns true; otherwise this method starts
     * nothing.
     */
    public static void startThis(Context context) {
        if (Const.isLogin(context)) {
            context.startActivity(new Intent(context, InvitationFriendActivity.class));
        }
    }


    @Override
    protected void initView() {
        setDarkStatusIcon(false);
        translucentStatusBar(true);
        userModel = new UserModelImpl();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_invitation_friend;
    }

    @Override
    protected void obtainData() {
        // With the disk cache off, the background is not stored on disk, so each new load goes to
        // the network unless Glide's memory cache still holds it.
        Glide.with(getContext()).load("http://cdn.example/invite_friends.png").diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new ImageViewTarget<Drawable>(ifBgImg) {
                    @Override
                    protected void setResource(Drawable resource) {
                        if (isDestroyed()) {
                            return;
                        }
                        if (resource != null) {
                            ifBgImg.setImageDrawable(resource);
                            isSuc = true;
                            ifLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
        userModel.getUserInfo(this);
    }

    @OnClick({R.id.if_cancel, R.id.if_save, R.id.if_wechat, R.id.if_circle, R.id.if_url})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.if_cancel:
                finish();
                break;
            case R.id.if_save:
                // Saving waits for the background, because ifLayout stays hidden until then.
                if (isSuc) {
                    save();
                }
                break;
            case R.id.if_wechat:
                // The if_circle branch differs from this one only in its last argument, 1 instead
                // of 0; before getUserInfo runs, code is the empty string, so the link carries an
                // empty invite value.
                WX.getInstance().shareUrl(getContext(), "邀请好友加入毛库", "邀请好友加入毛库", "http://share.example/index.html?invite=" + code, 0);
                break;
            case R.id.if_circle:
                WX.getInstance().shareUrl(getContext(), "邀请好友加入毛库", "邀请好友加入毛库", "http://share.example/index.html?invite=" + code, 1);
                break;
            case R.id.if_url:
                // Passes the same invite link to UIUtils.copyStr.
                UIUtils.copyStr("http://share.example/index.html?invite=" + code);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The QR bitmap is recycled when the screen is destroyed, so it must not be in use after
        // that. The share image may still be in a save on its worker thread, so it is only dropped
        // and the garbage collector frees it.
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
        shareBitmap = null;
    }

    private Bitmap shareBitmap;//分享图

    /**
     * The snapshot of ifLayout is taken on the first save and reused, so later saves write the
     * same picture even if the views change; the gallery write runs on a new thread, off the main
     * thread.
     */
    private void save() {
        if (shareBitmap == null) {
            shareBitmap = BitmapUtils.getViewBitmap(ifLayout);
        }
        final Bitmap bitmap = shareBitmap;
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The file name is "share_" plus the current time formatted by
                // TimeUtils.longToYMDHMS; the boolean result picks which toast is shown.
                if (BitmapUtils.saveImageToGallery(getContext(), bitmap, "share_" + TimeUtils.longToYMDHMS(System.currentTimeMillis()))) {
                    ToastUtils.show("图片已保存到相册,快去分享吧～");
                } else {
                    ToastUtils.show("保存失败");
                }
            }
        }.start();
    }

    @Override
    public void getUserInfo(UserBean userBean) {
        GlideUtil.loadCircle(getContext(), userBean.headPortrait, R.drawable.ic_head, R.dimen.dp33, ifHead);
        ifName.setText(userBean.userName);
        code = userBean.inviteCode;
        // The label "我的邀请码 " is six characters, five letters and a space, so the span over 0–6
        // shrinks only the label to sp9; with code "AB12" the text has ten characters, and "AB12"
        // at 6–9 keeps the view's own size.
        SpannableString sp = new SpannableString("我的邀请码 " + code);//部分文字修改字号
        sp.setSpan(new AbsoluteSizeSpan((int) getDimension(R.dimen.sp9)), 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ifInvitationCode.setText(sp);
        // Encodes the share link with the invite code into a QR bitmap dp60 pixels on each side.
        qrBitmap = QRCodeEncoder.syncEncodeQRCode("http://share.example/index.html?invite=" + code, (int) getDimension(R.dimen.dp60));
        ifQrImg.setImageBitmap(qrBitmap);
    }
}
