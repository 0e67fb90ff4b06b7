/*
 * Shows the exchange rules for one machine and lets the user confirm an exchange once every rule
 * is met. setData fills the header from a SheepMachineTabBean and builds one condition row per
 * ExchangeMachineCheckBean, enabling the button only when all rows are satisfied. show() displays
 * the dialog, caps the scroll area's height after layout and requests a banner into erAd.
 * dismiss() resets the scroll position and destroys any banner the dialog kept.
 */
package com.brarovik.maoku.ui.dialog.makeMoney;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.maoku.R;
import com.brarovik.maoku.app.App;
import com.brarovik.maoku.base.dialog.BaseDialog;
import com.brarovik.maoku.bean.ExchangeMachineCheckBean;
import com.brarovik.maoku.bean.SheepMachineTabBean;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.StatusBarUtils;
import com.brarovik.maoku.commot.utils.UIUtils;
import com.linkin.adsdk.AdSdk;

import java.util.List;

public class ExchangeRulesDialog extends BaseDialog {
    @BindView(R.id.er_img)
    AppCompatImageView erImg;
    @BindView(R.id.er_ll)
    LinearLayout erLl;
    @BindView(R.id.er_cl)
    ConstraintLayout erCl;
    @BindView(R.id.er_sc)
    NestedScrollView erSc;
    @BindView(R.id.er_title)
    AppCompatTextView erTitle;
    @BindView(R.id.er_day)
    AppCompatTextView erDay;
    @BindView(R.id.er_sheepWeightTv)
    AppCompatTextView erSheepWeightTv;
    @BindView(R.id.er_sheepWeight)
    AppCompatTextView erSheepWeight;
    @BindView(R.id.er_conditionsLl)
    LinearLayout erConditionsLl;
    /**
     * Shown only when the machine code is boostMachine, together with linearLayout6; bound as a
     * plain View because only its visibility changes.
     */
    @BindView(R.id.appCompatTextView2)
    View appCompatTextView2;
    @BindView(R.id.linearLayout6)
    View linearLayout6;
    @BindView(R.id.er_ad)
    RelativeLayout erAd;
    @BindView(R.id.er_btn)
    AppCompatTextView erBtn;
    @BindView(R.id.er_close)
    AppCompatImageView erClose;
    /**
     * Set through setOnClickListener; while it is null the button only closes the dialog.
     */
    private View.OnClickListener onClickListener;

