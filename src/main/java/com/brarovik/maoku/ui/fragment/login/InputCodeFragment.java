/*
 * Handles the verification-code step in LoginPop. It shows the account it was given, starts a
 * 60-second resend countdown, and posts the code for matching once all digits are entered. A match
 * stops the countdown and moves on to the set-password screen; a failure shows the error label and
 * re-enables input. passEmail carries the account, and when it holds the %forgot% marker the back
 * button returns to the forgot-password screen instead of registration. The countdown is tied to
 * the tag SEND_AGAIN and restarts each time the fragment is shown.
 */
package com.brarovik.maoku.ui.fragment.login;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.CountdownUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.ui.fragmentActivity.LoginPop;
import com.brarovik.maoku.widget.VerificationCodeInput;
import com.orhanobut.logger.Logger;

import java.util.LinkedHashMap;

public class InputCodeFragment extends BaseFragment {
    /**
     * Tag under which the resend countdown is started and cancelled in CountdownUtils.
     */
    public static final String SEND_AGAIN = "sendAgain";

    @BindView(R.id.tv_email)
    AppCompatTextView tvEmail;
    @BindView(R.id.verificationCodeInput)
    VerificationCodeInput verificationCodeInput;
    @BindView(R.id.et_code_err)
    AppCompatTextView etCodeErr;
    @BindView(R.id.btn_send_again)
    AppCompatButton btnSendAgain;
    @BindView(R.id.iv_return_send_code)
    AppCompatImageView ivReturnSendCode;

    private CountdownUtils countdownUtil;
    /**
     * Seconds left on the resend countdown; it is decremented on each tick and shown on the
     * button.
     */
    private int sumTime = 0;
    private LoginPop parent;
    private String passEmail;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_input_code;
    }

    @Override
    protected void initView() {
        parent = (LoginPop) getActivity();

    }

    @Override
    protected void obtainData() {
        startCountDown(60, SEND_AGAIN);

        if (!TextUtils.isEmpty(passEmail)) {
            // Shows the account without the marker, which only steers the back button.
            tvEmail.setText(passEmail.replace("%forgot%", ""));
        }
    }

    @Override
    protected void initEvent() {
        verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                setEnabled(false);
                parent.setLoading();
                // The account is read from the visible label, which already has the marker
                // removed.
                validationCode(tvEmail.getText().toString(), content);
            }

            @Override
            public void onUnComplete(String content) {

            }
        });
    }

    private void setEnabled(boolean isEnabled) {
        verificationCodeInput.setEnabled(isEnabled);
    }

    /**
     * 从账号或者忘记密码进来
     */
    public void setEmail(String email) {
        passEmail = email;
    }

    @OnClick({R.id.btn_send_again, R.id.iv_return_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_again:
                sendCode();
                break;
            case R.id.iv_return_send_code:
                // passEmail must have been set through setEmail before this click, otherwise
                // contains is called on null.
                if (passEmail.contains("%forgot%")) {
                    parent.setForgotPsd(passEmail.replace("%forgot%", ""));
                } else {
                    parent.setGoRegister();
                }
                break;
        }
    }

    /**
     * Resending clears the typed digits and restarts the countdown right away, before the request
     * answers. A successful reply then restarts it once more.
     */
    private void sendCode() {
        verificationCodeInput.clear();
        getCode(tvEmail.getText().toString());
        startCountDown(60, SEND_AGAIN);
    }

    public void getFail(int code, String msg) {
        setEnabled(true);
        etCodeErr.setVisibility(View.VISIBLE);
        parent.setLoadingEnd();
        verificationCodeInput.setEnabled(true);
        Logger.d(msg);
    }

    public void setGetCodeEnabled(int time) {
        // The timer can tick while the button is not bound, hence the null check. Zero re-enables
        // resend; any other value, such as 45, is shown in parentheses in the label and keeps the
        // button disabled.
        if (btnSendAgain != null) {
            if (time == 0) {
                btnSendAgain.setEnabled(true);
                btnSendAgain.setText("再次发送");
            } else {
                btnSendAgain.setEnabled(false);
                btnSendAgain.setText("再次发送(" + time + ")");
            }
        }
    }

    public void validationSuccess(String response) {
        setEnabled(true);
        verificationCodeInput.clear();
        etCodeErr.setVisibility(View.INVISIBLE);
        parent.setLoadingEnd();
        cancelCountDown(SEND_AGAIN);
        parent.setGoSetPsd(tvEmail.getText().toString());
    }

    public void getCode(String email) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("account", email);
        map.put("source", "android");

        OkHttpUtils.postJson(true,
                "http://203.0.113.10:8980/maoku/user/getVerCode",
                map,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtils.show("发送成功");
                        startCountDown(60, SEND_AGAIN);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        getFail(code, msg);
                    }
                });
    }


    public void validationCode(String email, String code) {

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("account", email);
        map.put("code", code);

        OkHttpUtils.postJson(true,
                "http://203.0.113.10:8980/maoku/user/matchCode",
                map,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        validationSuccess(response);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        getFail(code, msg);
                    }
                });
    }


    /**
     * sumTime starts one above time because each tick decrements before it displays. With time 60,
     * the timer runs for 61000 ms in 1000 ms steps, sumTime starts at 61, and the first tick shows
     * 60.
     */
    public void startCountDown(int time, String countDownTag) {
        sumTime = time + 1;
        countdownUtil = CountdownUtils.getInstance();
        countdownUtil.newTimer(sumTime * 1000, 1000L, new CountdownUtils.ICountDown() {
            @Override
            public void onTick(long millisUntilFinished) {
                sumTime--;
                setGetCodeEnabled(sumTime);
            }

            @Override
            public void onFinish() {
                setGetCodeEnabled(0);
            }
        }, countDownTag);
    }


    /**
     * Resets the button to its enabled resend state even when no timer is running.
     */
    public void cancelCountDown(String countDownTag) {
        setGetCodeEnabled(0);
        if (countdownUtil != null) {
            countdownUtil.cancel(countDownTag);
            countdownUtil = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Cancelling first means only the fresh 60-second run drives the button.
            cancelCountDown(SEND_AGAIN);
            startCountDown(60, SEND_AGAIN);

            if (!TextUtils.isEmpty(passEmail)) {
                tvEmail.setText(passEmail.replace("%forgot%", ""));
            }
        } else {
            // Hiding the fragment clears any digits typed so far.
            verificationCodeInput.clear();
        }
    }

}
