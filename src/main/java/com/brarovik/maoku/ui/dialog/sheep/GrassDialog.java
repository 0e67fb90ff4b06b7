/*
 * Shows a modal message dialog with a title, a body text, up to two optional text buttons and,
 * when an ad slot key is set, a banner ad with a close icon. Callers chain the setters (or use
 * startThis) to store strings and listeners, initData copies them into the bound views and hides
 * any button whose text is empty, and show starts the banner load. The loaded banner is kept in
 * mBannerAd and released by dismiss, which the left, right and close clicks all go through.
 */
package com.brarovik.maoku.ui.dialog.sheep;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.app.App;
import com.brarovik.maoku.base.dialog.BaseDialog;
import com.brarovik.maoku.widget.textview.StrokeTextView;
import com.linkin.adsdk.AdSdk;

/**
 * 草提示弹框，可带 banner 广告
 */
public class GrassDialog extends BaseDialog {
    @BindView(R.id.g_title)
    StrokeTextView gTitle;
    @BindView(R.id.g_content)
    AppCompatTextView gContent;
    @BindView(R.id.g_left)
    AppCompatTextView gLeft;
    @BindView(R.id.g_right)
    AppCompatTextView gRight;
    @BindView(R.id.g_ad)
    RelativeLayout gAd;
    @BindView(R.id.g_close)
    AppCompatImageView gClose;

    /**
     * Ad slot key passed to the SDK; when null or empty no banner is requested and both the ad
     * container and the close icon stay hidden.
     */
    private String adStr;
    private String leftStr, rightStr;
    private String titleStr, contentStr;
    private View.OnClickListener leftLis, rightLis;

    /**
     * Always uses ad key "b1", so the banner area and close icon are visible; a null or empty
     * leftStr or rightStr hides that button.
     */
    public static GrassDialog startThis(Context context, String title, String content, String leftStr, View.OnClickListener leftLis, String rightStr, View.OnClickListener rightLis) {
        GrassDialog dialog = new GrassDialog(context)
                .setTitleStr(title).setContentStr(content).setAdStr("b1")
                .setLeftListener(leftStr, leftLis).setRightListener(rightStr, rightLis);
        dialog.show();
        return dialog;
    }

    public GrassDialog setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public GrassDialog setContentStr(String contentStr) {
        this.contentStr = contentStr;
        return this;
    }

    /**
     * An empty label hides the button, and a null callback makes the button only dismiss the
     * dialog.
     */
    public GrassDialog setLeftListener(String leftStr, View.OnClickListener leftLis) {
        this.leftStr = leftStr;
        this.leftLis = leftLis;
        return this;
    }

    public GrassDialog setRightListener(String rightStr, View.OnClickListener rightLis) {
        this.rightStr = rightStr;
        this.rightLis = rightLis;
        return this;
    }

    public GrassDialog setAdStr(String adStr) {
        this.adStr = adStr;
        return this;
    }

    public GrassDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // 触摸外部不消失
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        // Strings set after this point are not shown, since nothing else copies them into the
        // views; the listeners are read at click time instead.
        gTitle.setText(titleStr);
        gContent.setText(contentStr);
        // The close icon shares the ad's visibility, so without an ad key the dialog has no close
        // icon and relies on its text buttons.
        gClose.setVisibility(TextUtils.isEmpty(adStr) ? View.GONE : View.VISIBLE);
        gAd.setVisibility(TextUtils.isEmpty(adStr) ? View.GONE : View.VISIBLE);
        gLeft.setVisibility(TextUtils.isEmpty(leftStr) ? View.GONE : View.VISIBLE);
        gLeft.setText(leftStr);
        gRight.setVisibility(TextUtils.isEmpty(rightStr) ? View.GONE : View.VISIBLE);
        gRight.setText(rightStr);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_grass;
    }

    @OnClick({R.id.g_left, R.id.g_right, R.id.g_close})
    public void onViewClicked(View view) {
        // Each branch dismisses first, which also releases the banner, and only then runs the
        // caller's listener with the clicked view; the close icon has no callback.
        switch (view.getId()) {
            case R.id.g_left:
                dismiss();
                if (null != leftLis) leftLis.onClick(view);
                break;
            case R.id.g_right:
                dismiss();
                if (null != rightLis) rightLis.onClick(view);
                break;
            case R.id.g_close:
                dismiss();
                break;
        }
    }

    //---------------------------------------广告---------------------------------------
    private AdSdk.BannerAd mBannerAd;

    @Override
    public void show() {
        super.show();
        // 加载banner广告
        if (!TextUtils.isEmpty(adStr))
            loadBannerAd();
    }

    /**
     * 加载 banner 广告
     */
    private void loadBannerAd() {
        // The banner keeps an 8.4:1 ratio to the dialog width, e.g. a width of 840 gives a height
        // of 100.
        float adWidth = getDialogWight();
        float adHeight = getDialogWight() / 8.4f;
        AdSdk.getInstance().loadBannerAd(App.getCurActivity(), adStr, gAd, adWidth, adHeight, new AdSdk.BannerAdListener() {
            @Override
            public void onAdLoad(String adId, AdSdk.BannerAd ad) {
                Log.d("BannerAd", "onAdLoad");
                // A banner that arrives after the dialog has closed is released at once.
                if (!isShowing()) {
                    ad.destroy();
                    return;
                }
                // 设置广告自动刷新时间为30
                ad.setRefreshInterval(30);
                mBannerAd = ad;
            }

            @Override
            public void onAdShow(String adId) {
                Log.d("BannerAd", "BannerAd onAdShow");
            }

            @Override
            public void onAdClose(String adId) {
                Log.d("BannerAd", "BannerAd onAdClose");
            }

            @Override
            public void onAdClick(String adId) {
                Log.d("BannerAd", "BannerAd onAdClick");
            }

            @Override
            public void onError(String adId, int code, String message) {
                Log.d("BannerAd", "BannerAd onError: code=" + code + ", message=" + message);
            }
        });
    }

    @Override
    public void dismiss() {
        // Hiding first makes isShowing false, so a banner that loads later is destroyed in
        // onAdLoad instead of being stored; one already stored is destroyed here.
        super.dismiss();
        destroyBannerAd();
    }

    /**
     * 释放 banner广告view。在关闭页面时，需要调用此方法释放引用，避免内存泄漏。
     */
    private void destroyBannerAd() {
        // Does nothing when no banner has been stored or it was already released, so dismiss may
        // run more than once.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}