    public ExchangeRulesDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exchange_rules;
    }

    /**
     * Reads the bound view fields and itemData's fields directly, so the views must already be
     * bound and itemData must not be null. A null or empty itemDatas adds no rows and leaves the
     * button enabled.
     */
    public void setData(SheepMachineTabBean itemData, List<ExchangeMachineCheckBean> itemDatas) {
        erImg.setBackgroundDrawable(UIUtils.getBadgeDrawable(R.dimen.dp40, itemData.machineColor));
        erTitle.setText(itemData.machineName);
        erDay.setText(itemData.machineAging);
        erSheepWeightTv.setText(itemData.dividendType);
        erSheepWeight.setText(itemData.expectedDividend + "元");
        appCompatTextView2.setVisibility("boostMachine".equals(itemData.machineCode) ? View.VISIBLE : View.GONE);
        linearLayout6.setVisibility("boostMachine".equals(itemData.machineCode) ? View.VISIBLE : View.GONE);

        boolean canEx = true;
        // Clearing first lets setData run again for another machine without piling up old rows.
        erConditionsLl.removeAllViews();
        if (!CollectionUtils.isEmpty(itemDatas)) {
            for (ExchangeMachineCheckBean check : itemDatas) {
                AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
                appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sel_sheep_exchange, 0, 0, 0);
                appCompatTextView.setCompoundDrawablePadding((int) getDimension(R.dimen.dp10));
                appCompatTextView.setGravity(Gravity.CENTER);
                appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.dp14));
                appCompatTextView.setTextColor(getContext().getResources().getColor(R.color.sel_60black_black));
                appCompatTextView.setText(check.ruleDesc);
                // Only the exact string "1" counts as met; any other value, null included, leaves
                // the row unselected.
                boolean satisfy = "1".equals(check.satisfyFlag);
                appCompatTextView.setSelected(satisfy);
                // canEx stays true only if every row is met; for flags "1", "0", "1" it turns
                // false at the second row and stays false.
                if (canEx && !satisfy) {
                    canEx = false;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The child count is read before addView, so the first row has no top margin and
                // each later row is spaced by dp10.
                if (erConditionsLl.getChildCount() != 0) {
                    params.topMargin = (int) getDimension(R.dimen.dp10);
                }
                erConditionsLl.addView(appCompatTextView, params);
            }

        }

        // A disabled view performs no clicks, so the listener set in initEvent runs only when all
        // conditions hold.
        erBtn.setEnabled(canEx);
        erBtn.setBackgroundResource(canEx ? R.drawable.round_red_r40 : R.drawable.round_10black_r18);
        erBtn.setTextColor(canEx ? 0xFFFFFFFF : 0x991A1A1A);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields from the dialog window's decor view through
        // ExchangeRulesDialog_ViewBinding; setData and initEvent depend on this having run.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initEvent() {
        erClose.setOnClickListener(view -> dismiss());
        // Dismisses before forwarding, so the listener runs with the dialog closed and its banner
        // already destroyed.
        erBtn.setOnClickListener(view -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });
    }

    @Override
    public void show() {
        // super.show() comes first so the window is attached before the post in setScrollHeight
        // and before onAdLoad checks isShowing().
        super.show();
        setScrollHeight();
        loadBannerAd();
    }

    private void setScrollHeight() {
        // INVISIBLE keeps erLl in the layout so it is still measured, while hiding it until the
        // height cap is applied.
        erLl.setVisibility(View.INVISIBLE);
        float dimension = getDimension(R.dimen.dp90);
        float dimension1 = getDimension(R.dimen.dp62);
        // The same height loadBannerAd gives the banner; a getDialogWight() of 840 gives 100.
        float height = getDialogWight() / 8.4f;
        // Room for the close icon counts only if it is not GONE when show() runs.
        float height1 = erClose.getVisibility() != View.GONE ? getDimension(R.dimen.dp45) : 0;
        // Posting defers the read until after layout, so getHeight returns the measured height
        // rather than 0.
        erCl.post(() -> {
            int height2 = erCl.getHeight();
            float maxHeight = (int) (0.85 * StatusBarUtils.getScreenHeight(getContext()));
            // Example: a screen height of 2000 gives a maxHeight of 1700; with the fixed parts
            // totaling 400 and erCl at 1500, 1900 exceeds 1700, so the scroll view is set to 1300.
            // Content that fits keeps its height.
            if (height2 + (dimension + dimension1 + height + height1) > maxHeight) {
                ViewGroup.LayoutParams layoutParams = erSc.getLayoutParams();
                layoutParams.height = (int) (maxHeight - (dimension + dimension1 + height + height1));
                erSc.setLayoutParams(layoutParams);
            }
            erImg.setVisibility(View.VISIBLE);
            erLl.setVisibility(View.VISIBLE);
            erClose.setVisibility(View.VISIBLE);
        });
    }

    private void loadBannerAd() {
        float adWidth = getDialogWight();
        float adHeight = adWidth / 8.4f; // 8.4:1 横幅比例
        // Requests placement "b1" into erAd, hosted by the activity App reports as current; the
        // outcome arrives through the listener below.
        AdSdk.getInstance().loadBannerAd(
                App.getCurActivity(),
                "b1",
                erAd,
                adWidth,
                adHeight,
                new AdSdk.BannerAdListener() {
                    @Override
                    public void onAdLoad(String adId, AdSdk.BannerAd bannerAd) {
                        Log.d("BannerAd", "onAdLoad");
                        // A banner that arrives after the dialog has closed is released at once.
                        if (!isShowing()) {
                            bannerAd.destroy();
                            return;
                        }
                        bannerAd.setRefreshInterval(30);
                        // Kept so dismiss() can destroy it.
                        mBannerAd = bannerAd;
                    }

                    @Override
                    public void onAdShow(final String po_id) {
                        Log.d("BannerAd", "BannerAd onAdShow");
                    }

                    @Override
                    public void onAdClose(final String po_id) {
                        Log.d("BannerAd", "BannerAd onAdClose");
                    }

                    @Override
                    public void onAdClick(final String po_id) {
                        Log.d("BannerAd", "BannerAd onAdClick");
                    }

                    @Override
                    public void onError(final String po_id, final int code, final String message) {
                        // A failed load is only logged, and erAd stays without a banner.
                        Log.d("BannerAd", "BannerAd onError: code=" + code + ", message=" + message);
                    }
                }
        );
    }

    /**
     * Set only by onAdLoad while the dialog is showing; null whenever no banner is held.
     */
    private AdSdk.BannerAd mBannerAd;

    @Override
    public void dismiss() {
        super.dismiss();
        // Resets the scroll so the next show starts at the top.
        erSc.scrollTo(0, 0);
        destroyBannerAd();
    }

    /**
     * Nulling after destroy makes a later call do nothing.
     */
    private void destroyBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}
