/*
 * Drives a step-by-step withdrawal verification screen: bind WeChat, watch a rewarded video ad,
 * then submit an Alipay account and name. The int type field holds the current step. It is read
 * from the launch intent, chooses the starting UI in obtainData, decides what wc_btn does, and is
 * advanced by each success callback. Each step goes through UserModel.saveCertificationSteps with
 * a step number from 1 to 3 and a JSON or empty payload, and the answer comes back through
 * bindWeChatEnd, lookVideoEnd, zfbEnd or onFail. The WeChat login code arrives through the shared
 * WX singleton, which this activity joins in initEvent and leaves in onDestroy.
 */
package com.brarovik.maoku.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.user.SaveAuthCallback;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.adapter.OnTextWatcherAdapter;
import com.brarovik.maoku.ui.dialog.AlertImgDialog;
import com.brarovik.maoku.ui.dialog.ZFBDialog;
import com.brarovik.maoku.wxapi.WX;
import com.linkin.adsdk.AdSdk;

/**
 * 提现认证
 */
public class WithdrawalCertificationActivity extends ToolbarBaseActivity implements SaveAuthCallback, WX.OnWxCallback {

    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.wc_img)
    AppCompatImageView wcImg;
    @BindView(R.id.wc_content)
    AppCompatTextView wcContent;
    @BindView(R.id.wc_btn)
    AppCompatTextView wcBtn;
    @BindView(R.id.wc_zfbAccount)
    AppCompatEditText wcZfbAccount;
    @BindView(R.id.wc_zfbName)
    AppCompatEditText wcZfbName;
    @BindView(R.id.wc_zfbBtn)
    AppCompatTextView wcZfbBtn;
    @BindView(R.id.wc_zfbLl)
    LinearLayout wcZfbLl;

    /**
     * Opens the screen only for a logged-in user and otherwise returns without starting anything.
     * The extras are read back in initView, where null strings become empty ones.
     */
    public static void startThis(Context context, int type, String giveCash, String phone, String name) {
        if(!Const.isLogin(context)) return;

        Intent intent = new Intent(context, WithdrawalCertificationActivity.class);
        intent.putExtra("type", type); // 类型; 0:去绑定微信,1:已绑定微信,2:看完视频,3:支付宝绑定完成
        intent.putExtra("giveCash", giveCash); // 赠送现金
        intent.putExtra("phone", phone); // 支付宝账号
        intent.putExtra("name", name); // 姓名
        context.startActivity(intent);
    }

    /**
     * Current step, 0 to 3. Any value above 2 is handled like 3 by the default branch in
     * obtainData.
     */
    private int type;
    private String giveCash = "";
    /**
     * Alipay account shown after step 3. It is set from the intent and overwritten from the input
     * field when the user confirms the dialog, so zfbEnd prints what was just submitted.
     */
    private String phone = "";
    private String name = "";
    private UserModel userModel;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_withdrawal_certification;
    }

    @Override
    protected void initView() {
        setStatusBarPadding(R.id.t_titleLayout);

        tTitle.setText("提现认证");
        // The Alipay input block stays hidden until the video step is done, and lookVideoEnd
        // reveals it.
        wcZfbLl.setVisibility(View.GONE);
        type = getIntent().getIntExtra("type", 0);
        giveCash = getIntent().getStringExtra("giveCash");
        // These null checks matter because bindWeChatEnd and zfbEnd call length() on the strings
        // and concatenate them into displayed text.
        if(giveCash == null) giveCash = "";
        phone = getIntent().getStringExtra("phone");
        if(phone == null) phone = "";
        name = getIntent().getStringExtra("name");
        if(name == null) name = "";

        userModel = new UserModelImpl();
    }

    @Override
    protected void obtainData() {
        // Restores the UI for the incoming step. 0 leaves the layout as it is, and 1 replays the
        // WeChat-bound state and offers the ad dialog at once. 2 shows the Alipay form, and 3 or
        // any other value shows the finished state.
        switch (type) {
            case 0:

                break;
            case 1:
                showLookVideo();
                bindWeChatEnd(giveCash);
                break;
            case 2:
                lookVideoEnd();
                break;
            default:
                zfbEnd();
                break;
        }
    }

    @Override
    protected void initEvent() {
        wcZfbAccount.addTextChangedListener(new OnTextWatcherAdapter(){
            @Override
            public void onTextChanged(CharSequence s, int count) {
                // The submit button needs both fields filled. It is enabled only when this
                // watcher's count is above zero and the name field is not empty, and the name
                // watcher below mirrors this with the account field.
                wcZfbBtn.setEnabled(count > 0 && wcZfbName.getText().length() > 0);
            }
        });
        wcZfbName.addTextChangedListener(new OnTextWatcherAdapter(){
            @Override
            public void onTextChanged(CharSequence s, int count) {
                wcZfbBtn.setEnabled(count > 0 && wcZfbAccount.getText().length() > 0);
            }
        });
        // Registers for loginSuc. The matching removeCallback in onDestroy keeps the singleton
        // from calling into a finished activity.
        WX.getInstance().addCallback(this);
    }

    @OnClick({R.id.t_back, R.id.wc_btn, R.id.wc_zfbBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.wc_btn:
                // For type 2 and 3 this button does nothing, and after zfbEnd it is hidden.
                if(type == 0) {
                    WX.getInstance().login();
                } else if(type == 1) {
                    showLookVideo();
                }
                break;
            case R.id.wc_zfbBtn:
                // The confirm dialog is created once and reused. Each click refreshes its text
                // with the current account and name.
                if(zfbDialog == null) {
                    zfbDialog = new ZFBDialog(getContext());
                }
                // The lambda runs only on confirmation. It copies the fields into phone and name,
                // then sends step 3 with a JSON body holding those two keys, and the answer
                // returns through zfbEnd or onFail with step 3.
                zfbDialog.setContent(wcZfbAccount.getText() + "\n" + wcZfbName.getText(), v -> {
                    phone = wcZfbAccount.getText().toString();
                    name = wcZfbName.getText().toString();
                    showProgress("", false, true);
                    JSONObject json = new JSONObject();
                    json.put("phone", phone);
                    json.put("name", name);
                    userModel.saveCertificationSteps(3, json.toJSONString(), this);
                }).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WX.getInstance().removeCallback(this);
    }

    private ZFBDialog zfbDialog;

    private AlertImgDialog lookVideo;

    /**
     * Builds the ad prompt only once and reuses it afterwards. Its button starts lookVideo.
     */
    private void showLookVideo() {
        if(lookVideo == null) {
            lookVideo = new AlertImgDialog.Builder(getContext())
                    .setImgRes("#FF3F51", R.mipmap.ic_tixianrenzheng)
                    .setTitleStr("提现前需要验证你观看广告\n以验证你不是机器人。")
                    .setBtnStr("立即观看", v -> lookVideo())
                    .setVisClose(true)
                    .build();
        }
        lookVideo.show();
    }

    @Override
    public void loginSuc(String code) {
        // Step 1 forwards the WeChat code as a one-key JSON object. Progress stays up until
        // bindWeChatEnd or onFail dismisses it.
        showProgress("", false, true);
        JSONObject json = new JSONObject();
        json.put("code", code);
        userModel.saveCertificationSteps(1, json.toJSONString(), this);
    }

    @Override
    public void bindWeChatEnd(String giveCash) {
        Const.checkWithdrawalCertification(null, false);
        dismissProgress();
        // Moving to type 1 makes wc_btn open the ad prompt instead of starting WeChat login.
        type = 1;
        // The text before the amount is 14 characters (eight, a newline, five), so the amount
        // starts at index 14. The size span covers the amount plus the next character, while the
        // colour span is fixed at indices 14 to 17. With giveCash "0.5" both spans cover "0.5元",
        // but with "10" the colour covers "10元现".
        SpannableString spannableString = new SpannableString("你已成功绑定微信\n恭喜你获得" + giveCash + "元现金，提现后完成认证");
        spannableString.setSpan(new AbsoluteSizeSpan((int) getDimension(R.dimen.sp20)), 14, 14 + giveCash.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F8145B")), 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wcContent.setText(spannableString);
        wcBtn.setText("立即提现");
    }

    @Override
    public void lookVideoEnd() {
        Const.checkWithdrawalCertification(null, false);
        dismissProgress();
        // At type 2 wc_btn is inert, and the user continues through the Alipay form.
        type = 2;
        wcZfbLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void zfbEnd() {
        Const.checkWithdrawalCertification(null, false);
        dismissProgress();
        type = 3;
        wcZfbLl.setVisibility(View.GONE);
        wcImg.setVisibility(View.VISIBLE);
        // The two fixed lines with their newlines are 20 characters (8 + 1 + 10 + 1). The colour
        // span from 20 to 20 + zfb.length() therefore covers exactly the account, the newline and
        // the name.
        String zfb = phone + "\n" + name;
        SpannableString spannableString = new SpannableString("你已完成提现认证\n你绑定的支付宝账号是\n" + zfb);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCF41")), 20, 20 + zfb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wcContent.setText(spannableString);
        wcBtn.setVisibility(View.GONE);
    }

    @Override
    public void onFail(int step, String msg) {
        dismissProgress();
        // Step 3 failures get a modal dialog with the message, while failures of steps 1 and 2
        // only show a toast. Both paths first clear the progress shown when the step was sent.
        if(step == 3) {
            // 显示支付宝绑定失败
            new AlertImgDialog.Builder(getContext())
                    .setImgRes("#FF3F51", R.mipmap.ic_tixianrenzheng)
                    .setTitleStr(msg)
                    .setBtnStr("确定", null)
                    .setVisClose(false)
                    .build().show();
        } else {
            ToastUtils.show(msg);
        }
    }

    public void lookVideo() {
        showProgress("", false, true);
        // Progress hides on load or on error.
        AdSdk.getInstance().loadRewardVideoAd(this, "rv1", false, new AdSdk.RewardVideoAdListener() {
            @Override
            public void onAdLoad(String adPosition) {
                dismissProgress();
                Log.d("RewardVideoAd", "onAdLoad");
            }

            @Override
            public void onVideoCached(String adPosition) {
                Log.d("RewardVideoAd", "onVideoCached");
            }

            @Override
            public void onAdShow(String adPosition) {
                Log.d("RewardVideoAd", "onAdShow");

            }

            @Override
            public void onAdClick(String adPosition) {
                Log.d("RewardVideoAd", "onAdClick");
            }

            @Override
            public void onVideoComplete(String adPosition) {
                Log.d("RewardVideoAd", "onVideoComplete");
                // Step 2 carries an empty payload. Success arrives at lookVideoEnd and failure at
                // onFail with step 2, so if onVideoComplete never fires, step 2 is never sent.
                showProgress("", false, true);
                userModel.saveCertificationSteps(2, "", WithdrawalCertificationActivity.this);
            }

            @Override
            public void onAdClose(String adPosition) {
                Log.d("RewardVideoAd", "onAdClose");
            }

            @Override
            public void onReward(String adPosition) {
                Log.d("RewardVideoAd", "onReward");
            }

            @Override
            public void onError(String adPosition, int code, String message) {
                Log.d("RewardVideoAd", "onError: code=" + code + ", message=" + message);
                dismissProgress();
                // Shows the SDK error code in brackets before its message.
                ToastUtils.show("【"+code+"】"+message);
            }
        });
    }
}
