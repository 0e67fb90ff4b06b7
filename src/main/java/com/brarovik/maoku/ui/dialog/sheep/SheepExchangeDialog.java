/*
 * Shows an exchange dialog for one item: a title, a badge icon, a list of conditions each marked
 * met or unmet, an exchange button enabled only when the exchange is possible right away, and a
 * banner ad. setData fills the bound views directly, so it needs the views bound by initView; the
 * exchange button dismisses and then calls the caller's listener. show always requests the "b1"
 * banner and dismiss releases it.
 */
package com.brarovik.maoku.ui.dialog.sheep;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.app.App;
import com.brarovik.maoku.base.dialog.BaseDialog;
import com.brarovik.maoku.bean.ExchangeCheckBean;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.UIUtils;
import com.brarovik.maoku.widget.textview.StrokeTextView;
import com.linkin.adsdk.AdSdk;

import java.util.List;

/**
 * 羊兑换弹框
 */
public class SheepExchangeDialog extends BaseDialog {
    @BindView(R.id.se_title)
    StrokeTextView seTitle;
    @BindView(R.id.se_conditionsLl)
    LinearLayout seConditionsLl;
    @BindView(R.id.se_exchange)
    StrokeTextView seExchange;
    @BindView(R.id.se_icon)
    AppCompatImageView seIcon;
    @BindView(R.id.se_ad)
    RelativeLayout seAd;

    /**
     * Called with the exchange button view after the dialog is dismissed; null means the button
     * only closes the dialog.
     */
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The view fields are null until ButterKnife.bind in initView has run, so calling this earlier
     * throws. isRightNow both enables the button and switches its background and text colour
     * between the active and disabled looks.
     */
    public void setData(String name, String bgUrl, List<ExchangeCheckBean> bean, boolean isRightNow) {
        seTitle.setText(name);
        seIcon.setBackgroundDrawable(UIUtils.getBadgeDrawable(R.dimen.dp40, bgUrl));
        seExchange.setEnabled(isRightNow);
        seExchange.setBackgroundResource(isRightNow ? R.drawable.round_red_r40 : R.drawable.round_10black_r18);
        seExchange.setTextColor(isRightNow ? 0xFFFFFFFF : 0x991A1A1A);
        // 兑换条件
        seConditionsLl.removeAllViews();
        // Old condition rows are removed first so repeated calls replace rather than append; when
        // CollectionUtils.isEmpty reports the list empty, the area is left blank.
        if (CollectionUtils.isEmpty(bean)) return;
        for (ExchangeCheckBean exchangeCheck : bean) {
            AppCompatTextView textView = new AppCompatTextView(getContext());
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sel_sheep_exchange, 0, 0, 0);
            textView.setCompoundDrawablePadding((int) getDimension(R.dimen.dp10));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.dp14));
            textView.setTextColor(getContext().getResources().getColor(R.color.sel_60black_black));

            textView.setText(exchangeCheck.title);
            // parseBoolean gives true only for the string "true" in any case, so null, "1" or
            // "yes" all show the condition as unmet.
            textView.setSelected(Boolean.parseBoolean(exchangeCheck.isHave));
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only rows after the first get a top margin, e.g. three conditions get margins of 0,
            // dp10 and dp10.
            if (seConditionsLl.getChildCount() != 0)
                llParams.topMargin = (int) getDimension(R.dimen.dp10);
            seConditionsLl.addView(textView, llParams);
        }
    }

    public SheepExchangeDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sheep_exchange;
    }

    @OnClick({R.id.se_exchange, R.id.se_close})
    public void onViewClicked(View view) {
        // Both branches dismiss first, which releases the banner; the listener then runs with the
        // exchange button as its view.
        switch (view.getId()) {
            case R.id.se_close:
                dismiss();
                break;
            case R.id.se_exchange:
                dismiss();
                if (null != onClickListener) onClickListener.onClick(view);
                break;
        }
    }

    //---------------------------------------广告---------------------------------------
    private AdSdk.BannerAd mBannerAd;

    @Override
    public void show() {
        super.show();
        // There is no key check here; the "b1" slot is requested on every show.
        loadBannerAd();
    }

    /**
     * 加载 banner 广告
     */
    private void loadBannerAd() {
        float adWidth = getDialogWight();
        // Same 8.4:1 ratio as in GrassDialog, e.g. a width of 840 gives a height of 100.
        float adHeight = getDialogWight() / 8.4f;
        AdSdk.getInstance().loadBannerAd(App.getCurActivity(), "b1", seAd, adWidth, adHeight, new AdSdk.BannerAdListener() {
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
        // onAdLoad; one already stored is destroyed here.
        super.dismiss();
        destroyBannerAd();
    }

    /**
     * 释放 banner广告view。在关闭页面时，需要调用此方法释放引用，避免内存泄漏。
     */
    private void destroyBannerAd() {
        // Does nothing when no banner has been stored or it was already released, so a second
        // dismiss has no effect.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}
