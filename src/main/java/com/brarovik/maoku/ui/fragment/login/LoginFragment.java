/*
 * Drives the account-and-password sign-in screen hosted by the LoginPop activity. obtainData
 * prefills the account saved by an earlier successful login. The text watchers enable the login
 * button from the lengths of the two fields. A login click validates the account, locks the
 * inputs, shows the host's loading state and posts the hashed password. On success the response
 * and session token are persisted, the host is finished and the UserBean is posted on the event
 * bus; on failure only the loading state and inputs are restored.
 */
package com.brarovik.maoku.ui.fragment.login;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.UserBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.brarovik.maoku.commot.utils.MD5Utils;
import com.brarovik.maoku.commot.utils.SPUtils;
import com.brarovik.maoku.commot.utils.ValidateUtils;
import com.brarovik.maoku.ui.adapter.OnTextWatcherAdapter;
import com.brarovik.maoku.ui.fragmentActivity.LoginPop;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

public class LoginFragment extends BaseFragment {

    @BindView(R.id.iv_go_register)
    AppCompatTextView ivGoRegister;
    @BindView(R.id.et_enter_email)
    AppCompatEditText etEnterEmail;
    @BindView(R.id.et_enter_password)
    AppCompatEditText etEnterPassword;
    @BindView(R.id.et_email_err)
    AppCompatTextView tvEmailErr;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.tv_forgot_psd)
    AppCompatTextView tvForgotPsd;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    /**
     * Host activity, set in initView. The cast throws ClassCastException under any other activity,
     * and every click and callback path relies on this field.
     */
    private LoginPop parent;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initView() {
        parent = (LoginPop) getActivity();
    }

    @Override
    protected void obtainData() {
        // "user_account" is written only by a successful login below, so an empty value shows the
        // new-user title and a saved one the welcome-back title.
        String email = SPUtils.getString(getContext(), "user_account", "");
        if (!TextUtils.isEmpty(email)) {
            tvTitle.setText("欢迎回来");
            etEnterEmail.setText(email);
            // Puts the cursor after the prefilled account so typing continues at its end.
            etEnterEmail.setSelection(email.length());
        } else {
            tvTitle.setText("欢迎加入毛库");
        }
    }

    @Override
    protected void initEvent() {
        etEnterEmail.addTextChangedListener(new OnTextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int count) {
                // Any edit to the account clears a typed password, and that setText fires the
                // password watcher with an empty field, so the password must be retyped before
                // login is enabled again.
                if (!etEnterPassword.getText().toString().equals("")) etEnterPassword.setText("");
                if (etEnterPassword.getText().toString().length() >= 6) {
                    btnLogin.setEnabled(count > 0);
                }
            }
        });

        etEnterPassword.addTextChangedListener(new OnTextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int count) {
                // Enables login once the password count, as OnTextWatcherAdapter reports it,
                // reaches six, but only while an account is present; with an empty account the
                // button keeps its last state.
                if (etEnterEmail.getText().toString().length() > 0)
                    btnLogin.setEnabled(count >= 6);
            }
        });

    }

    @OnClick({R.id.iv_go_register, R.id.btn_login, R.id.tv_forgot_psd})
    public void onViewClicked(View view) {
        // One handler serves all three bound views, told apart by id.
        switch (view.getId()) {
            case R.id.iv_go_register:
                parent.setGoRegister();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_forgot_psd:
                // Hands the host whatever is typed in the account field, which may be empty.
                parent.setForgotPsd(etEnterEmail.getText().toString());
                break;
        }
    }

    /**
     * Locks every input while a request is in flight so the account and password cannot change
     * mid-call; both outcomes call it again with true.
     */
    private void setEnabled(boolean enabled) {
        etEnterEmail.setEnabled(enabled);
        etEnterPassword.setEnabled(enabled);
        btnLogin.setEnabled(enabled);
        tvForgotPsd.setEnabled(enabled);
    }

    private void login() {
        final String email = etEnterEmail.getText().toString();
        String pwd = etEnterPassword.getText().toString();
        // The account passes if it satisfies either the mobile or the email check; otherwise the
        // error text shows and nothing is sent. Password length is not rechecked here and relies
        // on the watcher that enables the button.
        if (!ValidateUtils.isMobile(email) && !ValidateUtils.isEmail(email)) {
            tvEmailErr.setVisibility(View.VISIBLE);
            return;
        }
        // INVISIBLE rather than GONE keeps the error line's space, so the form does not shift.
        tvEmailErr.setVisibility(View.INVISIBLE);
        setEnabled(false);
        parent.setLoading();

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("account", email);
        // Only the result of MD5Utils.md5Password goes into the request; the typed password itself
        // is neither sent nor stored.
        map.put("password", MD5Utils.md5Password(pwd));
        OkHttpUtils.postJson(true, "http://203.0.113.1:8980/maoku/user/login", map, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                UserBean userBean = JSON.parseObject(response, UserBean.class);
                MobclickAgent.onProfileSignIn(userBean.userId);//统计那些用户登录
                // The token goes into the shared Const first, so code reading Const.USER_TOKEN
                // sees it at once, and is then persisted under user_token next to the full
                // response.
                Const.USER_TOKEN = userBean.sessionId;
                SPUtils.putString(getContext(), "user_info", response);
                SPUtils.putString(getContext(), "user_token", Const.USER_TOKEN);
                // obtainData reads this saved account to prefill the next login.
                SPUtils.putString(getContext(), "user_account", email);
                loginSuccess(userBean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                getFail(code, errorMsg);
            }
        });

    }

    /**
     * Restores the inputs, finishes the host, then posts the UserBean so event-bus subscribers
     * learn of the sign-in.
     */
    public void loginSuccess(UserBean userBean) {
        setEnabled(true);
        parent.setLoadingEnd();
        parent.finish();
        EventBusUtils.postEvent(userBean);
    }

    /**
     * Leaves the typed account and password in place for a retry; no message is shown from here.
     */
    public void getFail(int code, String errorMsg) {
        parent.setLoadingEnd();
        setEnabled(true);

    }

}
